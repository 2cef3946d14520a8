/*
 * Static bridges over two Compose modifier functions for code that builds a layout node itself.
 * materialize resolves the modifier before it is set on the node, and zIndex orders the node among
 * its siblings when they are drawn.
 */
package uimodifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** Modifier steps of a composable that emits a layout node by hand. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** The modifier with its composed parts resolved in the composition of {@code composer}. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // Call this during composition, with the composer that is emitting the node.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier drawn at layer {@code zIndex} among its siblings. */
    public static Modifier zIndex(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
