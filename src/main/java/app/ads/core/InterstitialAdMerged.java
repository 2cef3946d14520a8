package app.ads.core;

import adsdk.AdRequestFactory;
import adsdk.ConsentManager;
import adsdk.InterstitialLoadListener;
import adsdk.LoadCallback;

import adstate.AdsState;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import adcallback.LazyUtils;

/**
 * The ads SDK's interstitial load (request, consent, per-unit cap) that the minifier merged into
 * InterstitialAd; moved here as it was. Out of the build.
 */
public abstract class InterstitialAdMerged extends AdHolder {

    public Object adUnitId;
    public Object ad;

    public void fetchAdFromActivity(Activity activity, String tag, LazyUtils listener) {
        fetchAd(activity, (String) adUnitId, tag, listener);
    }

    public void fetchAd(
            Context context,
            String adUnitId,
            String tag,
            LazyUtils listener
    ) {

        // A second fetch while one is already loading is ignored, so only one request runs at a
        // time.
        if (state != 2 /* LOADING */) {

            String finalAdUnitId;

            Log.i("ApInterstitialAd", "fetchAd:");

            // An empty argument falls back to the unit id stored on this holder; if both are empty
            // nothing happens and the state stays unchanged.
            if (TextUtils.isEmpty(adUnitId)) {
                finalAdUnitId = (String) this.adUnitId;
            } else {
                finalAdUnitId = adUnitId;
            }

            if (TextUtils.isEmpty(finalAdUnitId)) {
                return;
            }

            // The state is set to loading and the old ad is cleared before the request, so hasAd
            // is false until the new result arrives.
            state = 2; // LOADING
            ad = null;

            // The chosen unit id is stored so later calls through fetchAdFromActivity reuse it.
            this.adUnitId = finalAdUnitId;

            ConsentManager consent = ConsentManager.getInstance();
            LoadCallback callback = new LoadCallback(1, this, listener);

            AdRequestFactory adsProvider = consent.requestFactory;

            // Loads only while ads are enabled and the stored count for this unit is below 100
            if (!AdsState.getInstance().adsDisabled
                    && context.getSharedPreferences(
                    "setting_admod.pref",
                    Context.MODE_PRIVATE
            ).getInt(finalAdUnitId, 0) < 100) {

                callback.onAdLoadStarted();

                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        context,
                        finalAdUnitId,
                        AdRequestFactory.newRequest(),
                        new InterstitialLoadListener(
                                context,
                                tag,
                                finalAdUnitId,
                                callback
                        )
                );

            } else {
                // Skipping the load still reports a null result through the callback, so listeners
                // are not left waiting.
                callback.onInterstitialResult(null);
            }
        } else {
            Log.i("ApInterstitialAd", "fetchAd: skipped by loading ad");
            return;
        }

    }

}
