/*
 * Zero-argument actions for the language start fragment, with switching_field choosing the action.
 * Value 0 loads the language interstitial through ConsentManager and stores the result in the
 * fragment's interstitialAd. Any other value finishes the host activity. AdFlowHandler runs value
 * 0, either at once or later from pendingInterstitialAction, and ScreenContentLambda uses value 1
 * as the screen's close callback.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;

import ads.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

import com.jalrifen.formessenger.messages.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StartAdCallback implements Function0 {
    public final int switching_field;
    public final LanguageStartFragment LanguageStartFragment;

    public StartAdCallback(LanguageStartFragment languageStartFragment, int i) {
        this.switching_field = i;
        this.LanguageStartFragment = languageStartFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                {
                    // Starts loading the language screen interstitial
                    LanguageStartFragment languageStartFragment = this.LanguageStartFragment;
                    Context context = languageStartFragment.getActivity();
                    // An activity is required to read the ad unit string, so running this while
                    // detached throws.
                    Intrinsics.checkNotNull(context);
                    String string = context.getString(R.string.interstitial_full_language);
                    // The fragment's simple class name is passed along with the ad unit string;
                    // the assignment makes AdFlowHandler skip later interstitial loads.
                    languageStartFragment.interstitialAd = ConsentManager.getInstance().loadInterstitial(languageStartFragment.getActivity(), string, LanguageStartFragment.class.getSimpleName());
                    return Unit.INSTANCE;
                }
            default:
                {
                    Activity activity = this.LanguageStartFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
