/*
 * Adapts a no-argument callback to a function returning Unit: invoke runs the stored callback and
 * returns Unit. index is stored but never read here.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back-press handler of the app's dialogs (app.ui.card.DialogsKt): pressing back dismisses the
 * dialog through its own dismiss callback. `index` tells apart the dialog that made it.
 */
public final class CallbackWrapper implements Function0<Unit> {
    public final Function0 callback;
    public final int index;

    public CallbackWrapper(Function0 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        // The callback's own return value is dropped, and invoke always returns Unit.INSTANCE.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
