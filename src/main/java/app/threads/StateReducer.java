/*
 * Builds the next blocked messages state from the current one: the data is carried over and the
 * second constructor value is set to 0, whatever it held.
 */
package app.threads;

import app.blocked.ui.BlockedMessagesState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces the blocked messages state on a back press (kind 19): the selection is cleared and the
 * conversations are kept.
 */
public final class StateReducer implements Function1 {
    public final int kind;

    public StateReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        BlockedMessagesState state = (BlockedMessagesState) obj;
        // The receiver must not be null; the check reports it under Kotlin's receiver label.
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        return new BlockedMessagesState(state.data, 0);
    }
}
