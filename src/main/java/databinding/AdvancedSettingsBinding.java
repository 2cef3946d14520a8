/*
 * Gathers the advanced settings screen's views, found elsewhere and passed in, into one object the
 * screen keeps, so each setting row is reached through a named field. The constructor only stores
 * the references, and getRoot returns the top ConstraintLayout.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea;

/**
 * Holds the views of the advanced settings screen (layout fragment_advanced_settings), as the
 * screen finds them: the banner with its container and one preference row per setting.
 */
public final class AdvancedSettingsBinding {
    public final ConstraintLayout root;
    public final PreferenceViewSea delivery;
    public final BannerAdsView banner;
    public final PreferenceViewSea signature;
    public final PreferenceViewSea autoDelete;
    public final PreferenceViewSea sendDelay;
    public final PreferenceViewSea mmsSize;
    public final PreferenceViewSea unicode;
    public final NestedScrollView scrollView;
    public final PreferenceViewSea mobileOnly;
    public final PreferenceViewSea longAsMms;
    /** The banner's container (adContainer). */
    public final View bannerDivider;

    /**
     * Eight arguments share the type PreferenceViewSea, so the order must match the fields:
     * swapping two of them still compiles but ties a row to the wrong setting.
     */
    public AdvancedSettingsBinding(ConstraintLayout root, PreferenceViewSea delivery, BannerAdsView banner, PreferenceViewSea signature,
            PreferenceViewSea autoDelete, PreferenceViewSea sendDelay, PreferenceViewSea mmsSize, PreferenceViewSea unicode,
            NestedScrollView scrollView, PreferenceViewSea mobileOnly, PreferenceViewSea longAsMms, View bannerDivider) {
        // Nothing is looked up or checked for null here; a view missing from the layout only shows
        // up where its field is used.
        this.root = root;
        this.delivery = delivery;
        this.banner = banner;
        this.signature = signature;
        this.autoDelete = autoDelete;
        this.sendDelay = sendDelay;
        this.mmsSize = mmsSize;
        this.unicode = unicode;
        this.scrollView = scrollView;
        this.mobileOnly = mobileOnly;
        this.longAsMms = longAsMms;
        this.bannerDivider = bannerDivider;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
