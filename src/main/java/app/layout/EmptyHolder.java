/*
 * Holds one shared instance, EMPTY, of a class with no state.
 */
package app.layout;

public final class EmptyHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder();
}
