package app.ui.helpers;

import android.view.View;

import refs.BooleanBox;

/**
 * Marks the shared box so the paired touch handler can tell a long click happened.
 */
public final class LongClickFlagListener implements View.OnLongClickListener {
    public final BooleanBox state;

    public LongClickFlagListener(BooleanBox state) {
        this.state = state;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.state.value = true;
        // Returning true consumes the long click, so no ordinary click follows.
        return true;
    }
}
