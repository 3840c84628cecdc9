/*
 * Turns sequences of type b into Java collections and views. Each collecting helper goes through
 * e, which walks one fresh iterator of the sequence and adds every element to the destination in
 * iteration order. g uses e to fill a new ArrayList, and f passes that list on to i.s.g_2.e. c
 * exposes a sequence as an Iterable backed by the sequence's own iterator, and d pairs a sequence
 * with a transform inside an i_2 without iterating it.
 */
package i.b0;

import i.x.c.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

class h_2 extends g_2 {
  @SuppressWarnings("unchecked")
  public static <T> Iterable<T> c(final b<? extends T> source) {
    i.x.d.i_2.d(source, "<this>");
    return new Iterable<T>() {
      @Override
      public Iterator<T> iterator() {
        return (Iterator<T>) source.iterator();
      }
    };
  }

  public static <T, R> b<R> d(b<? extends T> sequence, l<? super T, ? extends R> transform) {
    i.x.d.i_2.d(sequence, "<this>");
    i.x.d.i_2.d(transform, "transform");
    return new i_2<>(sequence, transform);
  }

  public static final <T, C extends Collection<? super T>> C e(b<? extends T> sequence, C destination) {
    i.x.d.i_2.d(sequence, "<this>");
    i.x.d.i_2.d(destination, "destination");
    Iterator<? extends T> iterator = sequence.iterator();

    // An empty sequence adds nothing and returns destination as given.
    while (iterator.hasNext()) {
      destination.add(iterator.next());
    }

    return destination;
  }

  public static <T> List<T> f(b<? extends T> sequence) {
    i.x.d.i_2.d(sequence, "<this>");
    return i.s.g_2.e(g(sequence));
  }

  public static final <T> List<T> g(b<? extends T> sequence) {
    i.x.d.i_2.d(sequence, "<this>");
    ArrayList<T> destination = new ArrayList<>();
    e(sequence, destination);
    return destination;
  }
}
