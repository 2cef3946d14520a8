/*
 * invoke casts its argument to ThreadState and, for kind 2 only, returns a copy with the value. A
 * null value counts as 0, so ValueReducer(2, null) sets 0 and ValueReducer(2, 4) sets 4.
 */
package reply;

import app.actions2.ThreadState;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the compose screen's state that puts a number in; kind 2 sets the number of
 * selected messages. Another kind returns the state unchanged.
 */
public final class ValueReducer implements Function1 {
    public final int kind;
    public final Integer value;

    public ValueReducer(int kind, Integer value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        ThreadState s = (ThreadState) obj;
        if (kind == 2) {
            int v = value != null ? value : 0;
            return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, v, 0L, null, false, null, null, false, null, null, null, null, ~16384);
        }
        // The same object comes back, not a copy.
        return s;
    }
}
