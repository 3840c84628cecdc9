/*
 * Tests whether a char counts as blank, meaning Java whitespace or a Unicode space char.
 */
package i.c0;

public class a {
  public static boolean c(char ch) {
    return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
  }
}
