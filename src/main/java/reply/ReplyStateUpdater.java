/*
 * Same logic as AttachmentStateUpdater: invoke returns a copy of the given ReplyState or
 * ThreadState carrying the stored SimSubscription, and the input object is left as it was.
 */
package reply;

import app.actions2.ThreadState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import subscription.SimSubscription;

/**
 * Mode 0 handles ReplyState; every other mode treats the argument as a ThreadState.
 */
public final class ReplyStateUpdater implements Function1 {
    public final SimSubscription draft;
    public final int mode;

    public ReplyStateUpdater(SimSubscription subscription, int i) {
        this.mode = i;
        this.draft = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // The last argument is the copy$default mask selecting which placeholders are
                // ignored in favor of newState's own values.
                return ReplyState.copy$default(newState, null, null, null, this.draft, false, 0L, 0, null, false, null, null, null, null, 2097087);
            default:
                ThreadState newState2 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                return ThreadState.copy$default(newState2, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, this.draft, false, null, null, null, null, 66584575);
        }
    }
}
