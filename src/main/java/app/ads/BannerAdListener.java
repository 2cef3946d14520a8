/*
 * Reacts to a banner AdView's load events by managing the shimmer placeholder and the container's
 * visibility, then notifying an AdCallback. On load the shimmer stops and is hidden and the
 * container is shown. On failure both are hidden, whatever the container holds. A click can set
 * the app-open manager's resume suppression before the callback hears of it. The request and unit
 * ids given to the constructor are not stored.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import app.ads.appopen.AppOpenAdManager;

import callbacks.AdCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

public final class BannerAdListener extends AdListener {

    public final AdCallback listener;
    public final FrameLayout adContainer;
    public final AdView adView;
    public final ShimmerFrameLayout shimmerLayout;
    public final AdHolder adConfig;

    public BannerAdListener(AdHolder adConfig, FrameLayout adContainer, AdCallback adCallback, ShimmerFrameLayout shimmerLayout, AdView adView, String requestId, String adUnitId) {

        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.listener = adCallback;
        this.adView = adView;
        this.adConfig = adConfig;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ShimmerFrameLayout shimmerLayout = this.shimmerLayout;

        shimmerLayout.stopShimmer();

        // Unlike AdViewListener, the container is hidden (View.GONE) even when it still has
        // children.
        this.adContainer.setVisibility(8);
        shimmerLayout.setVisibility(8);

        Context ctx = adConfig.context;
        this.listener.onAdFailedToLoad(loadAdError);
        Log.d("DemoMakerAdmob", "BannerAds onAdLoaded");
    }

    @Override
    public final void onAdImpression() {
        // Impressions are not forwarded; the callback is only null-checked here.
        if (this.listener != null) {
            this.listener.getClass();
        }
    }

    @Override
    public final void onAdLoaded() {
        Log.d("DemoMakerAdmob", "Banner adapter class name: " +  this.adView.getResponseInfo().getMediationAdapterClassName());

        Context ctx = adConfig.context;

        this.shimmerLayout.stopShimmer();

        this.shimmerLayout.setVisibility(8); // hide shimmer completely
        // 0 is View.VISIBLE. The shimmer is GONE rather than invisible, so it takes no layout
        // space next to the ad.
        this.adContainer.setVisibility(0);


        Log.d("DemoMakerAdmob", "BannerAds onAdLoaded");
    }

    @Override
    public final void onAdClicked() {
        // The flag is set before the callback runs, so the suppression is already in place when
        // the click is reported.
        if (adConfig.suppressResumeOnClick) {
            AppOpenAdManager.getInstance().resumeSuppressed = true;
        }
        this.listener.onAdClicked();

        Log.d("DemoMakerAdmob", "onAdClicked");
    }


}
