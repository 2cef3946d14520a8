/*
 * Holds three views of a native ad row and exposes each under a second name. nativeAdView, overlay
 * and background are the same objects as adsPlaceHolder, loadingView and loadingContainer, so code
 * using either name works on the same view.
 */
package T4;

import android.view.View;

import androidx.annotation.NonNull;

import com.control.libads.ads.nativeAds.NativeAdsView;

/**
 * Holds the views of a native ad row (layout native_ad_item): the ad view and the small loading
 * view with its container. compact tells the layouts that share this holder apart.
 */
public final class j_2 {

    @NonNull
    public final NativeAdsView adsPlaceHolder;

    @NonNull
    public final View loadingView;

    @NonNull
    public final View loadingContainer;

    public final boolean compact;

    /** The ad view, under the name the sticker list's ad rows read (ChatListAdapter mode 2). */
    public final NativeAdsView nativeAdView;

    /** The small loading view, tinted like the other ad rows' overlay. */
    public final View overlay;

    /** The loading view's container, coloured like the other ad rows' background. */
    public final View background;

    public j_2(@NonNull NativeAdsView adsPlaceHolder, @NonNull View loadingView, @NonNull View loadingContainer, boolean compact) {
        this.adsPlaceHolder = adsPlaceHolder;
        this.loadingView = loadingView;
        this.loadingContainer = loadingContainer;
        this.compact = compact;
        // The aliases take the constructor arguments themselves, so a change made through either
        // field, such as visibility, shows on the same view.
        this.nativeAdView = adsPlaceHolder;
        this.overlay = loadingView;
        this.background = loadingContainer;
    }
}
