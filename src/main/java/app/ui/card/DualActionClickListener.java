package app.ui.card;

import android.view.View;

/**
 * Click listener that always runs firstAction and then secondAction, in that order; index selects
 * a branch, but every branch, including unknown values, does the same thing.
 */
public final class DualActionClickListener implements View.OnClickListener {
    public final int index;
    public final xc.a_2 firstAction;
    public final xc.a_2 secondAction;

    public DualActionClickListener(xc.a_2 function0, xc.a_2 function02, int i) {
        this.index = i;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.firstAction.a();
                this.secondAction.a();
                return;
            case 1:
                this.firstAction.a();
                this.secondAction.a();
                return;
            case 2:
                this.firstAction.a();
                this.secondAction.a();
                return;
            default:
                this.firstAction.a();
                this.secondAction.a();
                return;
        }
    }
}
