package app.ui.card;

/**
 * Callback used by the card; the mode picks the behaviour, and every branch returns the shared
 * unit value so it fits a no-argument lambda.
 */
public final class DismissAction implements xc.a_2 {
    public final int mode;
    public final xc.a_2 callback;
    public final j0.Y_2 visibleState;

    public DismissAction(xc.a_2 callback, j0.Y_2 visibleState, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Hides before calling back, so the callback already sees the card as hidden.
                this.visibleState.setValue(Boolean.FALSE);
                this.callback.a();
                return kc.q_2.a;

            case 1:
                // Hide first if visible, otherwise run the callback
                j0.Y_2 state = this.visibleState;
                if (((Boolean) state.getValue()).booleanValue()) {
                    state.setValue(Boolean.FALSE);
                } else {
                    this.callback.a();
                }
                return kc.q_2.a;

            // Any mode other than 0 or 1 behaves exactly like mode 1: one press hides, and only a
            // press while hidden runs the callback.
            default:
                j0.Y_2 currentState = this.visibleState;
                if (((Boolean) currentState.getValue()).booleanValue()) {
                    currentState.setValue(Boolean.FALSE);
                } else {
                    this.callback.a();
                }
                return kc.q_2.a;
        }
    }
}
