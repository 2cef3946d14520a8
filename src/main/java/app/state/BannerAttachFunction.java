/*
 * Supplies a banner ad view for the caller to attach, choosing by mode between the holder's
 * ConstraintLayout root and the bare ad view. Either way the chosen view is first detached from
 * any ViewGroup parent, then given a layout-change listener built from the shared int state, and
 * returned; the Context argument is only null-checked.
 */
package app.state;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dispatch2.LayoutHeightSync;

import com.control.libads.ads.bannerAds.BannerAdsView;

import androidx.compose.runtime.MutableIntState;

import app.ads.core.AdHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAttachFunction implements Function1 {
   public final AdHolder adHolder;
   public final int mode;
   public final MutableIntState lifecycleOwner;

   public BannerAttachFunction(AdHolder adHolder, MutableIntState lifecycleOwner, int mode) {
      this.mode = mode;
      this.adHolder = adHolder;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      Context context = (Context)arg;
      // Mode 0 returns the root wrapper; every other mode value returns the ad view itself.
      switch (mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(context, "it");
            AdHolder holder = this.adHolder;
            View root = (ConstraintLayout)holder.root;
            ViewParent parent = root.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup)parent;
            } else {
               group = null;
            }

            // An Android view can have only one parent, so it is removed from the old one before
            // being handed back for attaching elsewhere.
            if (group != null) {
               group.removeView(root);
            }

            // Layer type 0 is View.LAYER_TYPE_NONE and color 0 is fully transparent, so the
            // wrapper draws neither an offscreen layer nor a background of its own.
            root.setLayerType(0, null);
            root.setBackgroundColor(0);
            // In both modes the listener goes on the ad view, not the root; only its second
            // argument differs, 9 here and 8 below.
            LayoutHeightSync listener = new LayoutHeightSync(this.lifecycleOwner, 9);
            ((BannerAdsView)holder.adView).addOnLayoutChangeListener(listener);
            return (ConstraintLayout)holder.root;
         }
         default: {
            Intrinsics.checkNotNullParameter(context, "it");
            AdHolder holder = this.adHolder;
            ViewParent parent = ((BannerAdsView)holder.adView).getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
               group = (ViewGroup)parent;
            } else {
               group = null;
            }

            View adView = (BannerAdsView)holder.adView;
            if (group != null) {
               group.removeView(adView);
            }

            adView.addOnLayoutChangeListener(new LayoutHeightSync(this.lifecycleOwner, 8));
            return adView;
         }
      }
   }
}
