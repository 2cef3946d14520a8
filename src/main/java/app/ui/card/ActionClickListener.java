/*
 * Adapts a Kotlin no-argument function into an Android click listener. Each click calls the stored
 * function exactly once, and the stored action id is only used to pick a switch branch.
 */
package app.ui.card;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Function0 action;

    public ActionClickListener(Function0 action, int type) {
        this.actionId = type;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Every case, including default, makes the same invoke call. Any int id, including
        // negative or unlisted values, therefore produces the same behaviour.
        switch (this.actionId) {
            case 0:
                this.action.invoke();
                return;
            case 1:
                this.action.invoke();
                return;
            case 2:
                this.action.invoke();
                return;
            case 3:
                this.action.invoke();
                return;
            case 4:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
        }
    }
}
