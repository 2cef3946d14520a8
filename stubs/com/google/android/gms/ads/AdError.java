/* Stand-in for the Google Mobile Ads SDK (not served here); no ad network can be reached, so no ad loads. */
package com.google.android.gms.ads;

/** Why an ad could not be shown. The app only passes it on and calls no member. */
public class AdError {
}
