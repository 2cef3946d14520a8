/* Stand-in for the app-open ad manager of the ad library (not served here); its ad is a plain labelled box: see the class comment. */
package app.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.control.libads.AdsManager;

/*
 * Stand-in for the app-open ad manager of the ad library (com.control.libads), which the registry
 * does not serve and whose ad network can't be reached here. A load gives an ad on the main thread
 * (none when a test said the network has none: AdsManager.setTestNoFill); a held ad shows as the
 * library's full-screen labelled box (AdsManager.showFullScreen, placement "open_app"), and once it
 * closes the waiting screen goes on. Only the members the app calls are here.
 */
public final class AppOpenAdManager {
    private static AppOpenAdManager instance;

    /** What the app does once the app-open ad is done with: closed, failed or not shown. */
    public interface ResumeCallback {
        void onNextAction();
    }

    /** The outcome of one ad load. */
    public interface LoadCallback {
        void onAdLoaded();

        void onAdFailedToLoad(String message);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Longest wait for a load, in ms; 0 arms no timeout. */
    public long attemptCount;
    /** Set when the load took longer than attemptCount. */
    public boolean timedOut;
    /** Set while a screen waits for a load to finish. */
    public boolean waitingForLoad;
    public ResumeCallback resumeCallback;
    /** Set while an interstitial is on screen, so no other full-screen ad starts. */
    public boolean interstitialShowing;
    /** Set after a click on an ad, so the return from the ad's page shows no app-open ad. */
    public boolean resumeSuppressed;
    /** Gives up waiting for the load and lets the waiting screen go on. */
    public final Runnable timeoutTask = () -> {
        timedOut = true;
        if (waitingForLoad) {
            waitingForLoad = false;
            if (resumeCallback != null) {
                resumeCallback.onNextAction();
            }
        }
    };
    /** The loaded ad, until it is shown. */
    private boolean adHeld;

    private AppOpenAdManager() {
    }

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    /** Whether a loaded ad is held. */
    public boolean isAdAvailable() {
        return adHeld;
    }

    /** Shows the held ad; once it closes (or with none held, at once) the screen goes on. */
    public void showAdIfAvailable(Activity activity) {
        waitingForLoad = false;
        if (!adHeld || activity.isFinishing()) {
            next();
            return;
        }
        adHeld = false;
        AdsManager.getInstance().showFullScreen(activity, "open_app", null, this::next);
    }

    private void next() {
        if (resumeCallback != null) {
            resumeCallback.onNextAction();
        }
    }

    /** Requests an ad; the result comes later, on the main thread. */
    public void loadAd(LoadCallback callback) {
        AdsManager.getInstance().loadInterstitial(null, "open_app", new com.control.libads.AdLoadCallback() {
            @Override
            public void onInterstitialResult(Object ad) {
                if (ad != null) {
                    adHeld = true;
                    callback.onAdLoaded();
                } else {
                    callback.onAdFailedToLoad("No fill");
                }
            }
        });
    }
}
