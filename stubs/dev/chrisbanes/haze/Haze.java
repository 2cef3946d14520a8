// Stands in for the haze blur library (dev.chrisbanes.haze): the registry doesn't serve it, so it can't be had.
// This stand-in draws no blur: the effect leaves the content as it is, and the source only marks it.
package dev.chrisbanes.haze;

import androidx.compose.ui.Modifier;

/** The haze modifiers (the library's `Modifier.hazeSource` and `Modifier.hazeEffect`), callable from Java. */
public final class Haze {
    private Haze() {
    }

    /** Marks this content as what the effects of {@code state} blur. */
    public static Modifier hazeSource(Modifier modifier, HazeState state) {
        return modifier.then(new HazeSourceElement(state));
    }

    /** Would blur what lies under this content in {@code style}; here the content is left as it is. */
    public static Modifier hazeEffect(Modifier modifier, HazeState state, HazeStyle style) {
        return modifier;
    }
}
