/*
 * Immutable, serializable pair of two values, either of which may be null. Equality compares both
 * components through i.x.d.i_2.a. a and c both return first; b and d both return second.
 */
package i;

import java.io.Serializable;

public final class k<A, B> implements Serializable {
  private final A first;
  private final B second;

  public k(A first, B second) {
    this.first = first;
    this.second = second;
  }

  public final A a() {
    return this.first;
  }

  public final B b() {
    return this.second;
  }

  public final A c() {
    return this.first;
  }

  public final B d() {
    return this.second;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    else if (!(other instanceof k))
      return false;
    else {
      k<?, ?> pair = (k<?, ?>) other;
      if (!i.x.d.i_2.a(this.first, pair.first))
        return false;
      else if (!i.x.d.i_2.a(this.second, pair.second))
        return false;
      else
        return true;
    }
  }

  @Override
  public int hashCode() {
    // A null component hashes as 0. For component hashes 1 and 2 the result is 1 * 31 + 2 = 33, so
    // swapping the components usually changes the hash.
    int result = (this.first == null ? 0 : this.first.hashCode()) * 31;
    return result + (this.second != null ? this.second.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Renders as (first, second), for example (1, x).
    return "(" + this.first + ", " + this.second + ")";
  }

}
