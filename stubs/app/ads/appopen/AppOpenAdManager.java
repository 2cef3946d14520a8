/* Stand-in for the app-open ad manager of the ad library (not served here); shows no ads: see the class comment. */
package app.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the app-open ad manager of the ad library (com.control.libads), which the registry
 * does not serve and whose ad network can't be reached here. No ad ever loads: a load reports its
 * failure on the main thread, as a load that found no ad does, and the app goes on without an ad.
 * Only the members the app calls are here.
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

    private AppOpenAdManager() {
    }

    public static synchronized AppOpenAdManager getInstance() {
        if (instance == null) {
            instance = new AppOpenAdManager();
        }
        return instance;
    }

    /** No ad is ever held here. */
    public boolean isAdAvailable() {
        return false;
    }

    /** Shows the held ad; with none held, the screen goes on at once. */
    public void showAdIfAvailable(Activity activity) {
        waitingForLoad = false;
        if (resumeCallback != null) {
            resumeCallback.onNextAction();
        }
    }

    /** Requests an ad; the network can't be reached, so the load fails (later, on the main thread). */
    public void loadAd(LoadCallback callback) {
        handler.post(() -> callback.onAdFailedToLoad("No ad network"));
    }
}
