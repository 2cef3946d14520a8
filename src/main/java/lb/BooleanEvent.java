package lb;

import app.evberen.EvbeRenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces the sticker store state with a purchase flag: kind 20 sets upgraded (the in-app
 * purchase), 21 sets upgradedSubs (the subscription); the list and the other flag are kept.
 */
public final class BooleanEvent implements Function1 {
    public final Boolean value;
    public final int kind;

    public BooleanEvent(Boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        EvbeRenState state = (EvbeRenState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        Intrinsics.checkNotNull(value);
        if (kind == 20) {
            // Mask 9 keeps the list and upgradedSubs.
            return EvbeRenState.copy(state, null, value.booleanValue(), false, 9);
        }
        // Mask 5 keeps the list and upgraded.
        return EvbeRenState.copy(state, null, false, value.booleanValue(), 5);
    }
}
