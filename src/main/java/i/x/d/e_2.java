/*
 * Declares a final class whose private constructor blocks instances from outside.
 */
package i.x.d;

/**
 * Marks the hidden argument of a default constructor; never instantiated.
 */
public final class e_2 {
  private e_2() {}
}
