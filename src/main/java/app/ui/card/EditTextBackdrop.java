/*
 * Adapts the dialog's scrim to the three-argument composable lambda shape. invoke ignores the
 * scope and changed arguments and casts the composer. It then calls DialogCards.EditTextScrim with
 * the captured keyboard controller and dismiss callback.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Scrim of EditTextDialog (DialogsKt), drawn inside its AnimatedVisibility: a tap on it hides the
 * keyboard and dismisses. `index` is the slot number the caller passes (0).
 */
public final class EditTextBackdrop implements Function3<Object, Object, Object, Object> {
    public final SoftwareKeyboardController keyboard;
    public final Function0 onDismiss;
    public final int index;

    public EditTextBackdrop(SoftwareKeyboardController keyboard, Function0 onDismiss, int index) {
        this.keyboard = keyboard;
        this.onDismiss = onDismiss;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A changed value of 0 is always passed, whatever arrives in changed. A composer argument
        // that is not a Composer makes the cast throw ClassCastException.
        DialogCards.EditTextScrim(this.keyboard, this.onDismiss, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
