/*
 * Carries one banner request so it can be run either as a Runnable or as a Kotlin Function0, and
 * both paths end in run. run makes the separator line visible when one was given and then asks the
 * banner view to load the banner for placementName.
 */
package app.flow.state;

import android.view.View;

import app.screen.ScreenController;

import com.control.libads.ads.bannerAds.BannerAdsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A banner a screen asked for, run at once when the ads are set up, or kept by the application
 * until they are: the banner view and its separator line show, and the ad library loads the
 * placement's banner into the view.
 */
public final class PendingBannerAd implements Runnable, Function0<Unit> {
    /** The screen that asked for the banner. */
    public final ScreenController screen;
    public final BannerAdsView bannerAdsView;
    /** The placement the banner is requested for. */
    public final String placementName;
    /**
     * May be null; the banner load still happens without a line to show.
     */
    public final View viewLine;

    public PendingBannerAd(ScreenController screen, BannerAdsView bannerAdsView, String placementName, View viewLine) {
        this.screen = screen;
        this.bannerAdsView = bannerAdsView;
        this.placementName = placementName;
        this.viewLine = viewLine;
    }

    @Override
    public void run() {
        if (viewLine != null) {
            viewLine.setVisibility(View.VISIBLE);
        }
        bannerAdsView.loadBanner(placementName);
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
