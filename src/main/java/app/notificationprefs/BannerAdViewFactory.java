/*
 * Hands out a ready View built from an inflated SettingsBinding when given a Context. Kind 0
 * returns the banner ad view alone. Any other kind returns the whole root view with its divider
 * and toolbar hidden. Both paths first detach the view from its current parent, then attach a
 * LayoutHeightSync to the banner view, built over the shared MutableIntState.
 */
package app.notificationprefs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.dispatch2.LayoutHeightSync;
import app.ui.binding.SettingsBinding;

import com.control.libads.ads.bannerAds.BannerAdsView;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdViewFactory implements Function1 {
    /**
     * Only 0 is tested; every other value takes the root-view branch.
     */
    public final int kind;
    public final SettingsBinding binding;
    /**
     * Shared by each LayoutHeightSync made in invoke; only the second constructor argument, 1 or
     * 2, differs between the branches.
     */
    public final MutableIntState scope;

    public BannerAdViewFactory(SettingsBinding settingsBinding, MutableIntState state, int i) {
        this.kind = i;
        this.binding = settingsBinding;
        this.scope = state;
    }

    @Override
    public final Object invoke(Object a) {
        int kind = this.kind;
        Context context = (Context) a;
        switch (kind) {
            case 0: {
                LayoutHeightSync layoutHeightSync;
                // The Context is only null-checked; the returned view comes from the binding.
                Intrinsics.checkNotNullParameter(context, "it");
                ViewParent parent = ((BannerAdsView) binding.dividerFive).getParent();
                ViewGroup viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                ViewGroup parentGroup = viewGroup;
                View bannerView = (BannerAdsView) binding.dividerFive;
                // A View may have only one parent, and adding one that is still attached throws
                // IllegalStateException, so it is removed first.
                if (parentGroup != null) {
                    parentGroup.removeView(bannerView);
                }
                layoutHeightSync = new LayoutHeightSync(scope, 1);
                bannerView.addOnLayoutChangeListener(layoutHeightSync);
                return bannerView;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "it");
                View rootView = binding.rootView;
                ViewParent parent = rootView.getParent();
                ViewGroup viewGroup = null;
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                ViewGroup parentGroup = viewGroup;
                if (parentGroup != null) {
                    parentGroup.removeView(rootView);
                }
                // 0 is View.LAYER_TYPE_NONE, and background color 0 is fully transparent.
                rootView.setLayerType(0, null);
                rootView.setBackgroundColor(0);
                // 8 is View.GONE, so both views are hidden and take no space.
                binding.dividerSeven.setVisibility(8);
                binding.toolbar.setVisibility(8);
                // The listener goes on the banner view even though the root view is returned.
                LayoutHeightSync layoutHeightSync = new LayoutHeightSync(scope, 2);
                ((BannerAdsView) binding.dividerFive).addOnLayoutChangeListener(layoutHeightSync);
                return binding.rootView;
            }
        }
    }
}
