/*
 * Applies padding to the binding's RecyclerView when invoked with a ConstraintLayout, whose value
 * is only checked for null. Start and end are given in dp and converted to pixels through the
 * Density. top and bottom are already whole pixel values and are passed to setPadding directly.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import common.ContactsBinding;

import kotlin.Unit;
import app.compose.Bridges;

public final class RecyclerPaddingUpdater implements Function1 {
    public final androidx.compose.ui.unit.Density insets;
    public final ContactsBinding binding;
    public final int top;
    public final int bottom;
    public final float startDp;
    public final float endDp;

    public RecyclerPaddingUpdater(androidx.compose.ui.unit.Density density, ContactsBinding binding, int top, int bottom, float startDp, float endDp) {
        this.insets = density;
        this.binding = binding;
        this.top = top;
        this.bottom = bottom;
        this.startDp = startDp;
        this.endDp = endDp;
    }

    @Override

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "<unused var>");
        androidx.compose.ui.unit.Density density = this.insets;
        // The int cast drops the fractional part of the converted value, so 26.25 becomes 26.
        int startPx = (int) Bridges.toPx(density, this.startDp);
        int endPx = (int) Bridges.toPx(density, this.endDp);
        RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        int paddingLeft = recyclerView.getPaddingLeft();
        int paddingTop = this.top;
        int paddingBottom = this.bottom;
        // setPadding is skipped when all four sides already match, so repeated calls with the same
        // values change nothing.
        if (paddingLeft != startPx || recyclerView.getPaddingTop() != paddingTop || recyclerView.getPaddingRight() != endPx || recyclerView.getPaddingBottom() != paddingBottom) {
            recyclerView.setPadding(startPx, paddingTop, endPx, paddingBottom);
            // Clip-to-padding is turned off so items can scroll into the padded area. It is set
            // only together with a padding change.
            recyclerView.setClipToPadding(false);
        }
        return Unit.INSTANCE;
    }
}
