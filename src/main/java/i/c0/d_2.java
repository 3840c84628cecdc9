/*
 * Checks that a text holds only chars that a.c counts as blank.
 */
package i.c0;

public class d_2 {
  /**
   * True when every char is whitespace, the empty text included.
   */
  public static boolean l(CharSequence text) {
    i.x.d.i_2.d(text, "<this>");
    for (int index = 0; index < text.length(); index++) {
      // Stops at the first non-blank char, so "  x" returns false on the third read.
      if (!a.c(text.charAt(index)))
        return false;
    }
    return true;
  }
}
