/*
 * Recomputes the main screen's bottom spacing each time it is invoked with the root
 * ConstraintLayout, so that the list, the floating button and several overlays clear the banner,
 * the system inset and the bottom navigation. It first works out one stack height from the banner
 * or the inset value, the gap and the navigation height. It then sets the RecyclerView padding,
 * the navigation button's margins, the bottom margins of two stubs, a zero top margin on two
 * containers and the padding of the content container. Each write is skipped when the view already
 * holds the target value, because setPadding and setLayoutParams request a new layout. The inset
 * value is read from the shared MutableIntState at call time, so each call uses its latest value.
 */
package app.dispatch2;

import com.jalrifen.formessenger.messages.R;
import app.binding.ActivityMainBinding;

import androidx.compose.runtime.MutableIntState;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import app.compose.Bridges;

/**
 * Helper để áp dụng bottom padding cho RecyclerView và FAB.
 * Đảm bảo nội dung và FAB không bị che bởi nav và ad.
 */
public final class BottomInsetsApplier implements Function1 {
    public final Density $dimens;
    public final int $bottomGap;
    public final int $contentPaddingTop;
    public final int $extraBottom;
    public final boolean $fabAboveNav;
    public final float $horizontalPadding;
    public final float $horizontalPaddingEnd;
    public final boolean $hasContent;
    public final boolean $hasNav;
    /**
     * Read through getIntValue on every invoke, so any change its owner makes between calls is
     * used by the next call.
     */
    public final MutableIntState $insets;
    /**
     * Used when the navigation bar is visible but has height 0, which is its height before it has
     * been laid out.
     */
    public final int $navFallbackHeight;
    public final int $topPadding;
    public final ActivityMainBinding $views;
    /**
     * Selects the row heights used for the button margin: 56 and 56 when true, 68 and 60 when
     * false.
     */
    public final boolean compact;

