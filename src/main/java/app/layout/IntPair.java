/*
 * Type whose constructor accepts two ints but keeps neither, so an instance carries no state.
 */
package app.layout;

public final class IntPair {
    public IntPair(int first, int second) {
    }
}
