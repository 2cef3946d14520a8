/*
 * Runs as the update step for the view that holds the contacts list, each time reading the header
 * height state and three dp paddings. It converts the dp values to pixels with the current Density
 * and applies them, with the header height as the top padding, only when one of the four differs
 * from what the list already has.
 */
package app.factory;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
import androidx.recyclerview.widget.RecyclerView;

import app.compose.Bridges;
import bindings.ContactsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pads the contacts list so that it starts under the top bar (the measured header height, in
 * pixels) and keeps clear of the side and navigation bar insets (in dp); the list scrolls through
 * the padding under the translucent bars.
 */
public final class ContentViewUpdater implements Function1 {
    public final Density density;
    public final ContactsBinding binding;
    public final float startPadding;
    public final float endPadding;
    public final float bottomPadding;
    public final MutableIntState headerHeight;

    public ContentViewUpdater(Density density, ContactsBinding binding, float startPadding, float endPadding, float bottomPadding, MutableIntState headerHeight) {
        this.density = density;
        this.binding = binding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.headerHeight = headerHeight;
    }

    @Override
    public final Object invoke(Object view) {
        // The int casts truncate, so 10.9 px becomes 10. Example: 16 dp at density 2.75 gives 44
        // px.
        int start = (int) Bridges.toPx(density, startPadding);
        int end = (int) Bridges.toPx(density, endPadding);
        int bottom = (int) Bridges.toPx(density, bottomPadding);
        // Reading the state here ties this update to it, so a new header height runs the update
        // again and the top padding follows.
        int top = headerHeight.getIntValue();
        RecyclerView list = binding.recyclerView;
        // Paddings already at the wanted values are left as they are, so the list keeps its layout.
        if (list.getPaddingStart() != start || list.getPaddingTop() != top || list.getPaddingEnd() != end || list.getPaddingBottom() != bottom) {
            list.setPaddingRelative(start, top, end, bottom);
            // clipToPadding false lets rows draw into the padding area; it is set only together
            // with a padding change.
            list.setClipToPadding(false);
        }
        return Unit.INSTANCE;
    }
}
