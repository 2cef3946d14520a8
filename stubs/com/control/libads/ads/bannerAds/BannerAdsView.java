/* Stand-in for the ad library com.control.libads (not served here); shows no ads: see the class comment. */
package com.control.libads.ads.bannerAds;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/*
 * Stand-in for the banner view of the ad library com.control.libads, which the registry does not
 * serve and whose ad network can't be reached here. It is the plain container the layouts place;
 * no ad is loaded into it. Only the members the app calls are here.
 */
public class BannerAdsView extends FrameLayout {
    public BannerAdsView(Context context) {
        super(context);
    }

    public BannerAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
