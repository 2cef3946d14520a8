/*
 * Holds the four views of an ad slot, all non-null and fixed at construction, so callers reach
 * them directly without looking them up.
 */
package adviews;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of an ad slot: the root, the ad's icon and label, and the banner view the ad
 * is shown in.
 */
public final class NativeAdBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LiteTextView label;

    @NonNull
    public final BannerAdsView bannerAds;

    public NativeAdBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull LiteTextView label, @NonNull BannerAdsView bannerAds) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.bannerAds = bannerAds;
    }

    /**
     * The root is the ConstraintLayout itself, returned as a plain View for callers that work with
     * the whole slot.
     */
    @NonNull
    public View getRoot() {
        return root;
    }
}
