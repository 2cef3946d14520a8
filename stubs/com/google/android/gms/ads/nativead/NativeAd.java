/* Stand-in for the Google Mobile Ads SDK (not served here); its ads are those of the ad library's stand-in (com.control.libads). */
package com.google.android.gms.ads.nativead;

/** A loaded native ad. The app only holds and passes it on; the ad library's stand-in makes one per load. */
public abstract class NativeAd {
}
