/*
 * A reducer that takes a DetailStickerState and returns DetailStickerState.copy with the stored
 * syncState cast to SyncState, so a value of another type throws ClassCastException when the
 * reducer runs.
 */
package ui.stickerdetail;

import kotlin.jvm.functions.Function1;
import sync.SyncState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A reducer of the sticker detail's state (kind 29): puts the download's progress (syncState) in
 * and keeps the rest.
 */
public final class ActionDispatcher implements Function1 {
    public final Object syncState;
    public final int kind;

    public ActionDispatcher(Object syncState, int kind) {
        this.syncState = syncState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DetailStickerState state = (DetailStickerState) obj;
        // A null state throws before any copy is made. Mask 14 is 8+4+2, which leaves only bit 0
        // clear.
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        // Mask 14 keeps both flags and the entity, and takes the new progress.
        return DetailStickerState.copy(state, (SyncState) this.syncState, false, false, null, 14);
    }
}
