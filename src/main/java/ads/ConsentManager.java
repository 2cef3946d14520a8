/*
 * A singleton for the screens that forwards loads to adloader.ConsentManager and shows to
 * AdsManager, and adds a loading dialog and native-ad loading. Native loads report through a
 * NativeAdStatus whose state follows the same 2, 3, 4 sequence as the interstitial holder.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adcallback.LazyUtils;

import G5.AdLoadingDialog;

import app.ads.core.InterstitialAd;
import app.ads.core.NativeAdStatus;

import com.control.libads.AdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The screens' entry to their interstitials: loads one for a placement, shows a held one, and
 * shows the loading dialog that covers the screen while an ad loads.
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

    /** Starts loading an interstitial of the given unit for the placement named by tag. */
    public InterstitialAd loadInterstitial(Context context, String adUnitId, String tag) {
        // With an empty callback, the caller learns the outcome only by reading the returned
        // holder's state.
        return adloader.ConsentManager.getInstance().load(context, tag, adUnitId, new AdLoadCallback() {
        });
    }

    /** Shows the held interstitial, or runs the callback's next action when there is none. */
    public void showInterstitial(InterstitialAd interstitialAd, Activity activity, AdCallback callback, String tag) {
        // All the checks, and the fallback to onNextAction, happen in AdsManager.
        AdsManager.getInstance().showInterstitial(interstitialAd, activity, callback, tag);
    }

    /** Same as {@link #showInterstitial}. */
    public void show(InterstitialAd interstitialAd, Activity activity, AdCallback callback, String tag) {
        showInterstitial(interstitialAd, activity, callback, tag);
    }

    /** Shows the loading dialog with the message over the activity, and gives its handle. */
    public AdLoadingDialog showLoadingDialog(Activity activity, String message, String tag) {
        // The dialog is shown here; the caller keeps the handle and must dismiss it.
        AdLoadingDialog dialog = new AdLoadingDialog(activity, message, tag);
        dialog.show();
        return dialog;
    }

    /**
     * Loads a native ad of the given unit for the placement named by tag, to be shown in the
     * layout layoutId: the callback hears the loaded ad in its status (on the main thread), or the
     * failure when the ad library gave none, and the screen then hides its ad slot.
     */
    public void loadNativeAd(Activity activity, String adUnitId, String tag, int layoutId, LazyUtils callback) {
        NativeAdStatus status = new NativeAdStatus();
        status.state = 2;
        // The library's result alone decides the outcome: null means failure, and any other object
        // marks the status loaded.
        com.control.libads.AdsManager.getInstance().loadInterstitial(activity, adUnitId, new AdLoadCallback() {
            @Override
            public void onInterstitialResult(Object ad) {
                if (ad == null) {
                    Log.i("CustomAds", "loadNativeAd: no ad for " + tag);
                    status.state = 4;
                    // The failure is passed with no error object, so overriding hooks must accept
                    // null.
                    callback.onAdFailedToLoad(null);
                    return;
                }
                status.nativeAd = new NativeAd() {
                };
                // The state is set to 3 before the callback runs, so the status it receives
                // already reads as loaded.
                status.state = 3;
                callback.onNativeAdLoaded(status);
            }
        });
    }
}
