/* Stand-in for the Google Mobile Ads SDK (not served here); its ads are those of the ad library's stand-in (com.control.libads). */
package com.google.android.gms.ads.interstitial;

/** A loaded full-screen ad. The app only holds and passes it on; the ad library's stand-in keeps its own. */
public abstract class InterstitialAd {
}
