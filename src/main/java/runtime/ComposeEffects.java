/*
 * Holds the update step of a node emitted by hand: setNodeValue compares the value with the one
 * remembered in the composer's current slot and applies it to the node only when needed.
 */
package runtime;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Node updates of a composable that emits a layout node by hand. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /**
     * Sets {@code value} on the current node through {@code setter} when the node is new or the
     * value differs from the one set last time (what Compose's Updater.set does).
     */
    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        // With 3 remembered, the value 3 skips the update, while 4 stores 4 and calls setter on
        // the node. areEqual also handles null, so null against null skips.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
