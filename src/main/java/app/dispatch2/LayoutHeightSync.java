/*
 * Mirrors a view's laid-out height into a Compose MutableIntState each time the view is laid out.
 * Mode 0 reports zero while the view is not visible, and any other mode copies the raw height
 * whatever the visibility.
 */
package app.dispatch2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;

public final class LayoutHeightSync implements View.OnLayoutChangeListener {
    public final MutableIntState target;
    public final int mode;

    public LayoutHeightSync(MutableIntState s, int index) {
        this.mode = index;
        this.target = s;
    }

    @Override
    public final void onLayoutChange(View viewData, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                // Throws NullPointerException if no view is delivered. Visibility 0 is
                // View.VISIBLE, so a GONE or INVISIBLE view keeps the zero.
                Intrinsics.checkNotNull(viewData);
                // Hidden views report a height of zero
                int calculateHeight = 0;
                if (viewData.getVisibility() == 0) {
                    calculateHeight = bottom - top;
                }
                MutableIntState dataHeight = this.target;
                // The state is written only on a real change, so readers are not recomposed on
                // every layout pass; e.g. top 10 and bottom 110 give 100, and a later pass with
                // the same bounds writes nothing.
                if (dataHeight.getIntValue() != calculateHeight) {
                    dataHeight.setIntValue(calculateHeight);
                }
                return;
            default:
                // No visibility check here, so a hidden view still reports its bounds, e.g. top 0
                // and bottom 48 give 48.
                int eventHeight = bottom - top;
                MutableIntState snapshotHeight = this.target;
                if (snapshotHeight.getIntValue() != eventHeight) {
                    snapshotHeight.setIntValue(eventHeight);
                }
                return;
        }
    }
}
