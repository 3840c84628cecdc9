/*
 * Declares a sequence type whose single method hands out an iterator over its items.
 */
package i.b0;

import java.util.Iterator;

/**
 * A sequence whose items are produced only as it is iterated.
 */
public interface b<T> {
  Iterator<T> iterator();
}
