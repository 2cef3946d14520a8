/*
 * A view click listener that runs two stored callbacks, one after the other, on each click.
 */
package app.ui.card;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DualActionClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public DualActionClickListener(Function0 function0, Function0 function02, int i) {
        this.index = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, default included, calls firstAction before secondAction, so index does not
        // change behavior; if firstAction throws, secondAction does not run and the exception
        // propagates out of onClick.
        switch (this.index) {
            case 0:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return;
            case 1:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return;
            case 2:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return;
        }
    }
}
