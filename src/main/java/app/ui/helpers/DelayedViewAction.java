/*
 * Runs a view action chosen by kind: kinds 0 and 2 animate the view's scale back to 1.0 over 100
 * ms, kind 1 opens the soft keyboard for it, and any other kind requests layout.
 */
package app.ui.helpers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DelayedViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedViewAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        View v = this.view;
        switch (this.kind) {
            case 0:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100);
                return;
            case 1:
                // The service comes from the view's own context, and flag 0 passes no extra show
                // hints.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(v, 0);
                return;
            case 2:
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100);
                return;
            default:
                v.requestLayout();
        }
    }
}
