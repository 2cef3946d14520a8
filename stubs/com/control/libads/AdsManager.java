/* Stand-in for the ad library com.control.libads (not served here); its ads are plain labelled boxes: see the class comment. */
package com.control.libads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the ad manager of the ad library com.control.libads, which the registry does not
 * serve and whose ad network can't be reached here. It keeps the settings that the application
 * gives it at start. Its ads are plain labelled boxes: a load gives an ad on the main thread (or
 * none when a test said the network has none, setTestNoFill), and a full-screen ad shows as a
 * labelled box over the screen that closes on the next turn of the main thread, as if the user
 * closed it at once; then its caller's close action runs. Interstitials keep the least time
 * between two that the settings give (intervalPassed). The ads it showed are recorded by their
 * placement (shownAds), where a test reads them. Only the members the app calls are here, and
 * showFullScreen, which the app's ad layer shows its held ads by.
 */
public final class AdsManager {
    private static AdsManager instance;
    private static final List<String> shown = new CopyOnWriteArrayList<>();
    private static volatile boolean noFill;

    /** The settings the application filled in at start. */
    public AdConfig adConfig;
    /** Devices that get test ads. */
    public final List<String> testDeviceIds = new ArrayList<>();
    /** Set once the ad network was set up. */
    public boolean initialized;
    /** Set once the settings were handed over and ads may be requested. */
    public boolean enabled;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** When the last interstitial closed (SystemClock.elapsedRealtime), or -1 for none yet. */
    private static volatile long lastFullScreen = -1;

    private AdsManager() {
    }

    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    /** Sets up the ad network for the given settings and test devices. */
    public synchronized void initialize(AdConfig config, List<String> testDevices) {
        adConfig = config;
        testDeviceIds.clear();
        testDeviceIds.addAll(testDevices);
        initialized = true;
        // A new start of the app: no interstitial was shown yet.
        lastFullScreen = -1;
    }

    /**
     * Loads an interstitial of the given unit: the callback hears the start at once, then (on the
     * main thread) the loaded ad, or null when the network has none.
     */
    public void loadInterstitial(Context context, String adUnitId, AdLoadCallback callback) {
        load(adUnitId, false, callback);
    }

    /** Loads a rewarded ad of the given unit, as loadInterstitial does; its ad gives a reward when watched. */
    public void loadRewarded(Context context, String adUnitId, AdLoadCallback callback) {
        load(adUnitId, true, callback);
    }

    private void load(String adUnitId, boolean rewarded, AdLoadCallback callback) {
        callback.onAdLoadStarted();
        handler.post(() -> callback.onInterstitialResult(noFill ? null : new LoadedAd(adUnitId, rewarded)));
    }

    /** Whether the ad is a rewarded one (it gives its reward once watched to the end). */
    public static boolean isRewarded(Object ad) {
        return ad instanceof LoadedAd && ((LoadedAd) ad).rewarded;
    }

    /** Whether the least time between two interstitials (adConfig.showInterval, seconds) has passed. */
    public boolean intervalPassed() {
        long interval = adConfig != null ? adConfig.showInterval * 1000L : 0L;
        long now = SystemClock.elapsedRealtime();
        return lastFullScreen < 0 || now < lastFullScreen || now - lastFullScreen >= interval;
    }

    /** An interstitial closed: the least time until the next one counts from now. */
    public void interstitialClosed() {
        lastFullScreen = SystemClock.elapsedRealtime();
    }

    /**
     * Shows a full-screen ad for the placement over the activity: a labelled box, recorded in
     * shownAds. onShown runs once it is on screen; it closes on the next turn of the main thread,
     * and then onClosed runs.
     */
    public void showFullScreen(Activity activity, String placement, Runnable onShown, Runnable onClosed) {
        if (activity == null || activity.isFinishing()) {
            // No screen to show it over: it closes unseen.
            if (onClosed != null) {
                onClosed.run();
            }
            return;
        }
        shown.add(placement);
        Dialog box = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        box.setContentView(label(activity, placement), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        box.setOnDismissListener(dialog -> {
            if (onClosed != null) {
                onClosed.run();
            }
        });
        box.show();
        if (onShown != null) {
            onShown.run();
        }
        handler.post(box::dismiss);
    }

    /** The plain box an ad of the placement shows as: a grey box labelled "Ad" and the placement. */
    public static TextView label(Context context, String placement) {
        TextView box = new TextView(context);
        box.setText("Ad · " + placement);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.LTGRAY);
        box.setTextColor(Color.DKGRAY);
        box.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return box;
    }

    /** Records that an ad of the placement showed (a banner or native box does so when filled). */
    public static void recordShown(String placement) {
        shown.add(placement);
    }

    /** For tests only: the placements of the ads shown so far, in order. */
    public static List<String> shownAds() {
        return new ArrayList<>(shown);
    }

    /** For tests only: forgets the ads shown so far (and when) and lets the network fill loads again. */
    public static void resetTestAds() {
        shown.clear();
        lastFullScreen = -1;
        noFill = false;
    }

    /** For tests only: when set, the network has no ad, so every load ends with none. */
    public static void setTestNoFill(boolean none) {
        noFill = none;
    }

    /** A loaded ad of a unit. */
    private static final class LoadedAd {
        final String adUnitId;
        final boolean rewarded;

        LoadedAd(String adUnitId, boolean rewarded) {
            this.adUnitId = adUnitId;
            this.rewarded = rewarded;
        }

        @Override
        public String toString() {
            return "Ad " + adUnitId;
        }
    }
}
