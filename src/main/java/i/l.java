/*
 * Outcomes are plain Objects rather than l instances. A success value is stored as itself, and a
 * failure is stored as a nested b that holds its Throwable. Every static helper here tells the two
 * cases apart with an instanceof b check. f holds an a made with a null marker.
 */
package i;

import java.io.Serializable;

public final class l<T> implements Serializable {

  public static final a f = new a(null);

  public static <T> Object a(Object value) {
    // Returns the value unchanged, since a success carries no wrapper.
    return value;
  }

  // the failure's exception, or null for a success
  public static final Throwable b(Object value) {
    return value instanceof b ? ((b) value).f : null;
  }

  public static final boolean c(Object value) {
    return value instanceof b;
  }

  public static final boolean d(Object value) {
    return !(value instanceof b);
  }

  public static final class a {
    private a() {}

    public a(i.x.d.e_2 marker) {
      this();
    }
  }

  public static final class b implements Serializable {
    public final Throwable f;

    public b(Throwable exception) {
      i.x.d.i_2.d(exception, "exception");
      f = exception;
    }

    @Override
    public boolean equals(Object other) {
      // Two failures are equal when i.x.d.i_2.a accepts their exceptions; anything that is not a b
      // is unequal.
      return other instanceof b && i.x.d.i_2.a(f, ((b) other).f);
    }

    @Override
    public int hashCode() {
      return f.hashCode();
    }

    @Override
    public String toString() {
      return "Failure(" + f + ")";
    }
  }

}
