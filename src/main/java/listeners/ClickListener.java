package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A row's click listener that hands the clicked row's view id to a callback (the about screen's
 * rows, ThemeViewInflater: kinds 2 to 6 tell its rows apart; each passes its own row's id).
 */
public final class ClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final int kind;

    public ClickListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        callback.invoke(view.getId());
    }
}
