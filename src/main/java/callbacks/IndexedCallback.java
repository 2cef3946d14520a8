/*
 * Handles a click on the sticker detail screen with the screen's current state. invoke casts the
 * state and the screen, reads the ad held by the screen's loader, and shows it through
 * ConsentManager only when no sticker is stored yet and an ad is ready. In every case it returns
 * Unit. kind and owner are stored but not read by invoke.
 */
package callbacks;

import ads.ConsentManager;

import app.ads.core.InterstitialAd;

import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.sticker.DetailStickerActivitySea;

import consent.ConsentFormLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.stickerdetail.DetailStickerState;
import ui.stickerdetail.NativeAdListener;

/**
 * A screen's click handler that also gets the screen's current state. Kind 12: the sticker
 * detail's "free with an ad" button shows the ad that the screen's loader holds; once it is shown
 * (NativeAdListener kind 1) the sticker unlocks for download. With no ad loaded, or when the
 * sticker is already downloaded, the click does nothing.
 */
public final class IndexedCallback implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public IndexedCallback(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object click, Object stateArg) {
        // The second argument must be a DetailStickerState; a null one throws from
        // checkNotNullParameter below, and the click argument is never read.
        DetailStickerState state = (DetailStickerState) stateArg;
        Intrinsics.checkNotNullParameter(state, "state");
        // payload must be the DetailStickerActivitySea screen, which supplies both the ad loader
        // and the activity that shows the ad.
        DetailStickerActivitySea activity = (DetailStickerActivitySea) this.payload;
        ConsentFormLoader loader = activity.admobManagerSea;
        // A missing loader leaves ad null, which makes the check below skip the show.
        InterstitialAd ad = loader != null ? loader.consentForm : null;
        // All three conditions must hold: no stickerEntity yet, an ad object, and hasAd true.
        // Otherwise nothing is shown.
        if (state.stickerEntity == null && ad != null && ad.hasAd()) {
            // "detail_sticker" is passed to show as the placement name, alongside the listener
            // that runs after the ad.
            ConsentManager.getInstance().show(ad, activity, new NativeAdListener(activity, 1), "detail_sticker");
        }
        return Unit.INSTANCE;
    }
}
