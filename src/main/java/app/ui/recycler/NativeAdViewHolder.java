/*
 * Binds a row hosting an ad view of type NativeAdsView. The constructor requires that view and two
 * loading views on the inflated root, checked in order, and stores them in a j_2 binding with
 * false. The first missing view ends construction with a NullPointerException that names its
 * resource.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.control.libads.ads.nativeAds.NativeAdsView;

import T4.j_2;
import androidx.viewbinding.ViewBindings;

public final class NativeAdViewHolder extends BaseViewHolder {
      public final j_2 binding;

      public NativeAdViewHolder(View rootView) {
            super(rootView);

            int i = 2131362528;

            NativeAdsView frAdsPlaceHolder =
                  (NativeAdsView) ViewBindings.findChildViewById(rootView, i);

            if (frAdsPlaceHolder != null) {
                  i = 2131363022;

                  View loadingViewSmall =
                        ViewBindings.findChildViewById(rootView, i);

                  if (loadingViewSmall != null) {
                        i = 2131363025;

                        View loadingViewSmallContainer =
                              ViewBindings.findChildViewById(rootView, i);

                        if (loadingViewSmallContainer != null) {
                              // The root must be a ConstraintLayout, or this cast throws a
                              // ClassCastException before the binding is built.
                              ConstraintLayout clAdsContainer =
                                    (ConstraintLayout) rootView;

                              this.binding = new j_2(frAdsPlaceHolder, loadingViewSmall, loadingViewSmallContainer, false);
                              return;
                        }
                  }
            }

            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
