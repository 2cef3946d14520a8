/*
 * Binds a banner AdView's load events to its slot on screen. While the ad loads, a shimmer
 * placeholder is shown. On success the shimmer is stopped and hidden, the container is made
 * visible and the AdView becomes the container's only child. On failure the shimmer is hidden, and
 * the container collapses only if it holds nothing. Each event then goes to the AdCallback, and
 * every successful load attaches a paid-event listener that carries the same unit and request ids.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;
import android.widget.FrameLayout;

import app.ads.appopen.AppOpenAdManager;

import callbacks.AdCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

public final class AdViewListener extends AdListener {

    public final AdCallback listener;
    public final FrameLayout adContainer;
    public final String adUnitId;
    public final String requestId;
    public final AdView adView;
    public final ShimmerFrameLayout shimmerLayout;
    public final AdHolder adConfig;

    public AdViewListener(AdHolder adConfig, FrameLayout adContainer, AdCallback adCallback, ShimmerFrameLayout shimmerLayout, AdView adView, String adUnitId, String requestId) {
        this.adUnitId = adUnitId;
        this.requestId = requestId;
        this.shimmerLayout = shimmerLayout;
        this.adContainer = adContainer;
        this.listener = adCallback;
        this.adView = adView;
        this.adConfig = adConfig;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        shimmerLayout.stopShimmer();

        // The container is hidden (8 is View.GONE) only when it is empty, so an ad shown by an
        // earlier successful load stays on screen after a later refresh fails.
        if (adContainer.getChildCount() == 0) {
            adContainer.setVisibility(8);
        }
        shimmerLayout.setVisibility(8);
        this.listener.onAdFailedToLoad(loadAdError);

    }

    @Override
    public final void onAdLoaded() {
        Log.d("DemoMakerAdmob", "Banner adapter class name: " +  this.adView.getResponseInfo().getMediationAdapterClassName());

        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(8);

        adContainer.setVisibility(0);

        // This runs on every load and replaces any paid-event listener set earlier on the same
        // AdView, so revenue is always reported with this listener's ids.
        this.adView.setOnPaidEventListener(new AdRevenueListener(
                this,
                this.adUnitId,
                this.requestId,
                 this.adView
        ));

        // Clearing first keeps the AdView as the single child. On a second load, the AdView is
        // already in this container, so it is removed and then added again instead of being given
        // to addView while it still has a parent.
        adContainer.removeAllViews();
        adContainer.addView(this.adView);

    }

    @Override
    public final void onAdClicked() {
        // When the holder asks for it, the click sets the shared resumeSuppressed flag on the
        // AppOpenAdManager singleton before the callback hears of the click.
        if (adConfig.suppressResumeOnClick) {
            AppOpenAdManager.getInstance().resumeSuppressed = true;
        }
        this.listener.onAdClicked();

    }
}
