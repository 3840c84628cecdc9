/*
 * Checks indent trimming and replacement on inputs that mix indent depths, blank lines and all
 * three line breaks.
 */
package i.c0;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndentTest {
  @Test
  public void trimIndentStripsTheCommonIndentAndBlankEdges() {
    // Here the four-space common indent goes, the blank edge lines go, and the inner empty line
    // stays.
    assertEquals("a\n  b\n\nc", f_2.e("\n    a\n      b\n\n    c\n   "));
    assertEquals("a\nb", f_2.e("  a\r\n  b\r  "));
    // with no non-blank line nothing is stripped
    assertEquals(" ", f_2.e(" \n \n "));
  }

  @Test
  public void replaceIndentPrefixesEachKeptLine() {
    assertEquals("> a\n>   b\n> ", f_2.d("  a\n    b\n\n", "> "));
  }
}
