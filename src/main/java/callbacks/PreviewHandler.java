/*
 * Handles a click on the theme detail screen with the screen's current state. invoke casts the
 * state and the screen, reads the ad held by the screen's loader, and shows it through
 * ConsentManager only when no theme is stored yet and an ad is ready. In every case it returns
 * Unit. kind and owner are stored but not read by invoke.
 */
package callbacks;

import ads.ConsentManager;

import app.ads.core.CallbackWrapper;
import app.ads.core.InterstitialAd;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea;

import consent.ConsentFormLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import torbezo.TorbeZoState;

/**
 * A screen's click handler that also gets the screen's current state. Kind 13: the theme
 * detail's "free with an ad" button shows the rewarded ad that its loader holds; the reward
 * (CallbackWrapper kind 5) starts the theme's download. With no ad loaded, or when the theme is
 * already downloaded, the click does nothing.
 */
public final class PreviewHandler implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PreviewHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object click, Object stateArg) {
        // The second argument must be a TorbeZoState; a null one throws from checkNotNullParameter
        // below, and the click argument is never read.
        TorbeZoState state = (TorbeZoState) stateArg;
        Intrinsics.checkNotNullParameter(state, "state");
        // payload must be the TorbeZoActivitySea screen, which supplies the loader and serves as
        // both the activity and the target of the reward callback.
        TorbeZoActivitySea activity = (TorbeZoActivitySea) this.payload;
        ConsentFormLoader loader = activity.admobManagerSea;
        // A missing loader leaves ad null, which makes the check below skip the show.
        InterstitialAd ad = loader != null ? loader.consentForm : null;
        // All three conditions must hold: no themeEntity yet, an ad object, and hasAd true.
        // Otherwise nothing is shown.
        if (state.themeEntity == null && ad != null && ad.hasAd()) {
            // "detail_theme" is passed to show as the placement name, alongside the callback that
            // runs on reward.
            ConsentManager.getInstance().show(ad, activity, new CallbackWrapper(activity, 5), "detail_theme");
        }
        return Unit.INSTANCE;
    }
}
