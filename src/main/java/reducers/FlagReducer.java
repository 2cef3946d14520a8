/*
 * Builds a new ThreadState through its copy method, with value in the slot of the chosen flag.
 * Unlike BooleanReducer, it reads a null value as false instead of throwing.
 */
package reducers;

import app.actions2.ThreadState;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the compose screen's state that sets one flag to value; kind picks the flag:
 * 10 sendAsGroup, 11 loading, 13 editingMode (the app's callers do not show which flag each kind
 * stood for; these follow the flags that the compose screen takes from a stream). Another kind
 * returns the state unchanged.
 */
public final class FlagReducer implements Function1 {
    public final Boolean value;
    public final int kind;

    public FlagReducer(Boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ThreadState s = (ThreadState) obj;
        // Null and false both give false, so a missing value clears the flag.
        boolean v = value != null && value;
        switch (kind) {
            case 10:
                // v goes in the fourth argument for kind 10, the sixth for kind 11 and the tenth
                // for kind 13, and each call has its own last argument.
                return ThreadState.copy(s, false, 0L, null, v, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~16);
            case 11:
                return ThreadState.copy(s, false, 0L, null, false, null, v, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~64);
            case 13:
                return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, v, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~2048);
            default:
                // The same object is returned, so an unknown kind makes no new state.
                return s;
        }
    }
}
