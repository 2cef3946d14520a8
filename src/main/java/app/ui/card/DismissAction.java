/*
 * Click action over a boolean visibility state and a callback, chosen by mode. Mode 0 hides the
 * state and then always runs the callback. Every other mode hides the state if it is shown and
 * otherwise runs the callback, so a first press hides and a second press runs the callback.
 */
package app.ui.card;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int mode;
    public final Function0 callback;
    public final MutableState visibleState;

    public DismissAction(Function0 callback, MutableState visibleState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The state is cleared before the callback runs, so the callback already sees the
                // hidden state.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.invoke();
                return Unit.INSTANCE;

            case 1:
                // Hide first if visible, otherwise run the callback
                MutableState state = this.visibleState;
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;

            // Same behavior as mode 1.
            default:
                MutableState currentState = this.visibleState;
                if (((Boolean) currentState.getValue()).booleanValue()) {
                    currentState.setValue(Boolean.FALSE);
                } else {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
