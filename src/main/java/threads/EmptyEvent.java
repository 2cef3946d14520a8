/*
 * A store reducer that takes a StoreState and returns a new one from copy$default. The mask passed
 * for each kind decides which fields keep their old values.
 */
package threads;

import app.store.StoreState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reducer for a store load that answered with nothing: kind 10 the themes, 11 the sticker
 * packs, 12 the banners. The list stays as it was and its loaded flag is cleared.
 */
public final class EmptyEvent implements Function1 {
    public final int kind;

    public EmptyEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreState state = (StoreState) obj;
        // A null state throws here, naming $this$newState, before any copy is made.
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        switch (this.kind) {
            case 10:
                // The masks differ only in which of the low eight bits is clear: 127 clears bit 7
                // (128), 223 clears bit 5 (32) and 191 clears bit 6 (64).
                return StoreState.copy$default(state, null, null, null, false, false, false, false, false, 127);
            case 11:
                return StoreState.copy$default(state, null, null, null, false, false, false, false, false, 223);
            // Kind 12, and any kind other than 10 or 11, lands here.
            default:
                return StoreState.copy$default(state, null, null, null, false, false, false, false, false, 191);
        }
    }
}
