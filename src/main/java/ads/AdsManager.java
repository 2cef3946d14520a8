/*
 * Wraps the ad library as a singleton. Loading is delegated to adloader.ConsentManager, which
 * returns a holder, and showing checks that holder before handing its unit to InterstitialHelper.
 * Every show path ends by calling the callback's onNextAction, whether the ad is missing, held
 * back by the interval or closed, so screens can put their pending step there. While a full-screen
 * ad is up, the interstitialShowing flag of AppOpenAdManager stays true.
 */
package ads;

import adloader.ConsentManager;

import adcallback.LazyUtils;

import adunit.InterstitialAdUnit;

import android.app.Activity;
import android.util.Log;

import app.ads.appopen.AppOpenAdManager;
import app.ads.core.InterstitialAd;

import com.control.libads.AdConfig;
import com.control.libads.AdLoadCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jalrifen.formessenger.messages.R;

/**
 * The app's interstitial wrapper over the ad library: loads an interstitial into an InterstitialAd
 * holder and shows a loaded one; when there is none to show, the callback's next action runs at once.
 */
public final class AdsManager {
    private static AdsManager instance;

    /** Shows loaded interstitial units. */
    public final InterstitialHelper interstitialHelper = new InterstitialHelper();

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** The settings handed to the ad library at start, or null before that. */
    public AdConfig getAdConfig() {
        // The value comes straight from the library singleton; nothing is cached here.
        return com.control.libads.AdsManager.getInstance().adConfig;
    }

    /** Starts loading the conversation screen's interstitial and gives the holder it is kept in. */
    public InterstitialAd loadInterstitial(Activity activity) {
        // The placement is the simple name of the activity's class, and the empty callback means
        // nobody is told the result; callers read the returned holder instead.
        return ConsentManager.getInstance().load(activity, activity.getClass().getSimpleName(),
                activity.getString(R.string.interstitial_compose_back), new AdLoadCallback() {
                });
    }

    /**
     * Shows the held interstitial for the placement named by tag; with no loaded ad (or no ad
     * settings) the callback's next action runs at once.
     */
    public void showInterstitial(InterstitialAd interstitialAd, Activity activity, AdCallback callback, String tag) {
        // The order of checks matters: the null check comes before isNotReady, so a missing holder
        // is never dereferenced.
        if (getAdConfig() == null || interstitialAd == null || interstitialAd.isNotReady()) {
            Log.i("CustomAds", "showInterstitial: no ad for " + tag);
            callback.onNextAction();
            return;
        }
        interstitialHelper.showInterstitial(activity, interstitialAd.getAdUnit(), tag, callback);
    }

    /** Shows a loaded interstitial unit. */
    public static final class InterstitialHelper {
        /**
         * Shows the unit's ad for the placement named by tag through the ad library; the callback
         * hears it shown, then closed (a rewarded ad gives its reward first), then runs its next
         * action. While it is on screen no app-open ad starts. An interstitial within the least
         * time between two (the settings' showInterval) is skipped: the callback hears that it
         * failed to show and its next action runs at once.
         */
        public void showInterstitial(Activity activity, InterstitialAdUnit adUnit, String tag, AdCallback callback) {
            Log.i("CustomAds", "showInterstitial: " + tag + " " + (adUnit != null ? adUnit.adUnitId : null));
            // A null unit counts as not rewarded, so it is subject to the interval check below.
            boolean rewarded = adUnit != null && com.control.libads.AdsManager.isRewarded(adUnit.ad);
            // Plain AdCallbacks get only onNextAction; the detailed hooks reach only LazyUtils
            // subclasses.
            LazyUtils hooks = callback instanceof LazyUtils ? (LazyUtils) callback : null;
            // The interval holds back only ads that are not rewarded.
            if (!rewarded && !com.control.libads.AdsManager.getInstance().intervalPassed()) {
                // Not shown: the screen goes on as after an ad that failed to show.
                if (hooks != null) {
                    hooks.onAdFailedToShow(new AdError());
                }
                callback.onNextAction();
                return;
            }
            // The flag is set before the show starts so that an app-open ad cannot start over it;
            // the close callback clears it.
            AppOpenAdManager.getInstance().interstitialShowing = true;
            com.control.libads.AdsManager.getInstance().showFullScreen(activity, tag, () -> {
                if (hooks != null) {
                    hooks.onAdShown();
                }
            }, () -> {
                AppOpenAdManager.getInstance().interstitialShowing = false;
                if (!rewarded) {
                    // Only the close of an interstitial is reported, matching the interval check
                    // that rewarded ads skip.
                    com.control.libads.AdsManager.getInstance().interstitialClosed();
                }
                if (hooks != null) {
                    if (rewarded) {
                        // For a rewarded ad the reward arrives before onAdClosed, so a hook can
                        // grant it before the screen moves on.
                        hooks.onRewardEarned(REWARD);
                    }
                    hooks.onAdClosed();
                }
                // This is called last, after the flag is cleared and the hooks have run, so the
                // next step sees the ad fully gone.
                callback.onNextAction();
            });
        }

        /** The reward a rewarded ad gives once watched. */
        private static final RewardItem REWARD = new RewardItem() {
        };
    }
}
