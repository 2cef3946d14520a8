/*
 * One ad callback object that serves eight unrelated screens and loaders, picking behaviour by the
 * int kind given at construction. Kind 0 drives an InterstitialAd, kind 1 MainActivity, kind 2
 * SettingsFragment, kind 3 LanguageStartFragment, kind 4 ConsentFormLoader, kind 5
 * TorbeZoActivitySea, kind 6 EvbeRenFragment and kind 7 ThemeStoreFragment. Each override switches
 * on kind, casts target to that kind's type and updates its fields or calls its navigation. Any
 * kind without a case in a given callback ignores that event. The caller must pair each target
 * with its matching kind.
 */
package app.ads.core;

import adsdk.InterstitialCallback;

import com.google.android.gms.ads.AdError;

import app.settings.SettingsFragment;

import android.support.v4.media.session.g_2;

import adcallback.LazyUtils;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.internal.measurement.o1_2;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import app.startup.AdFlowHandler;
import app.startup.LanguageStartFragment;

import com.google.android.gms.ads.LoadAdError;

import app.evberen.EvbeRenFragment;

import app.themestore.ThemeStoreFragment;

import consent.ConsentFormLoader;

import app.store.StoreSection;


/**
 * Ad callback shared by several screens; {@code kind} selects which target it serves.
 */
public final class CallbackWrapper extends LazyUtils {

    /**
     * Fixed for the object's life; a target of the wrong type for its kind throws
     * ClassCastException at the first callback that has a case for that kind.
     */
    public final int kind;
    public final Object target;

