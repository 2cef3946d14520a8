/* Stand-in for the ad library com.control.libads (not served here); its native ad is a plain labelled box: see the class comment. */
package com.control.libads.ads.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.control.libads.AdsManager;

/*
 * Stand-in for the native ad view of the ad library com.control.libads, which the registry does not
 * serve and whose ad network can't be reached here. It is the container the layouts place; a
 * loaded native ad shows in it as a plain labelled box (see AdsManager). Only the
 * members the app calls are here; the library's own names of the two show methods are not known
 * (the app calls them minified), so they carry readable ones.
 */
public class NativeAdsView extends FrameLayout {
    public NativeAdsView(Context context) {
        super(context);
    }

    public NativeAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the loaded ad that the status (the app's NativeAdStatus) holds. */
    public void showAd(Activity activity, Object status) {
        bindAd(activity, status);
    }

    /** Binds the ad that the status holds into this view: a labelled box. */
    public void bindAd(Context context, Object status) {
        removeAllViews();
        addView(AdsManager.label(getContext(), "native"));
        AdsManager.recordShown("native");
    }
}