    public BottomInsetsApplier(Density dimens, ActivityMainBinding views, int navFallbackHeight, int bottomGap, int extraBottom, int topPadding, boolean hasContent, boolean hasNav, boolean fabAboveNav, boolean compact, int contentPaddingTop, float horizontalPadding, float horizontalPaddingEnd, MutableIntState insets) {
        this.$dimens = dimens;
        this.$views = views;
        this.$navFallbackHeight = navFallbackHeight;
        this.$bottomGap = bottomGap;
        this.$extraBottom = extraBottom;
        this.$topPadding = topPadding;
        this.$hasContent = hasContent;
        this.$hasNav = hasNav;
        this.$fabAboveNav = fabAboveNav;
        this.compact = compact;
        this.$contentPaddingTop = contentPaddingTop;
        this.$horizontalPadding = horizontalPadding;
        this.$horizontalPaddingEnd = horizontalPaddingEnd;
        this.$insets = insets;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast and null-checked. An argument that is not a ConstraintLayout
        // fails the cast, and the views themselves come from $views.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "<unused var>");
        Density densityScope = this.$dimens;
        int iPx = (int) Bridges.toPx(densityScope, this.$horizontalPadding);
        int iPx2 = (int) Bridges.toPx(densityScope, this.$horizontalPaddingEnd);
        ActivityMainBinding activityMainBinding = this.$views;
        BannerAdsView bannerAdsView = (BannerAdsView) activityMainBinding.bannerAds;
        Intrinsics.checkNotNullExpressionValue(bannerAdsView, "bannerView");
        // A banner that is not VISIBLE (0) counts as height 0, whether it is INVISIBLE or GONE.
        int height = bannerAdsView.getVisibility() == 0 ? bannerAdsView.getHeight() : 0;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) activityMainBinding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "navigation");
        // Visible navigation uses its laid-out height, or $navFallbackHeight while that height is
        // still 0. Hidden navigation adds nothing.
        int measuredHeight = bottomNavigationView.getVisibility() == 0 ? bottomNavigationView.getHeight() > 0 ? bottomNavigationView.getHeight() : this.$navFallbackHeight : 0;
        // The banner and the inset take up the same space, so only the larger one counts. Example:
        // banner 50, inset 30, gap 8 and navigation 56 give 50 + 8 + 56 = 114, and with
        // $extraBottom 16 the list's bottom padding is 130.
        int iMax = Math.max(height, this.$insets.getIntValue()) + this.$bottomGap + measuredHeight;
        int bottomPadding = this.$extraBottom + iMax;
        RecyclerView recyclerView = (RecyclerView) activityMainBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Setting clipToPadding to false lets rows scroll through the bottom padding instead of
        // being cut off at its edge.
        if (recyclerView.getPaddingLeft() != iPx || recyclerView.getPaddingTop() != this.$topPadding || recyclerView.getPaddingRight() != iPx2 || recyclerView.getPaddingBottom() != bottomPadding) {
            recyclerView.setPadding(iPx, this.$topPadding, iPx2, bottomPadding);
            recyclerView.setClipToPadding(false);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) activityMainBinding.root;
        // Falls back to the second id when the first is not in the tree. Both may be absent, which
        // leaves view null.
        View viewById = constraintLayout.findViewById(R.id.mainContentContainer);
        if (viewById == null) {
            viewById = constraintLayout.findViewById(R.id.container_activity_main_viewpager2_viewId);
        }
        View view = viewById;
        boolean hasContent = this.$hasContent;
        // True when a content container or the "make default" stub is showing
        boolean overlayVisible;
        // The overlay counts as visible when $hasContent is set, or when the content view is
        // VISIBLE with alpha above 0. Otherwise only a VISIBLE setup stub with alpha above 0 makes
        // it visible.
        if (!hasContent && (view == null || view.getVisibility() != 0 || !(view.getAlpha() > 0.0f))) {
            ViewStub viewStub = (ViewStub) activityMainBinding.setupStub;
            Intrinsics.checkNotNullExpressionValue(viewStub, "containerMakeDefault");
            overlayVisible = viewStub.getVisibility() == 0 && viewStub.getAlpha() > 0.0f;
        } else {
            overlayVisible = true;
        }
        // While an overlay is visible neither row is reserved, so the button falls to the branch
        // based on the plain list padding.
        boolean showNavRow = this.$hasNav && !overlayVisible;
        boolean showFabRow = this.$fabAboveNav && !overlayVisible;
        boolean zCompact = this.compact;
        float f = zCompact ? 56 : 68;
        float f1 = zCompact ? 56 : 60;
        int fabBottom;
        // The button margin stacks rows above iMax with gaps of 8, in units passed through
        // Bridges.toPx. Non-compact with both rows: 68 + 8 + 8 + 60 + 8 = 152 above iMax.
        // Navigation row only: 68 + 16 = 84. Button row only: 60 + 16 = 76. Neither: 8 above
        // bottomPadding, which already includes $extraBottom.
        if (showNavRow && showFabRow) {
            float f2 = 8;
            fabBottom = iMax + (int) Bridges.toPx(densityScope, f + f2 + f2 + f1 + f2);
        } else if (showNavRow) {
            float f2 = 8;
            fabBottom = iMax + (int) Bridges.toPx(densityScope, f + f2 + f2);
        } else if (!showFabRow) {
            fabBottom = (int) Bridges.toPx(densityScope, 8) + bottomPadding;
        } else {
            float f2 = 8;
            fabBottom = iMax + (int) Bridges.toPx(densityScope, f1 + f2 + f2);
        }
        // The end margin is 24 plus the list's end padding, so the button keeps a fixed offset
        // from the list's content edge.
        int fabEnd = (int) Bridges.toPx(densityScope, 24) + iPx2;
        ImageButton imageButton = (ImageButton) activityMainBinding.navigationButton;
        ViewGroup.LayoutParams layoutParams = imageButton.getLayoutParams();
        // If the layout params do not support margins, the button is left untouched.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Both margins are written together and applied through setLayoutParams, because changing
        // the params object alone does not make the view lay out again.
        if (marginLayoutParams != null && (marginLayoutParams.bottomMargin != fabBottom || marginLayoutParams.getMarginEnd() != fabEnd)) {
            marginLayoutParams.bottomMargin = fabBottom;
            marginLayoutParams.setMarginEnd(fabEnd);
            imageButton.setLayoutParams(marginLayoutParams);
        }
        ViewStub viewStub2 = (ViewStub) activityMainBinding.overlayStub;
        ViewGroup.LayoutParams layoutParams2 = viewStub2.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
        // Both stubs get the list's full bottom padding as their bottom margin, so they stop at
        // the same height as the list content.
        if (marginLayoutParams2 == null || marginLayoutParams2.bottomMargin != bottomPadding) {
            if (marginLayoutParams2 != null) {
                marginLayoutParams2.bottomMargin = bottomPadding;
            }
            viewStub2.setLayoutParams(marginLayoutParams2);
        }
        ViewStub viewStub3 = (ViewStub) activityMainBinding.helpStub;
        ViewGroup.LayoutParams layoutParams3 = viewStub3.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = layoutParams3 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams3 : null;
        if (marginLayoutParams3 == null || marginLayoutParams3.bottomMargin != bottomPadding) {
            if (marginLayoutParams3 != null) {
                marginLayoutParams3.bottomMargin = bottomPadding;
            }
            viewStub3.setLayoutParams(marginLayoutParams3);
        }
        FrameLayout frameLayout = (FrameLayout) activityMainBinding.storeContainer;
        ViewGroup.LayoutParams layoutParams4 = frameLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = layoutParams4 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams4 : null;
        // Both containers are set to a top margin of 0 on every call.
        if (marginLayoutParams4 == null || marginLayoutParams4.topMargin != 0) {
            if (marginLayoutParams4 != null) {
                marginLayoutParams4.topMargin = 0;
            }
            frameLayout.setLayoutParams(marginLayoutParams4);
        }
        FrameLayout fragmentContainerView = (FrameLayout) activityMainBinding.settingsContainer;
        ViewGroup.LayoutParams layoutParams5 = fragmentContainerView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = layoutParams5 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams5 : null;
        if (marginLayoutParams5 == null || marginLayoutParams5.topMargin != 0) {
            if (marginLayoutParams5 != null) {
                marginLayoutParams5.topMargin = 0;
            }
            fragmentContainerView.setLayoutParams(marginLayoutParams5);
        }
        // Looked up again with the same fallback as above. The content container gets the list's
        // side padding but only $bottomGap at the bottom, not the full stack.
        View viewById2 = constraintLayout.findViewById(R.id.mainContentContainer);
        if (viewById2 == null) {
            viewById2 = constraintLayout.findViewById(R.id.container_activity_main_viewpager2_viewId);
        }
        if (viewById2 != null) {
            if (viewById2.getPaddingTop() != this.$contentPaddingTop || viewById2.getPaddingBottom() != this.$bottomGap || viewById2.getPaddingLeft() != iPx || viewById2.getPaddingRight() != iPx2) {
                viewById2.setPadding(iPx, this.$contentPaddingTop, iPx2, this.$bottomGap);
            }
        }
        return Unit.INSTANCE;
    }
}
