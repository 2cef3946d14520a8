/*
 * Drives the native ad and interstitial flow of LanguageStartFragment, with switching_field
 * choosing the branch. Branch 0 receives a native ad result. It either shows that ad or hides the
 * ad views, and records the outcome in the fragment's adVisibleState. Any other value receives the
 * loading flag and stores it in isLoading. When loading has finished and the remote config allows
 * it, that branch hands branch 0 to the fragment's ConsentFormLoader and starts a native load if
 * none has begun. It also starts the interstitial through StartAdCallback. Loads are either run at
 * once or parked on SEApplication until ads are initialized.
 */
package app.startup;

import android.app.Activity;
import android.support.v4.media.session.g_2;
import android.view.View;

import androidx.appcompat.widget.i1_2;

import app.ads.appopen.AppOpenAdManager;
import app.ads.core.AdHolder;
import app.ads.core.NativeAdStatus;
import app.flow.state.DeferredAdAction;

import kotlin.jvm.internal.Intrinsics;

import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.commonsea.SEApplication;

import androidx.compose.runtime.MutableState;

import config.RemoteConfigManager;

import consent.ConsentFormLoader;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class AdFlowHandler implements Function1 {
    /**
     * 0 makes invoke treat its argument as a NativeAdStatus; any other value makes it treat the
     * argument as a Boolean loading flag.
     */
    public final int switching_field;
    /**
     * The fragment whose binding, adVisibleState, isLoading, consentFormLoader and interstitialAd
     * the branches read and write.
     */
    public final LanguageStartFragment LanguageStartFragment;

    public AdFlowHandler(LanguageStartFragment languageStartFragment, int i) {
        this.switching_field = i;
        this.LanguageStartFragment = languageStartFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        LanguageStartFragment languageStartFragment = this.LanguageStartFragment;
        // adVisibleState is the Compose state that ScreenContentLambda reads and passes to
        // LanguageStartScreen, so every setValue here recomposes the screen.
        MutableState mutableStateHolder = languageStartFragment.adVisibleState;
        switch (this.switching_field) {
            case 0:
                // Shows the loaded native ad, or hides the ad views
                NativeAdStatus nativeAdStatus = (NativeAdStatus) obj;
                // A null status means no ad should show; the loader's subscription is invoked with
                // null at the else branch further down when the ad is turned off or loading.
                if (nativeAdStatus != null) {
                    try {
                        i1_2 checkBoxHolder = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder);
                        ((NativeAdsView) checkBoxHolder.D).showAd(languageStartFragment.getActivity(), nativeAdStatus);
                        // The state becomes TRUE only after showAd returned without throwing, so a
                        // failed show never leaves the screen marked as showing an ad.
                        mutableStateHolder.setValue(Boolean.TRUE);
                        i1_2 checkBoxHolder2 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder2);
                        g_2.X((NativeAdsView) checkBoxHolder2.D, true);
                        i1_2 checkBoxHolder3 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder3);
                        g_2.X((View) checkBoxHolder3.A_3, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mutableStateHolder.setValue(Boolean.FALSE);
                        i1_2 checkBoxHolder4 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder4);
                        g_2.X((NativeAdsView) checkBoxHolder4.D, false);
                        i1_2 checkBoxHolder5 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder5);
                        g_2.X((View) checkBoxHolder5.A_3, false);
                    }
                } else {
                    mutableStateHolder.setValue(Boolean.FALSE);
                    i1_2 checkBoxHolder6 = languageStartFragment.binding;
                    Intrinsics.checkNotNull(checkBoxHolder6);
                    g_2.X((NativeAdsView) checkBoxHolder6.D, false);
                    i1_2 checkBoxHolder7 = languageStartFragment.binding;
                    Intrinsics.checkNotNull(checkBoxHolder7);
                    g_2.X((View) checkBoxHolder7.A_3, false);
                }
                return unit2;
            default:
                Boolean bool = (Boolean) obj;
                // A null flag throws here, before isLoading is touched.
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                // Stored before branching, so the read of isLoading further down and the
                // interstitial check both see this same value.
                languageStartFragment.isLoading = booleanValue;
                if (booleanValue) {
                    mutableStateHolder.setValue(Boolean.FALSE);
                    i1_2 checkBoxHolder8 = languageStartFragment.binding;
                    Intrinsics.checkNotNull(checkBoxHolder8);
                    g_2.X((NativeAdsView) checkBoxHolder8.D, false);
                    i1_2 checkBoxHolder9 = languageStartFragment.binding;
                    Intrinsics.checkNotNull(checkBoxHolder9);
                    g_2.X((View) checkBoxHolder9.A_3, false);
                } else {
                    // With no activity attached, the native ad is hidden and no load is attempted.
                    if (!booleanValue && languageStartFragment.getActivity() != null) {
                        RemoteConfigManager remoteConfig = languageStartFragment.getRemoteConfigManager();
                        boolean z;
                        try {
                            z = remoteConfig.getRemoteConfig().getBoolean("key_is_show_native_language_start_new");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            // A config read failure defaults to showing the native ad, whereas the
                            // interstitial flag further down defaults to false.
                            z = true;
                        }
                        if (z) {
                            ConsentFormLoader consentFormLoader = languageStartFragment.consentFormLoader;
                            if (consentFormLoader == null) {
                                // consentFormLoader is a late-initialized property; reaching this
                                // before it is set throws UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("consentFormLoader");
                                throw null;
                            }
                            // Deliver an already loaded ad now, otherwise wait for it
                            AdFlowHandler nativeCallback = new AdFlowHandler(languageStartFragment, 0);
                            AdHolder loadedAd = consentFormLoader.consentHelper;
                            // With no holder or an empty one, the callback waits in subscription
                            // until the loader has an ad to hand it.
                            if (loadedAd != null && !loadedAd.isEmpty()) {
                                NativeAdStatus nativeAd = consentFormLoader.consentHelper;
                                Intrinsics.checkNotNull(nativeAd);
                                nativeCallback.invoke(nativeAd);
                            } else {
                                consentFormLoader.subscription = nativeCallback;
                            }
                            ConsentFormLoader consentFormLoader2 = languageStartFragment.consentFormLoader;
                            if (consentFormLoader2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("consentFormLoader");
                                throw null;
                            }
                            Activity activity = languageStartFragment.getActivity();
                            Intrinsics.checkNotNull(activity);
                            // On this path isLoading was just set to false, so the condition below
                            // depends only on the re-read config flag.
                            boolean z2 = languageStartFragment.isLoading;
                            RemoteConfigManager remoteConfig2 = languageStartFragment.getRemoteConfigManager();
                            // Starts at true so that a failed config read still lets the load go
                            // ahead.
                            boolean z3 = true;
                            try {
                                z3 = remoteConfig2.getRemoteConfig().getBoolean("key_is_show_native_language_start_new");
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                            if (!z2 && z3) {
                                AdHolder cachedAd = consentFormLoader2.consentHelper;
                                if (cachedAd != null && !cachedAd.isEmpty()) {
                                    // The cached ad goes to whatever callback currently sits in
                                    // subscription, if any.
                                    AdFlowHandler adFlowHandler = consentFormLoader2.subscription;
                                    if (adFlowHandler != null) {
                                        NativeAdStatus nativeAd = consentFormLoader2.consentHelper;
                                        Intrinsics.checkNotNull(nativeAd);
                                        adFlowHandler.invoke(nativeAd);
                                    }
                                } else if (!consentFormLoader2.loadStarted) {
                                    SEApplication E = SEApplication.Companion.getInstance();
                                    DeferredAdAction deferredAdAction = new DeferredAdAction(17, activity, consentFormLoader2);
                                    // Runs the load now if the application reports ads
                                    // initialized; otherwise it is parked in pendingNativeAction,
                                    // replacing any action already parked there.
                                    if (E.isAdsInitialized) {
                                        deferredAdAction.invoke();
                                    } else {
                                        E.pendingNativeAction = deferredAdAction;
                                    }
                                }
                            } else {
                                AdFlowHandler adFlowHandler2 = consentFormLoader2.subscription;
                                if (adFlowHandler2 != null) {
                                    // Passing null sends the waiting callback through branch 0's
                                    // hide path.
                                    adFlowHandler2.invoke(null);
                                }
                            }
                        } else {
                            // With the flag off, the views are hidden directly and the loader is
                            // not touched.
                            mutableStateHolder.setValue(Boolean.FALSE);
                            i1_2 checkBoxHolder10 = languageStartFragment.binding;
                            Intrinsics.checkNotNull(checkBoxHolder10);
                            g_2.X((NativeAdsView) checkBoxHolder10.D, false);
                            i1_2 checkBoxHolder11 = languageStartFragment.binding;
                            Intrinsics.checkNotNull(checkBoxHolder11);
                            g_2.X((View) checkBoxHolder11.A_3, false);
                        }
                    } else {
                        mutableStateHolder.setValue(Boolean.FALSE);
                        i1_2 checkBoxHolder12 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder12);
                        g_2.X((NativeAdsView) checkBoxHolder12.D, false);
                        i1_2 checkBoxHolder13 = languageStartFragment.binding;
                        Intrinsics.checkNotNull(checkBoxHolder13);
                        g_2.X((View) checkBoxHolder13.A_3, false);
                    }
                    // Once StartAdCallback has assigned interstitialAd, later calls skip this
                    // block, so the interstitial is requested at most once per fragment field
                    // value.
                    if (languageStartFragment.interstitialAd == null) {
                        RemoteConfigManager remoteConfig3 = languageStartFragment.getRemoteConfigManager();
                        boolean z4;
                        try {
                            z4 = remoteConfig3.getRemoteConfig().getBoolean("key_is_show_inter_language");
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            z4 = false;
                        }
                        // For example, with the flag true, isLoading false and no interstitial
                        // showing, the load runs at once or waits in pendingInterstitialAction.
                        if (z4 && !languageStartFragment.isLoading) {
                            if (!AppOpenAdManager.getInstance().interstitialShowing) {
                                SEApplication E2 = SEApplication.Companion.getInstance();
                                StartAdCallback startAdCallback = new StartAdCallback(languageStartFragment, 0);
                                if (E2.isAdsInitialized) {
                                    startAdCallback.invoke();
                                } else {
                                    E2.pendingInterstitialAction = startAdCallback;
                                }
                            }
                        }
                    }
                }
                return unit2;
        }
    }
}
