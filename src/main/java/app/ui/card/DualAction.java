/*
 * Click action that hides the software keyboard, when one is given, and then runs its two actions
 * in order. SeaRowContent remembers one for its optional text button and rebuilds it only when the
 * controller or either action changes.
 */
package app.ui.card;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;

public final class DualAction implements Function0 {
    public final int mode;
    public final SoftwareKeyboardController closeHandler;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public DualAction(SoftwareKeyboardController closeHandler, Function0 primaryAction, Function0 secondaryAction, int mode) {
        this.mode = mode;
        this.closeHandler = closeHandler;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke() {
        // Both modes run the same steps: hide the keyboard first, then primaryAction, then
        // secondaryAction, so the keyboard is already gone when the actions run.
        switch (this.mode) {
            case 0: {
                SoftwareKeyboardController keyboardController = this.closeHandler;
                // Assumes the controller is a DelegatingSoftwareKeyboardController; any other
                // implementation fails the cast with ClassCastException.
                if (keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) keyboardController).hide();
                }
                this.primaryAction.invoke();
                this.secondaryAction.invoke();
                return Unit.INSTANCE;
            }
            default: {
                SoftwareKeyboardController keyboardController = this.closeHandler;
                if (keyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) keyboardController).hide();
                }
                this.primaryAction.invoke();
                this.secondaryAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
