/*
 * Handles both outcomes of the splash's app-open ad load, and always cancels the manager's pending
 * timeout task first. The manager's waitingForLoad and timedOut flags decide the rest: a wanted
 * success asks the manager to show the ad, and a wanted failure moves the splash on through the
 * resume callback.
 */
package app.ads.appopen;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

/**
 * Outcome of the splash's app-open ad load. A late result, after the wait timed out, is ignored,
 * since the splash has gone on already.
 */
public final class SplashAdLoadCallback implements AppOpenAdManager.LoadCallback {
    public final AppOpenAdManager manager;
    public final DefaultSMSActivitySea activity;

    public SplashAdLoadCallback(AppOpenAdManager manager, DefaultSMSActivitySea activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        manager.handler.removeCallbacks(manager.timeoutTask);
        if (manager.waitingForLoad && !manager.timedOut) {
            manager.showAdIfAvailable(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(String message) {
        manager.handler.removeCallbacks(manager.timeoutTask);
        if (manager.waitingForLoad && !manager.timedOut) {
            // Clearing the flag first turns any later result for the same load into a no-op.
            manager.waitingForLoad = false;
            AppOpenAdManager.ResumeCallback callback = manager.resumeCallback;
            if (callback != null) {
                callback.onNextAction();
            }
        }
    }
}
