/*
 * Receives either the loaded interstitial or its load error, with one method for each way a load
 * can end.
 */
package adsdk;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Told how the load of an interstitial ended; the InterstitialAd holder keeps one and passes on
 * its load result (see app.ads.core.CallbackWrapper kind 0).
 */
public interface InterstitialCallback {
    void onInterstitialLoaded(InterstitialAd interstitialAd);

    void onAdFailedToLoad(LoadAdError error);
}
