/* Stand-in for the ad library com.control.libads (not served here); shows no ads: see AdsManager. */
package com.control.libads;

import android.content.Context;

import app.ads.core.InterstitialAd;

/*
 * Stand-in for the interstitial loader of the ad library com.control.libads, which the registry
 * does not serve and whose ad network can't be reached here: every load ends at once with no ad,
 * so the callers go on as they do when no ad is available. Only the members the app calls are here.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private ConsentManager() {
    }

    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /**
     * Loads an interstitial of the given unit for the placement named; gives the holder the ad
     * will be kept in. Here no ad loads: the holder is left in the failed state (4) and the
     * callback hears a null result before this returns.
     */
    public InterstitialAd load(Context context, String placement, String adUnitId, AdLoadCallback callback) {
        InterstitialAd holder = new InterstitialAd(0);
        holder.adUnitId = adUnitId;
        callback.onAdLoadStarted();
        holder.state = 4;
        callback.onInterstitialResult(null);
        return holder;
    }
}
