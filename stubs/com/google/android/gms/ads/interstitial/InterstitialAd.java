/* Stand-in for the Google Mobile Ads SDK (not served here); no ad network can be reached, so no ad loads. */
package com.google.android.gms.ads.interstitial;

/** A loaded full-screen ad; none is ever loaded here. The app only holds and passes it on. */
public abstract class InterstitialAd {
}
