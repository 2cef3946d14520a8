/* Stand-in for the Google Mobile Ads SDK (not served here); its ads are those of the ad library's stand-in (com.control.libads). */
package com.google.android.gms.ads;

/** Why an ad request ended without an ad. The app only passes it on and calls no member. */
public class LoadAdError extends AdError {
}
