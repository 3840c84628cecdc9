/*
 * Wraps a sequence so that iterating it yields each source item passed through a one-argument
 * function. Both are checked non-null at construction, and every iterator() call opens a fresh
 * source iterator, so the result can be walked again whenever the source allows it.
 */
package i.b0;

import i.x.c.l;

import java.util.Iterator;

/**
 * The items of a sequence through a transform, applied to each item only when iteration reaches
 * it.
 */
public final class i_2<T, R> implements b<R> {
  private final b<? extends T> sequence;
  private final l<? super T, ? extends R> transformer;

  public i_2(b<? extends T> sequence, l<? super T, ? extends R> transformer) {
    i.x.d.i_2.d(sequence, "sequence");
    i.x.d.i_2.d(transformer, "transformer");
    this.sequence = sequence;
    this.transformer = transformer;
  }

  @Override
  public Iterator<R> iterator() {
    final Iterator<? extends T> iterator = sequence.iterator();
    return new Iterator<R>() {
      @Override
      public boolean hasNext() {
        // hasNext never calls the transform, so asking it repeatedly has no side effects.
        return iterator.hasNext();
      }

      @Override
      public R next() {
        // The transform runs once per next call, so a function with side effects fires exactly as
        // often as items are taken.
        return transformer.invoke(iterator.next());
      }
    };
  }
}
