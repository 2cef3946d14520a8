/*
 * Returns a new value on every call: a fresh state object for indexes 8 and 9, and Unit for any
 * other index.
 */
package spec;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The small lambdas that the dialogs of app.ui.card.DialogsKt remember, told apart by `index` as
 * the callers pass it: 7 is SelectionDialog's default confirm action (does nothing); 8 and 9 make
 * the saveable "card shown" flag of ToggleConfirmDialog and SelectionDialog, which starts false.
 */
public final class StateLambda implements Function0<Object> {
    public final int index;

    public StateLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 8:
            case 9:
                // With structural equality, writing a value equal to the current one does not
                // notify readers.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
