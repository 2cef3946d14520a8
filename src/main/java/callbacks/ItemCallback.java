/*
 * Updates a sticker detail state with a boolean flag, choosing the field by kind. invoke returns a
 * copy of the given state with the chosen flag set from value.
 */
package callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.stickerdetail.DetailStickerState;

/**
 * Reducer that puts a billing flag into the sticker detail state (the DetailStickerState kinds of
 * privatemessage.StateUpdater): kind 8 sets upgradedSubs, kind 9 sets upgradedIap.
 */
public final class ItemCallback implements Function1 {
    public final int kind;
    public final Boolean value;

    /**
     * The boolean comes first and the kind second, the reverse of the field order.
     */
    public ItemCallback(Boolean bool, int kind) {
        this.kind = kind;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailStickerState state = (DetailStickerState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        Boolean bool = this.value;
        // A null value throws NullPointerException here, before any copy is made.
        Intrinsics.checkNotNull(bool);
        // Only kind 8 takes this branch; every other kind, 9 included, falls through to the copy
        // below.
        if (this.kind == 8) {
            return DetailStickerState.copy(state, null, bool.booleanValue(), false, null, 13);
        }
        return DetailStickerState.copy(state, null, false, bool.booleanValue(), null, 11);
    }
}
