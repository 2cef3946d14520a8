/*
 * Banner callback that, on a failed load and on close, passes the banner view and its separator
 * view with false to g_2.X. The mode given to the constructor selects a switch branch, and both
 * branches make the same two calls in the same order, so every mode behaves alike.
 */
package app.viewhost;

import app.ads.BannerAdCallback;
import app.adresult.AdLoadError;

import android.view.View;

import com.control.libads.ads.bannerAds.BannerAdsView;

public final class BannerVisibilityAction extends BannerAdCallback {
    /**
     * Stored from the constructor's type argument; only the switch statements read it.
     */
    public final int mode;
    public final BannerAdsView bannerView;
    /**
     * Handled together with the banner in every callback.
     */
    public final View separatorView;
    public BannerVisibilityAction(BannerAdsView bannerView, View separatorView, int type) {
        this.mode = type;
        this.bannerView = bannerView;
        this.separatorView = separatorView;
    }
    @Override
    public final void onLoadFailed(AdLoadError error) {

        switch (this.mode) {
            case 0: {
                android.support.v4.media.session.g_2.X(this.bannerView, false);
                android.support.v4.media.session.g_2.X(this.separatorView, false);
                return;
            }
            default: {
                android.support.v4.media.session.g_2.X(this.bannerView, false);
                android.support.v4.media.session.g_2.X(this.separatorView, false);
                return;
            }
        }
    }
    @Override
    public final void onClosed() {

        switch (this.mode) {
            case 0: {
                android.support.v4.media.session.g_2.X(this.bannerView, false);
                android.support.v4.media.session.g_2.X(this.separatorView, false);
                return;
            }
            default: {
                android.support.v4.media.session.g_2.X(this.bannerView, false);
                android.support.v4.media.session.g_2.X(this.separatorView, false);
                return;
            }
        }
    }
}
