/*
 * Splits a text into its lines at any of the three common line breaks.
 */
package i.c0;

import java.util.Arrays;
import java.util.List;

public class n {
  /**
   * Splits at "\r\n", "\n" or "\r"; a last empty line is kept, so "a\n" gives "a" and "".
   */
  public static List<String> I(CharSequence text) {
    i.x.d.i_2.d(text, "<this>");
    // "\r\n" comes first in the pattern, so a CRLF pair makes one break rather than two.
    return Arrays.asList(text.toString().split("\r\n|\n|\r", -1));
  }
}
