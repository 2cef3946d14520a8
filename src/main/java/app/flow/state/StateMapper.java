/*
 * apply ignores its first argument and returns the second unchanged, so each trigger emits only
 * the latest value it was paired with; kind is set once and only stored.
 */
package app.flow.state;

import io.reactivex.functions.BiFunction;

/**
 * Pairs a click with the latest value of the screen's stream (withLatestFrom) and hands on that
 * value; the click itself only triggers. kind names the click stream it serves.
 */
public final class StateMapper implements BiFunction {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object click, Object latest) {
        return latest;
    }
}
