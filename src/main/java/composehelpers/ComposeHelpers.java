/*
 * Applies a value to a hand-emitted Compose node. The key hash is stored as the remembered value
 * first, then the setter is queued to run on the current node with the value.
 */
package composehelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Node updates of a composable that emits a layout node by hand. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Remembers the composite key hash {@code hash} and sets {@code value} on the current node
     * through {@code setter}; the caller checks first that the hash changed.
     */
    public static void setCompositeHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
