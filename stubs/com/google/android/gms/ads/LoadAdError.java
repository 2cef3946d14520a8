/* Stand-in for the Google Mobile Ads SDK (not served here); no ad network can be reached, so no ad loads. */
package com.google.android.gms.ads;

/** Why an ad request ended without an ad. The app only passes it on and calls no member. */
public class LoadAdError extends AdError {
}
