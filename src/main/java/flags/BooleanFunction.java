/*
 * A Function1 reducer over NorleVexState: it copies the state with the held Boolean in one of two
 * boolean slots, chosen by kind.
 */
package flags;

import app.norlevex.NorleVexState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that puts a billing flag into the emoji store state (the NorleVexState kinds of
 * privatemessage.StateUpdater): kind 16 sets upgradedSubs, kind 17 sets upgraded.
 */
public final class BooleanFunction implements Function1 {
    public final int kind;
    public final Boolean value;

    public BooleanFunction(Boolean bool, int kind) {
        this.kind = kind;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        NorleVexState state = (NorleVexState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        Boolean bool = this.value;
        // A null value throws here, before any copy is made.
        Intrinsics.checkNotNull(bool);
        // Only 16 is tested, so 17 and every other kind take the second copy, with 11 as the last
        // argument.
        if (this.kind == 16) {
            return NorleVexState.copy(state, null, bool.booleanValue(), false, false, 13);
        }
        return NorleVexState.copy(state, null, false, bool.booleanValue(), false, 11);
    }
}
