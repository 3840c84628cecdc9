/*
 * Declares a generic function type with one invoke method taking one argument.
 */
package i.x.c;

/**
 * A function of one argument.
 */
public interface l<P, R> {
  R invoke(P p);
}
