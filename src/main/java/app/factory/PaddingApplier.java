/*
 * Applies pixel padding to lists held by a view binding, with kind chosen by the constructor: the
 * ContactsBinding constructor sets 0 and the MyThemeBinding one sets 1. Kind 0 pads the contacts
 * list and takes its top from the shared topInset. Kind 1 detaches and prepares the binding's
 * root, pads three lists and hands topInset to a LayoutHeightSync on the banner. The float amounts
 * become pixels through the stored Density, and the int casts drop any fraction.
 */
package app.factory;

import common.ContactsBinding;

import app.dispatch2.LayoutHeightSync;
import app.ui.binding.MyThemeBinding;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.control.libads.ads.bannerAds.BannerAdsView;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import app.compose.Bridges;

public final class PaddingApplier implements Function1 {
    public final int kind;
    public final Density insets;
    public final float leftPadding;
    public final float rightPadding;
    public final float bottomPadding;
    public final MutableIntState topInset;
    /**
     * Holds either a ContactsBinding for kind 0 or a MyThemeBinding for kind 1, and each branch
     * casts it to the type its constructor stored.
     */
    public final Object holder;

    public PaddingApplier(MyThemeBinding holder, Density insets, float leftPadding, float rightPadding, float bottomPadding, MutableIntState topInset) {
        kind = 1;
        this.holder = holder;
        this.insets = insets;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.topInset = topInset;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // The layout argument is only null-checked; the work uses the stored binding
                // instead.
                Intrinsics.checkNotNullParameter((ConstraintLayout) arg, "<unused var>");
                Density density = insets;
                int left = (int) Bridges.toPx(density, leftPadding);
                int right = (int) Bridges.toPx(density, rightPadding);
                int bottom = (int) Bridges.toPx(density, bottomPadding);
                RecyclerView paddingLeft = (RecyclerView) ((ContactsBinding) holder).contacts;
                Intrinsics.checkNotNullExpressionValue(paddingLeft, "contacts");
                // Padding is reset only when some side differs, so repeat calls with unchanged
                // values leave the list alone. The top side always comes from topInset.
                if (((paddingLeft.getPaddingLeft() != left) || (paddingLeft.getPaddingTop() != topInset.getValue())) || ((paddingLeft.getPaddingRight() != right) || (paddingLeft.getPaddingBottom() != bottom))) {
                    paddingLeft.setPadding(left, topInset.getValue(), right, bottom);
                    // With clipping off, children may draw into the padded area instead of being
                    // cut at its edge.
                    paddingLeft.setClipToPadding(false);
                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            }
            default: {
                Context it = (Context) arg;
                Intrinsics.checkNotNullParameter(it, "it");
                MyThemeBinding myThemeBinding = ((MyThemeBinding) holder);
                ConstraintLayout constraintLayout = (ConstraintLayout) myThemeBinding.root;
                // A view can have only one parent, so the root is removed from any former parent
                // before it is returned for reuse.
                ViewParent parent = constraintLayout.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(constraintLayout);
                }
                constraintLayout.setLayerType(0, null);
                constraintLayout.setBackgroundColor(0);
                // In this kind the left and right amounts are summed into the top padding. With 8
                // and 48 at density 2, the top is 112 px.
                float f = leftPadding + rightPadding;
                Density density = insets;
                int top = (int) Bridges.toPx(density, f);
                // The bottom gets 12 extra before conversion, so bottomPadding 20 at density 2
                // gives 64 px.
                int bottomPadding = (int) Bridges.toPx(density, this.bottomPadding + 12);
                for (RecyclerView recyclerView : (List<RecyclerView>) kotlin.collections.CollectionsKt.listOf(new RecyclerView[]{(RecyclerView) myThemeBinding.firstList, (RecyclerView) myThemeBinding.secondList, (RecyclerView) myThemeBinding.thirdList})) {
                    // Each list keeps its own left and right padding.
                    recyclerView.setPadding(recyclerView.getPaddingLeft(), top, recyclerView.getPaddingRight(), bottomPadding);
                    recyclerView.setClipToPadding(false);
                }
                ((BannerAdsView) myThemeBinding.banner).addOnLayoutChangeListener(new LayoutHeightSync(topInset, 12));
                return (ConstraintLayout) myThemeBinding.root;
            }

        }
    }

    public PaddingApplier(Density insets, ContactsBinding holder, float leftPadding, float rightPadding, float bottomPadding, MutableIntState topInset) {
        kind = 0;
        this.insets = insets;
        this.holder = holder;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.topInset = topInset;
    }
}
