package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import adcallback.LazyUtils;

import G5.AdLoadingDialog;

import app.ads.core.InterstitialAd;

import com.control.libads.AdLoadCallback;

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
        return adloader.ConsentManager.getInstance().load(context, tag, adUnitId, new AdLoadCallback() {
        });
    }

    /** Shows the held interstitial, or runs the callback's next action when there is none. */
    public void showInterstitial(InterstitialAd interstitialAd, Activity activity, AdCallback callback, String tag) {
        AdsManager.getInstance().showInterstitial(interstitialAd, activity, callback, tag);
    }

    /** Same as {@link #showInterstitial}. */
    public void show(InterstitialAd interstitialAd, Activity activity, AdCallback callback, String tag) {
        showInterstitial(interstitialAd, activity, callback, tag);
    }

    /** Shows the loading dialog with the message over the activity, and gives its handle. */
    public AdLoadingDialog showLoadingDialog(Activity activity, String message, String tag) {
        AdLoadingDialog dialog = new AdLoadingDialog(activity, message, tag);
        dialog.show();
        return dialog;
    }

    /**
     * Loads a native ad of the given unit for the placement named by tag, to be shown in the
     * layout layoutId. The ad library here has no ad to give, so the callback hears the failure at
     * once and the screen hides its ad slot.
     */
    public void loadNativeAd(Activity activity, String adUnitId, String tag, int layoutId, LazyUtils callback) {
        Log.i("CustomAds", "loadNativeAd: no ad for " + tag);
        callback.onAdFailedToLoad(null);
    }
}
