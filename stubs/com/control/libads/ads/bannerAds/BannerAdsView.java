/* Stand-in for the ad library com.control.libads (not served here); its banner is a plain labelled box: see the class comment. */
package com.control.libads.ads.bannerAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.control.libads.AdsManager;

/*
 * Stand-in for the banner view of the ad library com.control.libads, which the registry does not
 * serve and whose ad network can't be reached here. It is the container the layouts place; a
 * loaded banner is a plain box labelled with its placement (see AdsManager). Only the members the
 * app calls are here; the library's own name of the load method is not known (the app called it
 * minified), so it carries a readable one.
 */
public class BannerAdsView extends FrameLayout {
    public BannerAdsView(Context context) {
        super(context);
    }

    public BannerAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the banner of the placement into this view, which shows it. */
    public void loadBanner(String placement) {
        removeAllViews();
        addView(AdsManager.label(getContext(), placement));
        setVisibility(View.VISIBLE);
        AdsManager.recordShown(placement);
    }
}
