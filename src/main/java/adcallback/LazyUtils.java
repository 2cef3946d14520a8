/*
 * Gives screens one base class for ad events with empty defaults, so each subclass overrides only
 * the steps it needs and still inherits onNextAction from AdCallback. Two hooks forward to a
 * second name: native loads and closes are passed on, so callbacks written against either name
 * still hear them.
 */
package adcallback;

import com.google.android.gms.ads.AdError;

import ads.AdCallback;

import com.google.android.gms.ads.LoadAdError;

import app.ads.core.NativeAdStatus;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The ad callback (ads.AdCallback) with the hooks that the screens' ad callbacks override under
 * the names of this renaming pass: each step of an ad's life (load, show, close, reward) is told
 * here. Every hook does nothing unless overridden.
 */
public abstract class LazyUtils extends AdCallback {
    /** A load request went out. */
    public void onAdLoadStarted() {
    }

    /** An interstitial finished loading. */
    public void onInterstitialLoaded(InterstitialAd interstitialAd) {
    }

    /** A native ad finished loading, held by its status; by default told on as onAdLoaded. */
    public void onNativeAdLoaded(NativeAdStatus adStatus) {
        // A subclass that overrides onNativeAdLoaded without calling super stops onAdLoaded from
        // being called.
        onAdLoaded(adStatus);
    }

    /** onNativeAdLoaded under the name that other callbacks (NativeAdListener) override. */
    public void onAdLoaded(NativeAdStatus adStatus) {
    }

    /** The load ended without an ad. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** There is no ad to load or show (ads are off or not set up). */
    public void onAdUnavailable() {
    }

    /** A full-screen ad is on screen. */
    public void onAdShown() {
    }

    /** A loaded ad could not be shown. */
    public void onAdFailedToShow(AdError error) {
    }

    /** A full-screen ad was closed by the user; by default told on as onAdDismissed. */
    public void onAdClosed() {
        // The same rule as onNativeAdLoaded applies: overriding onAdClosed without calling super
        // leaves onAdDismissed silent.
        onAdDismissed();
    }

    /** onAdClosed under the name that other callbacks (NativeAdListener) override. */
    public void onAdDismissed() {
    }

    /** The user earned the reward of a rewarded ad. */
    public void onRewardEarned(RewardItem reward) {
    }
}
