/*
 * Returns a new d_2 built from the parts 1, 6 and 10 on each call.
 */
package i;

public class e_2 {
  // the library's current version
  public static d_2 a() {
    return new d_2(1, 6, 10);
  }
}
