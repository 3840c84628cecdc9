/*
 * Checks h_2 on small integer sequences. A transform is expected to run only when iteration
 * reaches an item. Collecting is expected to give the items in order, whether into a new list,
 * onto an existing list or through plain iteration.
 */
package i.b0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class SequencesTest {
  private static b<Integer> sequence(Integer... items) {
    // Each iterator() call builds a new list view, so the sequence can be walked any number of
    // times.
    return () -> Arrays.asList(items).iterator();
  }

  @Test
  public void mapTransformsOnlyAsIterationReachesAnItem() {
    List<Integer> seen = new ArrayList<>();
    b<Integer> doubled = h_2.d(sequence(1, 2, 3), item -> {
      seen.add(item);
      return item * 2;
    });
    // Nothing may be transformed before iteration starts, and after one next only the first item
    // may have been.
    assertTrue(seen.isEmpty());
    Iterator<Integer> iterator = doubled.iterator();
    assertEquals(2, (int) iterator.next());
    assertEquals(Arrays.asList(1), seen);
  }

  @Test
  public void collectsTheItems() {
    assertEquals(Collections.emptyList(), h_2.f(sequence()));
    assertEquals(Arrays.asList(7), h_2.f(sequence(7)));
    assertEquals(Arrays.asList(1, 2, 3), h_2.f(sequence(1, 2, 3)));

    List<Integer> destination = new ArrayList<>(Arrays.asList(0));
    assertSame(destination, h_2.e(sequence(1, 2), destination));
    // The items are expected after the 0 already in the list, not in place of it.
    assertEquals(Arrays.asList(0, 1, 2), destination);

    List<Integer> iterated = new ArrayList<>();
    for (Integer item : h_2.c(sequence(1, 2)))
      iterated.add(item);
    assertEquals(Arrays.asList(1, 2), iterated);
  }
}
