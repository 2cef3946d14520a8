/*
 * Produces a copy of a state object with the stored subscription id written in, for use as the
 * body of a newState update. Kind 0 updates a ReplyState, kind 1 a SettingGeneralState, and any
 * other kind a ThreadState; the input must be of that type.
 */
package reply;

import app.actions2.ThreadState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.state.SettingGeneralState;

public final class SubscriptionIdStateUpdate implements Function1 {
    // Selects which state gets the subscription id.
    public final int kind;
    /**
     * May be null at construction, but every branch of invoke throws through checkNotNull if it
     * still is.
     */
    public final Integer subscriptionId;

    public SubscriptionIdStateUpdate(int kind, Integer subscriptionId) {
        this.kind = kind;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2;
        switch (this.kind) {
            case 0: {
                object = (ReplyState) object;
                Intrinsics.checkNotNullParameter(object, "$this$newState");
                object2 = this.subscriptionId;
                Intrinsics.checkNotNull(object2);
                // Apart from the subscription id, every value passed is null, false or zero. The
                // last int is a mask read by copy, and it differs per state type because each copy
                // has its own parameter list.
                return ReplyState.copy((ReplyState) object, null, null, null, null, false, 0L, (Integer) object2, null, false, null, null, null, null, 0x1FBEFF);
            }
            case 1: {
                object2 = (SettingGeneralState) object;
                Intrinsics.checkNotNullParameter(object2, "$this$newState");
                object = this.subscriptionId;
                Intrinsics.checkNotNull(object);
                return SettingGeneralState.copy((SettingGeneralState) object2, false, null, 0, false, null, false, false, false, false, (Integer) object, false, null, 0, 0xEFFF);
            }
        }
        // Reached for every kind other than 0 and 1, so a ReplyState passed with an unlisted kind
        // fails this cast.
        object2 = (ThreadState) object;
        Intrinsics.checkNotNullParameter(object2, "$this$newState");
        object = this.subscriptionId;
        Intrinsics.checkNotNull(object);
        return ThreadState.copy((ThreadState) object2, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, (Integer) object, 0L, null, false, null, null, false, null, null, null, null, 0x3FFBFFD);
    }
}
