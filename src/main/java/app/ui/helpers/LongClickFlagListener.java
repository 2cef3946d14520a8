/*
 * Sets a shared BooleanRef when the view is long-pressed, so other code holding that ref can see
 * it, and returning true consumes the event.
 */
package app.ui.helpers;

import android.view.View;
import kotlin.jvm.internal.Ref;

public final class LongClickFlagListener implements View.OnLongClickListener {
    public final Ref.BooleanRef state;

    public LongClickFlagListener(Ref.BooleanRef state) {
        this.state = state;
    }

    @Override
    public final boolean onLongClick(View v) {
        this.state.element = true;
        return true;
    }
}
