/*
 * Ad callback bound to the sticker detail activity, and the int given to the constructor fixes
 * which events it reacts to. With 0, native ad load results update the activity's ad fields and
 * its ad section. With 1, a shown full-screen ad is reported and a dismissed one is cleared from
 * the consent loader. Every callback not handled by the chosen role returns without doing
 * anything.
 */
package ui.stickerdetail;

import adcallback.LazyUtils;

import android.support.v4.media.session.g_2;

import app.ads.core.InterstitialAd;
import app.ads.core.NativeAdStatus;
import app.ui.binding.SettingsBinding;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import consent.ConsentFormLoader;

import errors.AdError;

import events.AdEvent;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends LazyUtils {
    /**
     * Role selector. 0 handles onAdFailedToLoad and onAdLoaded, and 1 handles onAdShown and
     * onAdDismissed. Any other value makes all four callbacks no-ops.
     */
    public final int $r8$classId;
    public final DetailStickerActivitySea activity;

    public NativeAdListener(DetailStickerActivitySea detailStickerActivitySea, int i10) {
        this.$r8$classId = i10;
        this.activity = detailStickerActivitySea;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
        int i10 = this.$r8$classId;
        DetailStickerActivitySea detailStickerActivitySea = this.activity;
        switch (i10) {
            case 0:
                // Clears the in-flight flag that StickerDetailProvider sets when it requests the
                // ad, publishes false to nativeAdVisible, and then passes false to g_2.X for
                // sectionAds.
                detailStickerActivitySea.nativeAdRequested = false;
                detailStickerActivitySea.nativeAdVisible.setValue(Boolean.FALSE);
                DetailStickerBinding settingsBinding = detailStickerActivitySea.mBinding;
                if (settingsBinding != null) {
                    g_2.X(settingsBinding.sectionAds, false);
                    return;
                } else {
                    // An unset binding throws UninitializedPropertyAccessException here instead of
                    // passing null on.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(NativeAdStatus nativeAdStatus) {
        int i10 = this.$r8$classId;
        DetailStickerActivitySea detailStickerActivitySea = this.activity;
        switch (i10) {
            case 0:
                try {
                    // The ad is stored on the activity and visibility published before sectionAds
                    // is updated and bound, so the activity's fields already reflect the loaded ad
                    // during binding.
                    detailStickerActivitySea.nativeAdLoader = nativeAdStatus;
                    detailStickerActivitySea.nativeAdRequested = false;
                    detailStickerActivitySea.nativeAdVisible.setValue(Boolean.TRUE);
                    DetailStickerBinding settingsBinding = detailStickerActivitySea.mBinding;
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    g_2.X(settingsBinding.sectionAds, true);
                    DetailStickerBinding settingsBinding2 = detailStickerActivitySea.mBinding;
                    if (settingsBinding2 != null) {
                        settingsBinding2.sectionAds.bindAd(detailStickerActivitySea, nativeAdStatus);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                    detailStickerActivitySea.nativeAdVisible.setValue(Boolean.FALSE);
                    DetailStickerBinding settingsBinding3 = detailStickerActivitySea.mBinding;
                    if (settingsBinding3 != null) {
                        g_2.X(settingsBinding3.sectionAds, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdShown() {
        int i10 = this.$r8$classId;
        DetailStickerActivitySea detailStickerActivitySea = this.activity;
        switch (i10) {
            case 1:
                // Sets the activity's hasError flag, then emits true on adShownEvents for its
                // subscribers.
                detailStickerActivitySea.hasError = true;
                detailStickerActivitySea.adShownEvents.onNext(Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.$r8$classId) {
            case 1:
                // After a dismissal the interstitial's ad reference is nulled. A null consentForm
                // is skipped silently, but an unset admobManagerSea throws.
                ConsentFormLoader consentFormLoader = this.activity.admobManagerSea;
                if (consentFormLoader != null) {
                    InterstitialAd interstitialAd = consentFormLoader.consentForm;
                    if (interstitialAd != null) {
                        interstitialAd.ad = null;
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("admobManagerSea");
                throw null;
            default:
                return;
        }
    }
}
