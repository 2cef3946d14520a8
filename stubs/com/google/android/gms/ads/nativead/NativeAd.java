/* Stand-in for the Google Mobile Ads SDK (not served here); no ad network can be reached, so no ad loads. */
package com.google.android.gms.ads.nativead;

/** A loaded native ad; none is ever loaded here. The app only holds and passes it on. */
public abstract class NativeAd {
}
