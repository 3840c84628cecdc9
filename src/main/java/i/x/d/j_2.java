/*
 * Abstract base class that only stores the arity given to its constructor.
 */
package i.x.d;

/**
 * Base of function objects; keeps how many arguments the function takes.
 */
public abstract class j_2<R> {
  private final int arity;

  public j_2(int arity) {
    this.arity = arity;
  }
}
