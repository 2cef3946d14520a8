/* Stand-in for a class of the Google Mobile Ads SDK (not served here), under its minified name. */
package com.google.android.gms.internal.ads;

/*
 * Stand-in for the loaded interstitial ad of the Google Mobile Ads SDK, under the minified name the
 * app's files use. The SDK is not served and no ad network can be reached here, so no ad loads and
 * none of these is made; the app only holds and passes them on.
 */
public class ib_2 {
}