    /**
     * Target and kind must match the table in the class overview, because nothing here checks
     * them.
     */
    public CallbackWrapper(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdShown() {
        // Only kinds 3, 6 and 7 react, each passing its fragment's activity to o1_2.b0.
        switch (kind) {
            case 3:
                LanguageStartFragment f1 = (LanguageStartFragment) target;
                o1_2.b0(f1.getActivity());
                break;
            case 6:
                EvbeRenFragment f2 = (EvbeRenFragment) target;
                o1_2.b0(f2.getActivity());
                break;
            case 7:
                ThemeStoreFragment f3 = (ThemeStoreFragment) target;
                o1_2.b0(f3.getActivity());
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {

        switch (kind) {

            // State 4 is the value NativeAdStatus.toString labels AD_LOAD_FAIL; it is set before
            // the listener runs, so a listener that reads state sees the failure.
            case 0:
                InterstitialAd ad = (InterstitialAd) target;
                ad.state = 4;
                InterstitialCallback callback = (InterstitialCallback) ad.adUnitId;
                // The listener is optional; with none, only the state change records the failure.
                if (callback != null) {
                    callback.onAdFailedToLoad(error);
                }
                break;

            // Kind 1 passes false to g_2.X for both the placeholder and the banner view, the same
            // as onAdUnavailable does.
            case 1:
                MainActivity mainActivity = (MainActivity) target;

                g_2.X(
                        mainActivity.mBinding.bannerPlaceholder,
                        false
                );

                g_2.X(
                        mainActivity.mBinding.bannerAds,
                        false
                );
                break;

            // Clears the loading flag and publishes false before passing false to g_2.X for both
            // native ad views, undoing what onNativeAdLoaded sets up.
            case 2:
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.nativeAdLoading = false;
                fragment.nativeAdVisible.setValue(false);
                g_2.X(fragment.binding.nativeAdView, false);
                g_2.X(fragment.binding.nativeAdFrame, false);
                break;

            // loadFinished goes back to false, and the subscriber gets null; onNativeAdLoaded
            // passes the loaded status instead, so null is how a subscriber tells a failure apart.
            case 4:
                ConsentFormLoader loader = (ConsentFormLoader) target;
                loader.loadFinished = false;
                AdFlowHandler handler = loader.subscription;
                if (handler != null) {
                    handler.invoke(null);
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToShow(AdError adResult) {
        // A failed show leads to the same next step as onAdClosed for kinds 3, 6 and 7, so
        // navigation goes on even when the ad never appears.
        switch (kind) {

            case 3:
                LanguageStartFragment permissionHelper = (LanguageStartFragment) target;
                permissionHelper.navigateNext();
                break;
            case 6:
                EvbeRenFragment frag = (EvbeRenFragment) target;
                frag.openStickerDetail();
                break;
            case 7:
                StoreSection adsPlacement = StoreSection.THEME_DETAIL_STORES;
                ThemeStoreFragment fragment = (ThemeStoreFragment) target;
                fragment.openThemeDetail(adsPlacement);
                break;
        }
    }

    @Override
    public final void onAdUnavailable() {
        // Only kind 1 reacts, and in the same way as a load failure.
        switch (kind) {
            case 1:
                MainActivity lp = (MainActivity) target;

                g_2.X(
                        lp.mBinding.bannerPlaceholder,
                        false
                );

                g_2.X(
                        lp.mBinding.bannerAds,
                        false
                );
                break;
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAdStatus adStatus) {
        switch (kind) {
            case 2:
                SettingsFragment dateTimeProvider = (SettingsFragment) target;
                // Any exception, including one from showAd, rolls back visibility and passes false
                // to g_2.X for both views, but nativeAd keeps the new status and nativeAdLoading
                // stays false.
                try {
                    // The status and flags are stored before the views are shown, so showAd runs
                    // with the fragment already marked as holding a ready ad.
                    dateTimeProvider.nativeAd = adStatus;
                    dateTimeProvider.nativeAdLoading = false;
                    dateTimeProvider.nativeAdVisible.setValue(true);

                    g_2.X(dateTimeProvider.binding.nativeAdFrame, true);
                    g_2.X(dateTimeProvider.binding.nativeAdView, true);
                    dateTimeProvider.binding.nativeAdView.showAd(dateTimeProvider.getActivity(), adStatus);
                } catch (Exception e) {
                    e.printStackTrace();

                    dateTimeProvider.nativeAdVisible.setValue(false);

                    g_2.X(
                            dateTimeProvider.binding.nativeAdView,
                            false
                    );

                    g_2.X(
                            dateTimeProvider.binding.nativeAdFrame,
                            false
                    );
                }
                break;

            // The loaded status is kept on the loader and also handed to the subscriber, which
            // receives null on failure instead.
            case 4:
                ConsentFormLoader loader = (ConsentFormLoader) target;
                loader.consentHelper = adStatus;
                AdFlowHandler handler = loader.subscription;
                if (handler != null) {
                    handler.invoke(adStatus);
                }
                break;
        }
    }

    @Override
    public final void onAdClosed() {

        switch (kind) {

            case 3:
                LanguageStartFragment permissionHelper = (LanguageStartFragment) target;
                permissionHelper.navigateNext();
                break;

            // Clearing ad makes that InterstitialAd's hasAd() return false, since hasAd only
            // checks ad != null; a loader without a consentForm is skipped.
            case 5:
                TorbeZoActivitySea tag = (TorbeZoActivitySea) target;
                ConsentFormLoader manager = tag.admobManagerSea;
                InterstitialAd b = manager.consentForm;
                if (b != null) {
                    b.ad = null;
                }
                break;

            case 6:
                EvbeRenFragment frag = (EvbeRenFragment) target;
                frag.openStickerDetail();
                break;

            case 7:
                StoreSection adsPlacement = StoreSection.THEME_DETAIL_STORES;
                ThemeStoreFragment fragment = (ThemeStoreFragment) target;
                fragment.openThemeDetail(adsPlacement);
                break;
        }
    }

    @Override
    public final void onInterstitialLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

        switch (kind) {

            // The ad is stored before state becomes 3, which isLoaded() checks, so hasAd() and
            // isLoaded() are both true by the time the listener is told.
            case 0:
                InterstitialAd ad = (InterstitialAd) target;
                ad.ad = interstitialAd;
                ad.state = 3;
                InterstitialCallback listener = (InterstitialCallback) ad.adUnitId;
                if (listener != null) {
                    listener.onInterstitialLoaded(interstitialAd);
                }
                break;
        }
    }

    @Override
    public final void onAdLoadStarted() {

        switch (kind) {

            case 0:
                InterstitialAd ad = (InterstitialAd) target;
                Object adUnitId = ad.adUnitId;
                break;
        }
    }

    @Override
    public final void onRewardEarned(RewardItem loadedAd) {

        switch (kind) {

            // isBusy is set before the emit, so any subscriber that runs during onNext already
            // sees it as true.
            case 5:
                TorbeZoActivitySea activity = (TorbeZoActivitySea) target;
                activity.isBusy = true;
                app.ads.AdsAction action = app.ads.AdsAction.ADS_ACTION_DOWNLOAD_THEME;
                activity.actionSubject.onNext(action);
                break;
        }
    }

    /**
     * Shortcut for a kind 7 wrapper; it behaves the same as constructing with (target, 7).
     */
    public CallbackWrapper(ThemeStoreFragment target) {
        this.kind = 7;
        StoreSection adsPlacement = StoreSection.BUBBLE_SETTINGS;
        this.target = target;
    }
}
