/*
 * Static helpers over lists and iterables that work only through the standard collection
 * interfaces, each checking its receiver non-null first. The join writes to any Appendable and
 * turns an IOException into an unchecked one.
 */
package i.s;

import i.x.c.l;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class g_2 {
  public static <T> int c(List<? extends T> list) {
    i.x.d.i_2.d(list, "<this>");
    // This is the last valid index, so an empty list gives -1.
    return list.size() - 1;
  }

  /**
   * An empty or one-item list is replaced by its immutable equivalent; a longer one is returned.
   */
  public static <T> List<T> e(List<T> list) {
    i.x.d.i_2.d(list, "<this>");
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        // A longer list is returned itself, not copied, so it stays mutable and later changes to
        // it show through.
        return list;
    }
  }

  public static void f() {
    throw new ArithmeticException("Index overflow has happened.");
  }

  // the size of a Collection, else the given default
  public static <T> int g(Iterable<? extends T> items, int defaultSize) {
    i.x.d.i_2.d(items, "<this>");
    // Only a Collection reports its size without being walked: a HashSet of 3 gives 3, and any
    // other Iterable gives defaultSize.
    return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
  }

  // the smallest item, or null when there is none
  public static <T extends Comparable<? super T>> T o(Iterable<? extends T> items) {
    i.x.d.i_2.d(items, "<this>");
    T smallest = null;
    for (T item : items) {
      // Strict less-than keeps the first of several equal smallest items, and an empty iterable
      // leaves null.
      if (smallest == null || item.compareTo(smallest) < 0)
        smallest = item;
    }
    return smallest;
  }

  /**
   * Joins the items into buffer and returns it. Each set bit of mask takes one argument at its
   * default: 2 separator ", ", 4 prefix "", 8 postfix "", 16 limit -1 (none), 32 truncated "...",
   * 64 no transform.
   */
  public static <T, A extends Appendable> A k(Iterable<? extends T> items, A buffer,
      CharSequence separator, CharSequence prefix, CharSequence postfix, int limit,
      CharSequence truncated, l<? super T, ? extends CharSequence> transform, int mask,
      Object unused) {
    // A set bit replaces whatever the caller passed in that slot.
    if ((mask & 2) != 0) separator = ", ";
    if ((mask & 4) != 0) prefix = "";
    if ((mask & 8) != 0) postfix = "";
    if ((mask & 16) != 0) limit = -1;
    if ((mask & 32) != 0) truncated = "...";
    if ((mask & 64) != 0) transform = null;
    i.x.d.i_2.d(items, "<this>");
    i.x.d.i_2.d(buffer, "buffer");
    try {
      buffer.append(prefix);
      int count = 0;
      for (T item : items) {
        // The separator is written before the limit check, so 1, 2, 3 with limit 2 give "1, 2,
        // ...": the third pass adds ", " and then breaks.
        if (++count > 1) buffer.append(separator);
        if (limit >= 0 && count > limit) break;
        // Without a transform each item goes through String.valueOf, so a null item prints as
        // "null".
        buffer.append(transform != null ? transform.invoke(item) : String.valueOf(item));
      }
      if (limit >= 0 && count > limit) buffer.append(truncated);
      buffer.append(postfix);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return buffer;
  }
}
