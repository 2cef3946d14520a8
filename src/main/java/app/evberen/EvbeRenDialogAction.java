/*
 * Runs one of two fragment actions chosen by kind: 0 starts loading an interstitial with a
 * localized loading message and stores the result on the fragment, and any other value finishes
 * the host activity.
 */
package app.evberen;

import ads.ConsentManager;

import android.app.Activity;
import android.content.Context;

import com.jalrifen.formessenger.messages.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class EvbeRenDialogAction implements Function0 {

    public final int kind;

    public final EvbeRenFragment fragment;

    public EvbeRenDialogAction(EvbeRenFragment evbeRenFragment, int kind) {
        this.kind = kind;
        this.fragment = evbeRenFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EvbeRenFragment evbeRenFragment = this.fragment;
                Context activityContext = evbeRenFragment.getActivity();
                // Needs an attached fragment, because a detached one makes checkNotNull throw
                // before any ad is requested.
                Intrinsics.checkNotNull(activityContext);
                String string = activityContext.getString(R.string.loading_ads);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Once this holds a non-null value, later showInterstitialAd calls return early
                // without loading again.
                evbeRenFragment.loadingDialog = ConsentManager.getInstance().loadInterstitial(evbeRenFragment.getActivity(), string, EvbeRenFragment.class.getSimpleName());
                return Unit.INSTANCE;
            default:
                Activity activity = this.fragment.getActivity();
                // A detached fragment has no activity, so the back action then does nothing.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
