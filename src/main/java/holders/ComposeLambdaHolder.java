/*
 * A Function0 that sets the shared MutableState to false on every call. Writing Compose state
 * makes the code that reads it recompose, and that is what removes the card. index does not change
 * what invoke does.
 */
package holders;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back-press handler of ToggleConfirmDialog and SelectionDialog (app.ui.card.DialogsKt): it is
 * enabled only while the card is shown, and pressing back hides the card by clearing the flag.
 * `index` is the slot number the callers pass (6 and 9).
 */
public final class ComposeLambdaHolder implements Function0<Unit> {
    public final MutableState showContent;
    public final int index;

    public ComposeLambdaHolder(MutableState showContent, int index) {
        this.showContent = showContent;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        this.showContent.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
