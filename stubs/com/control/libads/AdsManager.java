/* Stand-in for the ad library com.control.libads (not served here); shows no ads: see the class comment. */
package com.control.libads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the ad manager of the ad library com.control.libads, which the registry does not
 * serve and whose ad network can't be reached here. It keeps the settings that the application
 * gives it at start; no ad ever loads, so the callers go on as they do when no ad is available.
 * Only the members the app calls are here.
 */
public final class AdsManager {
    private static AdsManager instance;

    /** The settings the application filled in at start. */
    public AdConfig adConfig;
    /** Devices that get test ads. */
    public final List<String> testDeviceIds = new ArrayList<>();
    /** Set once the ad network was set up. */
    public boolean initialized;
    /** Set once the settings were handed over and ads may be requested. */
    public boolean enabled;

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
    }

    /**
     * Loads an interstitial of the given unit. The ad network can't be reached here, so the load
     * ends at once with no ad: the callback hears the start, then a null result.
     */
    public void loadInterstitial(Context context, String adUnitId, AdLoadCallback callback) {
        callback.onAdLoadStarted();
        callback.onInterstitialResult(null);
    }
}
