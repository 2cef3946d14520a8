/* Stand-in for the Google Mobile Ads SDK (not served here); no ad network can be reached, so no ad loads. */
package com.google.android.gms.ads.rewarded;

/** The reward of a rewarded ad; none is ever earned here. The app calls no member. */
public interface RewardItem {
}
