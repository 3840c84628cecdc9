/*
 * Declares an empty public interface with no methods to implement.
 */
package ui.host;

public interface Callback {
}
