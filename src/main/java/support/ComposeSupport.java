/*
 * Two stateless static helpers that composable code calls with its current Composer. Neither
 * starts a composition: each only writes into the composer's slots or records a change to apply to
 * the node.
 */
package support;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Steps of the store screen's layout code that the minifier lifted out into one place: the first
 * composition of {@code remember { MutableInteractionSource() }}, and the write of a layout node's
 * composite key hash.
 */
public final class ComposeSupport {
    /**
     * Private and empty, so the helpers are reached only statically.
     */
    private ComposeSupport() {
    }

    /** Creates the interaction source of a clickable and stores it in the composer's slot. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        // Storing the new source in the remembered slot lets later recompositions read this same
        // instance back.
        composer.updateRememberedValue(source);
        return source;
    }

    /** Stores the key hash in the composer's slot and sets it on the node being composed. */
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int nodeHash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(rememberedHash);
        // composer.apply records setCompositeKeyHash to run with nodeHash on the current node as
        // an applier change, not at once.
        composer.apply(nodeHash, setCompositeKeyHash);
    }
}
