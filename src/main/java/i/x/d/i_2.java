/*
 * Static helpers that throw NullPointerException with a message naming the checked value, plus a
 * null-safe equality test and a string concatenation.
 */
package i.x.d;

/**
 * Equality and the null checks that compiled callers run on their values and parameters.
 */
public class i_2 {
  public static boolean a(Object first, Object second) {
    // Two nulls are equal and a null never equals a non-null; otherwise the first value's equals
    // decides.
    return first == null ? second == null : first.equals(second);
  }

  // a value that an expression gave, which must not be null
  public static void c(Object value, String expression) {
    if (value == null)
      throw new NullPointerException(expression + " must not be null");
  }

  // a parameter that must not be null
  public static void d(Object value, String name) {
    if (value == null)
      throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
  }

  public static String i(String first, Object second) {
    return first + second;
  }
}
