/*
 * Forwards the app-open ad manager's resume callback to the splash activity: onNextAction calls
 * scheduleOnMainThread on the activity fixed at construction, with no state or checks of its own.
 */
package app.ads.appopen;

import com.jalrifen.formessenger.messages.featuresea.defaultsms.DefaultSMSActivitySea;

/**
 * The splash's step after the app-open ad: once the ad is closed, failed or not shown, the splash
 * goes on to the next screen.
 */
public final class ResumeAdActionCallback implements AppOpenAdManager.ResumeCallback {
    public final DefaultSMSActivitySea activity;

    public ResumeAdActionCallback(DefaultSMSActivitySea activity) {
        this.activity = activity;
    }

    @Override
    public void onNextAction() {
        activity.scheduleOnMainThread();
    }
}
