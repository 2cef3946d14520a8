/* Stand-in for the ad library com.control.libads (not served here); shows no ads: see the class comment. */
package com.control.libads;

import android.content.Context;

/*
 * Stand-in for the settings object of the ad library com.control.libads, which the registry does
 * not serve. It only holds what the application fills in before the ads are set up. Only the
 * members the app calls are here.
 */
public class AdConfig {
    /** Least time between two interstitials, in seconds. */
    public int showInterval;
    public Context context;
    /** Time allowed for an ad to load, in ms. */
    public int timeout;
    public String appKey;
}
