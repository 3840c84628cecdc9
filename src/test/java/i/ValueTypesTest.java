/*
 * Asserts the value behavior of k, l.b and d_2. It checks equality and hashing by content, which
 * values count as failures, and the ordering and allowed range of three numeric parts.
 */
package i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueTypesTest {
  @Test
  public void pairsCompareByBothParts() {
    assertEquals(new k<>("a", null), new k<>("a", null));
    assertEquals(new k<>("a", null).hashCode(), new k<>("a", null).hashCode());
    // Swapping the two parts must make the pairs unequal, so order matters even when one part is
    // null.
    assertNotEquals(new k<>("a", null), new k<>(null, "a"));
  }

  @Test
  public void onlyAFailureCountsAsFailed() {
    Exception error = new IllegalStateException();
    Object failure = new l.b(error);
    assertTrue(l.c(failure));
    assertFalse(l.d(failure));
    assertSame(error, l.b(failure));
    assertEquals(failure, new l.b(error));
    assertEquals(failure.hashCode(), new l.b(error).hashCode());
    // A bare exception that is not wrapped is expected to count as a success, just like null or a
    // string.
    for (Object value : new Object[] {null, "value", error}) {
      assertFalse(l.c(value));
      assertTrue(l.d(value));
      assertNull(l.b(value));
    }
  }

  @Test
  public void versionsOrderByMajorMinorPatch() {
    // Minor 10 ranking above 9 rules out text comparison, which would put "9" first.
    assertTrue(new d_2(1, 10, 0).compareTo(new d_2(1, 9, 9)) > 0);
    assertTrue(new d_2(2, 0, 0).compareTo(new d_2(1, 255, 255)) > 0);
    assertTrue(new d_2(1, 2, 4).compareTo(new d_2(1, 2, 3)) > 0);
    assertEquals(new d_2(1, 6, 10), d_2.j);
    assertEquals("1.6.10", d_2.j.toString());
    // 256 and -1 are each expected to be refused.
    assertThrows(IllegalArgumentException.class, () -> new d_2(256, 0, 0));
    assertThrows(IllegalArgumentException.class, () -> new d_2(1, -1, 0));
  }
}
