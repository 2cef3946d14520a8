/*
 * Runs one of three steps on the fragment, chosen by kind: store a newly loaded interstitial,
 * return an Observable of checkbox clicks, or start a native ad load. Kinds 0 and 2 return Unit
 * and skip the ad call when the fragment has no activity.
 */
package app.settings;

import ads.ConsentManager;

import android.content.Context;

import com.jakewharton.rxbinding2.view.RxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings tab's deferred steps: kind 0 loads the interstitial, kind 1 gives the clicks of the
 * notifications row's switch (the stream the tab toggles notifications by), kind 2 the native ad
 * request (marked as made; CallbackWrapper kind 2 shows the loaded ad or hides the ad area).
 */
public final class SettingsTask implements Function0 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsTask(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // getActivity returns null while the fragment is detached; interstitialAd then
                // keeps its previous value.
                Context context = fragment.getActivity();
                if (context != null) {
                    fragment.interstitialAd = ConsentManager.getInstance().loadInterstitial(context, context.getString(2131951964), SettingsFragment.class.getSimpleName());
                }
                return Unit.INSTANCE;
            }
            case 1:
                return RxView.clicks(fragment.binding.prefNotify.getCheckBox());
            default: {
                // The flag is set before the activity check, so it becomes true even when no
                // request is sent.
                fragment.nativeAdLoading = true;
                android.app.Activity activity = fragment.getActivity();
                if (activity != null) {
                    ConsentManager.getInstance().loadNativeAd(activity, "native_setting", "setting", 0, new app.ads.core.CallbackWrapper(fragment, 2));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
