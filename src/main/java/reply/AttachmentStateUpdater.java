/*
 * Function object whose invoke returns a copy of a ReplyState or ThreadState carrying the stored
 * SimSubscription, leaving the input object unchanged.
 */
package reply;

import app.actions2.ThreadState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import subscription.SimSubscription;

/**
 * Mode 0 expects a ReplyState; any other mode expects a ThreadState, and a wrong argument type
 * fails the cast with ClassCastException.
 */
public final class AttachmentStateUpdater implements Function1 {
    public final int mode;
    public final SimSubscription draft;

    public AttachmentStateUpdater(SimSubscription subscription, int i) {
        this.mode = i;
        this.draft = subscription;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ReplyState newState = (ReplyState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // The trailing mask tells copy$default which placeholder arguments to ignore and
                // keep from newState.
                return ReplyState.copy$default(newState, null, null, null, this.draft, false, 0L, 0, null, false, null, null, null, null, 2097087);
            default:
                ThreadState newState2 = (ThreadState) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                return ThreadState.copy$default(newState2, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, this.draft, false, null, null, null, null, 66584575);
        }
    }
}
