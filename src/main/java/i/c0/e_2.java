/*
 * Declares an empty class, visible only within package i.c0, with no fields, methods or state.
 */
package i.c0;

class e_2 {
}
