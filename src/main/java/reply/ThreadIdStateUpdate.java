/*
 * Copies a state object with the stored thread id written in: kind 0 updates a ReplyState, and
 * kind 1 and any other kind update a ThreadState. The two ThreadState branches put the id in
 * different argument positions of ThreadState.copy, the fourteenth versus the seventh after the
 * state. They also use different masks, so each writes a different ThreadState field.
 */
package reply;

import app.actions2.ThreadState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ThreadIdStateUpdate implements Function1 {
    // Selects which state gets the thread id.
    public final int kind;
    /**
     * May be null when stored; each branch throws through checkNotNull if it is null at invoke.
     */
    public final Long threadId;

    /**
     * Takes the id first and the kind second, the reverse of SubscriptionIdStateUpdate's
     * constructor.
     */
    public ThreadIdStateUpdate(Long threadId, int kind) {
        this.kind = kind;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        switch (this.kind) {
            case 0: {
                object = (ReplyState) object;
                Intrinsics.checkNotNullParameter(object, "$this$newState");
                object2 = this.threadId;
                Intrinsics.checkNotNull(object2);
                // The thread id goes in the sixth argument after the state, the same slot UiEvent
                // kind 15 fills with -1L.
                return ReplyState.copy((ReplyState) object, null, null, null, null, false, (Long) object2, 0, null, false, null, null, null, null, 0x1FF7FF);
            }
            case 1: {
                object2 = (ThreadState) object;
                Intrinsics.checkNotNullParameter(object2, "$this$newState");
                object = this.threadId;
                Intrinsics.checkNotNull(object);
                return ThreadState.copy((ThreadState) object2, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, (Long) object, null, false, null, null, false, null, null, null, null, 0x3FF7FFF);
            }
        }
        object = (ThreadState) object;
        Intrinsics.checkNotNullParameter(object, "$this$newState");
        object2 = this.threadId;
        Intrinsics.checkNotNull(object2);
        return ThreadState.copy((ThreadState) object, false, 0L, null, false, null, false, (Long) object2, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 0x3FFFEFF);
    }
}
