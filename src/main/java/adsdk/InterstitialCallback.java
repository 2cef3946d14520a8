package adsdk;

import adtypes.FunctionWrapper;

import com.google.android.gms.internal.ads.ib_2;

/**
 * Told how the load of an interstitial ended; the InterstitialAd holder keeps one and passes on
 * its load result (see app.ads.core.CallbackWrapper kind 0).
 */
public interface InterstitialCallback {
    void onInterstitialLoaded(ib_2 interstitialAd);

    void onAdFailedToLoad(FunctionWrapper error);
}
