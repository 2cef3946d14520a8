/*
 * Loads a consent form through ConsentManager and reports progress through a callback that
 * receives ConsentLoadState values. load reports LOADED at once when a form with an ad is already
 * held. Otherwise it starts one request, guarded by loadStarted, and reports START_LOAD before
 * asking the manager.
 */
package consent;

import adloader.ConsentManager;
import adloader.LoadCallback;

import app.ads.core.InterstitialAd;
import app.ads.core.NativeAdStatus;

import android.content.Context;

import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

import app.startup.AdFlowHandler;

public final class ConsentFormLoader {
    public boolean loadStarted;
    public boolean loadFinished;
    public InterstitialAd consentForm;
    public NativeAdStatus consentHelper;
    public AdFlowHandler subscription;

    public ConsentFormLoader(Context context, AnalyticsTracker prefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Math.pow(2, 3.0);
        new ArrayList<>();
    }

    public final void load(SamThemedActivity samThemedActivity, String ad_unit_id, Function1 onProgress) {
        InterstitialAd interstitialAd = this.consentForm;
        if (interstitialAd != null && interstitialAd.hasAd()) {
            onProgress.invoke(ConsentLoadState.LOADED);
        } else if (!this.loadStarted) {
            this.loadStarted = true;

            String string = samThemedActivity.getString(2131952261);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            onProgress.invoke(ConsentLoadState.START_LOAD);
            // The returned form replaces consentForm, and LoadCallback receives this loader and
            // onProgress for later updates.
            this.consentForm = ConsentManager.getInstance().load(samThemedActivity, string, ad_unit_id, new LoadCallback(3, this, onProgress));
        }
    }

}
