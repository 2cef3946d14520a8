/*
 * Both entry points, Runnable.run and Kotlin's invoke, go through run, which switches on the kind
 * fixed at construction, so a stored action replays the same activity and target whenever it
 * finally runs.
 */
package app.flow.state;

import android.app.Activity;

import app.ads.core.CallbackWrapper;

import consent.ConsentFormLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An ad request a screen made, run at once when the ads are set up, or kept by the application
 * (SEApplication.pendingNativeAction) until they are; kind selects the request. Kind 17 is the
 * language screen's native ad, loaded for its ConsentFormLoader and answered through that
 * loader's listener (CallbackWrapper kind 4): its subscriber gets the loaded ad, which the screen
 * shows, or null after a failed load, which hides the ad views.
 */
public final class DeferredAdAction implements Runnable, Function0<Unit> {
    public final int kind;
    /** The screen's activity that asked for the ad. */
    public final Activity activity;
    /** What the ad is for: a ConsentFormLoader for kind 17. */
    public final Object target;

    public DeferredAdAction(int kind, Activity activity, Object target) {
        this.kind = kind;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 17: {
                // The target must be a ConsentFormLoader for this kind, otherwise the cast throws
                // ClassCastException.
                ConsentFormLoader loader = (ConsentFormLoader) this.target;
                // One load per loader: the language screen starts none while this one is marked.
                loader.loadStarted = true;
                // The load is handed the activity, two fixed strings and 0, and its outcome is
                // routed to a CallbackWrapper holding the loader with kind 4.
                ads.ConsentManager.getInstance().loadNativeAd(activity, "native_language", "language", 0, new CallbackWrapper(loader, 4));
                return;
            }
            default:
                // An unknown kind throws only when run, so a bad action kept for later fails when
                // it is replayed.
                throw new IllegalArgumentException("DeferredAdAction kind " + this.kind);
        }
    }

    @Override
    public Unit invoke() {
        // invoke delegates to run, so both interfaces do the same work, and it returns Unit to
        // satisfy Function0.
        run();
        return Unit.INSTANCE;
    }
}
