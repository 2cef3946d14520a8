/*
 * Update callback for the hosted view. Each call takes the current top bar height and bottom inset
 * and sets them as the recycler view's top and bottom padding, keeping left and right as they are.
 * This replaces whatever top padding the view was created with. The list comes from binding, not
 * from the view passed in.
 */
package G;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

import common.BackgroundBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates the hosted view of the emoji store screen: the list's top padding follows the measured
 * top bar, and its bottom padding the navigation bar.
 */
public final class i_2 implements Function1<View, Unit> {
    public final Density density;
    public final BackgroundBinding binding;
    /** The navigation bar's height in dp. */
    public final float bottomInset;
    /** The top bar's measured height in pixels. */
    public final MutableIntState topBarHeight;
    public final int kind;

    public i_2(Density density, BackgroundBinding binding, float bottomInset, MutableIntState topBarHeight, int kind) {
        this.density = density;
        this.binding = binding;
        this.bottomInset = bottomInset;
        this.topBarHeight = topBarHeight;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        // The height in this state is already in pixels, so unlike bottom it is not scaled by
        // density.
        int top = topBarHeight.getIntValue();
        // With density 3 and bottomInset 16.5, this gives (int) 49.5 = 49 pixels, since the cast
        // truncates.
        int bottom = (int) (density.getDensity() * bottomInset);
        View list = binding.recyclerView;
        // Paddings already at the wanted values are left as they are, so the list keeps its scroll.
        if (list.getPaddingTop() != top || list.getPaddingBottom() != bottom) {
            list.setPadding(list.getPaddingLeft(), top, list.getPaddingRight(), bottom);
        }
        return Unit.INSTANCE;
    }
}
