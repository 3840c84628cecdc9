/*
 * Re-indents multi-line text. d splits the text with n.I and measures the indent of each line that
 * d_2.l rejects. It strips the smallest of those widths from the kept lines and passes each
 * stripped line through the prefixer for newIndent. It then joins the lines with newlines. e calls
 * d with an empty indent.
 */
package i.c0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class f_2 extends e_2 {
  // returns a function that puts the indent in front of a line
  private static final i.x.c.l<String, String> indentFunction(final String indent) {
    final class Prefixer extends i.x.d.j_2<String> implements i.x.c.l<String, String> {
      Prefixer() {
        super(1);
      }

      @Override
      public final String invoke(String line) {
        i.x.d.i_2.d(line, "line");
        return i.x.d.i_2.i(indent, line);
      }
    }
    // An empty indent uses f_2$a.f instead of a Prefixer that would prepend nothing.
    return indent.length() == 0 ? f_2$a.f : new Prefixer();
  }

  // index of the first non-whitespace character, or the length if there is none
  private static final int indentWidth(String line) {
    int firstNonBlank = -1;

    for (int index = 0; index < line.length(); index++) {
      if (!a.c(line.charAt(index))) {
        firstNonBlank = index;
        break;
      }
    }

    // A line in which a.c accepts every character yields its full length, so such lines never
    // lower the minimum.
    return firstNonBlank == -1 ? line.length() : firstNonBlank;
  }

  public static final String d(String text, String newIndent) {
    i.x.d.i_2.d(text, "<this>");
    i.x.d.i_2.d(newIndent, "newIndent");
    List<String> lines = n.I(text);

    List<String> nonBlankLines = new ArrayList<>();
    for (String line : lines) {
      if (!d_2.l(line))
        nonBlankLines.add(line);
    }

    Collection<Integer> widths = new ArrayList<>(i.s.g_2.g(nonBlankLines, 10));
    for (String line : nonBlankLines) {
      widths.add(indentWidth(line));
    }

    Integer smallestWidth = i.s.g_2.o(widths);
    // When i.s.g_2.o gives null, the width is 0 and nothing is stripped.
    int minCommonIndent = smallestWidth == null ? 0 : smallestWidth.intValue();
    // Builder capacity only: the text length plus one new indent per line. For 100 characters, 5
    // lines and a 2-character indent this is 110.
    int resultSizeEstimate = text.length() + newIndent.length() * lines.size();
    i.x.c.l<String, String> indentAddFunction = indentFunction(newIndent);
    int lastIndex = i.s.g_2.c(lines);

    Collection<String> mappedLines = new ArrayList<>();
    int index = 0;
    for (String line : lines) {
      String mapped = null;
      if (index < 0) {
        i.s.g_2.f();
        throw null;
      }

      // blank first and last lines are dropped
      if (index != 0 && index != lastIndex || !d_2.l(line)) {
        String stripped = p.e0(line, minCommonIndent);
        // When p.e0 yields null, the original line is kept as it is, without the new indent.
        if (stripped == null) {
          mapped = line;
        } else {
          mapped = indentAddFunction.invoke(stripped);
        }
      }

      if (mapped != null)
        mappedLines.add(mapped);
      index++;
    }

    StringBuilder builder = new StringBuilder(resultSizeEstimate);
    // Joins mappedLines into builder with "\n" between them.
    i.s.g_2.k(mappedLines, builder, "\n", null, null, 0, null, null, 124, null);
    String result = builder.toString();
    i.x.d.i_2.c(result, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
    return result;
  }

  public static String e(String text) {
    i.x.d.i_2.d(text, "<this>");
    return d(text, "");
  }

}
