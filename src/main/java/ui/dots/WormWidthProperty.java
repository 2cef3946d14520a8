/*
 * Maps a float value to the layout width of the worm indicator's G view. F writes the value into
 * that width and requests a new layout; x reads the width back as a float. The object passed in is
 * only null-checked, and G is always the view changed or read.
 */
package ui.dots;

import android.view.View;

import com.google.android.gms.internal.measurement.j_2;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class WormWidthProperty extends j_2 {
    public final WormDotsIndicator indicator;

    public WormWidthProperty(WormDotsIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void F(Object object, float newValue) {
        Intrinsics.o((View) object, "object");
        WormDotsIndicator indicator = this.indicator;
        View dotView = indicator.G;
        Intrinsics.checkNotNull(dotView);
        // The value is truncated toward zero, so 12.7 becomes a width of 12.
        dotView.getLayoutParams().width = (int) newValue;
        View layoutView = indicator.G;
        Intrinsics.checkNotNull(layoutView);
        // Changing the LayoutParams width alone does not re-measure the view, so a new layout pass
        // is requested.
        layoutView.requestLayout();
    }

    @Override
    public final float x(Object object) {
        Intrinsics.o((View) object, "object");
        View dotView = this.indicator.G;
        Intrinsics.checkNotNull(dotView);
        return dotView.getLayoutParams().width;
    }
}
