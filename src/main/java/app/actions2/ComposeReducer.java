/*
 * invoke casts its argument to ThreadState, so any other type throws ClassCastException; kind,
 * fixed at construction, selects which single-field copy it returns.
 */
package app.actions2;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the compose screen's state that takes no value; kind 18 leaves editing mode (the
 * chips are done) and kind 20 marks the screen ready. Another kind returns the state unchanged.
 */
public final class ComposeReducer implements Function1 {
    public final int kind;

    public ComposeReducer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        ThreadState s = (ThreadState) obj;
        switch (kind) {
            case 18:
                // Only the field whose bit is cleared in the last argument takes the value given;
                // the other arguments are placeholders.
                return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~2048);
            case 20:
                return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, true, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~4096);
            default:
                return s;
        }
    }
}
