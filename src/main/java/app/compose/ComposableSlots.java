/*
 * Holds two shared r0.b slots, each wrapping one ContentSlotLambda instance under a fixed key,
 * built once when the class loads.
 */
package app.compose;

public abstract class ComposableSlots {
    public static final r0.b cachedLambdaOne;
    public static final r0.b cachedLambdaZero;

    static {
        // ComposeHelpers.menuContent
        cachedLambdaOne = new r0.b(636288403, ContentSlotLambda.KIND_ONE, false);
        // ComposeHelpers.menuContent
        cachedLambdaZero = new r0.b(-1357803046, ContentSlotLambda.KIND_ZERO, false);
    }
}
