/* Stand-in for the Google Mobile Ads SDK (not served here); its ads are those of the ad library's stand-in (com.control.libads). */
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad, earned once the ad was watched to its end. The app calls no member. */
public interface RewardItem {
}
