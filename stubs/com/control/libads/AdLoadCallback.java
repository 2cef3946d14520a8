/* Stand-in for the ad library com.control.libads (not served here); shows no ads: see AdsManager. */
package com.control.libads;

/*
 * Stand-in for the load callback of the ad library com.control.libads: the app extends it to hear
 * how the load of an interstitial goes. Only the members the app calls are here.
 */
public abstract class AdLoadCallback {
    /** The request went out. */
    public void onAdLoadStarted() {
    }

    /** The request ended: ad is the loaded interstitial, or null when none loaded. */
    public void onInterstitialResult(Object ad) {
    }
}
