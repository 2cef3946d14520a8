/*
 * Applies padding to a RecyclerView: the top comes from a MutableIntState, and the bottom is a dp
 * value turned into pixels through a Density. Kind 0 takes a Context, detaches the worker's
 * rootView from its parent, clears its layer type and background, pads the worker's recyclerView
 * and returns rootView. Kind 1 takes a RecyclerView argument but pads the worker's recyclerView,
 * and only when some side differs from the wanted values. The two constructors set the same fields
 * in different parameter orders, and each fixes its own kind.
 */
package app.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import app.compose.Bridges;

public final class RecyclerPaddingAction implements Function1 {
    // 0: detach the root view and pad the list, otherwise only refresh the list padding
    public final int kind;
    public final float bottomDp;
    public final Density density;
    public final work.FontRequestWorker worker;
    public final MutableIntState padding;

    /**
     * Gives kind 0.
     */
    public RecyclerPaddingAction(work.FontRequestWorker fontRequestWorker, Density density, MutableIntState paddingValues, float bottom) {
        this.kind = 0;
        this.worker = fontRequestWorker;
        this.density = density;
        this.padding = paddingValues;
        this.bottomDp = bottom;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int mode = this.kind;
        final float f = this.bottomDp;
        final MutableIntState paddingValues = this.padding;
        final work.FontRequestWorker fontRequestWorker = this.worker;
        final Density density = this.density;
        switch (mode) {
            case 0: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // The cast throws ClassCastException if rootView is not a RecyclerView.
                View rootView = (RecyclerView) fontRequestWorker.rootView;
                ViewParent parent = rootView.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }
                // A view may have only one parent, and adding one that still has a parent throws
                // IllegalStateException, so it is removed here first.
                if (group != null) {
                    group.removeView(rootView);
                }
                // Layer type 0 is LAYER_TYPE_NONE and color 0 is fully transparent.
                rootView.setLayerType(0, null);
                rootView.setBackgroundColor(0);
                // Left and right stay 0. Turning clipToPadding off lets items scroll into the
                // padded area instead of being cut at its edge.
                int top = paddingValues.getValue();
                // The pixel value is truncated toward zero by the cast, so 16.8 px becomes 16.
                int bottom = (int) Bridges.toPx(density, f);
                ((RecyclerView) fontRequestWorker.recyclerView).setPadding(0, top, 0, bottom);
                ((RecyclerView) fontRequestWorker.recyclerView).setClipToPadding(false);
                return (RecyclerView) fontRequestWorker.rootView;
            }
            default: {
                // The argument only has to be non-null; the view actually padded is the worker's
                // recyclerView.
                Intrinsics.checkNotNullParameter((RecyclerView) obj, "<unused var>");
                int bottom = (int) Bridges.toPx(density, f);
                RecyclerView recyclerView = (RecyclerView) fontRequestWorker.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // When all four sides already match, nothing is set, so repeated calls with
                // unchanged values leave the view alone.
                if (!(recyclerView.getPaddingLeft() == 0 && recyclerView.getPaddingTop() == paddingValues.getValue() && recyclerView.getPaddingRight() == 0 && recyclerView.getPaddingBottom() == bottom)) {
                    recyclerView.setPadding(0, paddingValues.getValue(), 0, bottom);
                    recyclerView.setClipToPadding(false);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Gives kind 1.
     */
    public RecyclerPaddingAction(Density density, work.FontRequestWorker worker, float bottomDp, MutableIntState padding) {
        this.kind = 1;
        this.density = density;
        this.worker = worker;
        this.bottomDp = bottomDp;
        this.padding = padding;
    }
}
