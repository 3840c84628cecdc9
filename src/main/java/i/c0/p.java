/*
 * Drops a leading count of chars from a string, clamping the count to the string's length.
 */
package i.c0;

public class p {
  // the text without its first n chars
  public static String e0(String text, int n) {
    i.x.d.i_2.d(text, "<this>");
    if (n < 0)
      throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
    // Because of the clamp, e0("abc", 5) gives "" rather than throwing.
    return text.substring(Math.min(n, text.length()));
  }
}
