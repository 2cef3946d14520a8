/*
 * Routes a finished ad load to the owner recorded at construction; the casts require owner and
 * listener to be of the types that kind implies.
 */
package adloader;

import com.control.libads.AdLoadCallback;

import consent.ConsentFormLoader;
import consent.ConsentLoadState;

import kotlin.jvm.functions.Function1;

/**
 * The app's listeners on an interstitial load; kind picks whose: 3 the language screen's ad loader
 * (owner ConsentFormLoader, listener its progress callback).
 */
public final class LoadCallback extends AdLoadCallback {
    public final int kind;
    public final Object owner;
    public final Object listener;

    public LoadCallback(int kind, Object owner, Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    /** Reports LOADED when an ad came; otherwise LOAD_FAIL, and the loader may try again. */
    @Override
    public void onInterstitialResult(Object ad) {
        // Every other kind ignores the result.
        if (kind == 3) {
            // Clearing loadStarted on failure lets the ConsentFormLoader begin a fresh load.
            if (ad == null) {
                ((ConsentFormLoader) owner).loadStarted = false;
            }
            ((Function1) listener).invoke(ad != null ? ConsentLoadState.LOADED : ConsentLoadState.LOAD_FAIL);
        }
    }
}
