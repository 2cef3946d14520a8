/*
 * Starts ad loads and hands back a holder at once; the holder's state and ad are filled in later
 * by the wrapped callback. Only the caller's callback type and kind decide whether a rewarded or
 * an interstitial load is made.
 */
package adloader;

import android.content.Context;

import app.ads.core.InterstitialAd;

import com.control.libads.AdLoadCallback;
import com.control.libads.AdsManager;

/**
 * Loads the app's interstitials (and the rewarded ads that unlock content) through the ad library
 * and keeps each in an InterstitialAd holder.
 */
public final class ConsentManager {
    private static ConsentManager instance;

    private ConsentManager() {
    }

    /**
     * The singleton is created lazily; the method is synchronized so two threads cannot create
     * separate instances.
     */
    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /**
     * Starts loading an interstitial of the given unit for the placement named, and gives the
     * holder it will be kept in: loading (2) until the result, then loaded (3) or failed (4). The
     * callback hears the start and the result after the holder is updated.
     */
    public InterstitialAd load(Context context, String placement, String adUnitId, AdLoadCallback callback) {
        InterstitialAd holder = new InterstitialAd(0);
        holder.adUnitId = adUnitId;
        holder.state = 2;
        // Wraps the caller's callback so that the holder is filled before the caller hears the
        // result; a callback that reads the holder then sees 3 or 4, not 2.
        AdLoadCallback result = new AdLoadCallback() {
            @Override
            public void onAdLoadStarted() {
                callback.onAdLoadStarted();
            }

            @Override
            public void onInterstitialResult(Object ad) {
                holder.ad = ad;
                holder.state = ad != null ? 3 : 4;
                callback.onInterstitialResult(ad);
            }
        };
        // The unlock-by-watching loader (ConsentFormLoader, LoadCallback kind 3) asks for a
        // rewarded ad; the other screens for an interstitial.
        if (callback instanceof LoadCallback && ((LoadCallback) callback).kind == 3) {
            AdsManager.getInstance().loadRewarded(context, adUnitId, result);
        } else {
            AdsManager.getInstance().loadInterstitial(context, adUnitId, result);
        }
        // The holder is returned while the load is still running, so callers must check its state
        // before they use the ad.
        return holder;
    }
}
