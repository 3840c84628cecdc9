/*
 * Declares an empty package-private class with no members or behavior.
 */
package i.b0;

class g_2 {
}
