/* Stand-in for the Google Mobile Ads SDK (not served here); its ads are those of the ad library's stand-in (com.control.libads). */
package com.google.android.gms.ads;

/** Why an ad could not be shown. The app only passes it on and calls no member. */
public class AdError {
}
