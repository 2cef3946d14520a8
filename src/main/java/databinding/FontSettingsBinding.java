/*
 * Keeps the font settings screen's views, found elsewhere and passed in, under one object. The
 * constructor only stores each reference and getRoot returns the top ConstraintLayout, so the
 * screen reaches the preview bubble, the rows and the labels through fields.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of the font settings screen, as FontSettingsFragment finds them in its layout:
 * the banner, the preview bubble, the close button, the font and text size rows and their labels.
 */
public final class FontSettingsBinding {
    public final ConstraintLayout root;
    public final BannerAdsView banner;
    public final BubbleChatViewSea bubbleChat;
    public final ImageView closeButton;
    public final LinearLayout fontRow;
    public final LinearLayout textSizeRow;
    public final LiteTextView subtitle;
    public final NestedScrollView scrollView;
    public final LiteTextView fontTextContainer;
    public final LiteTextView fontValue;
    public final LiteTextView title;
    public final View adContainer;

    /**
     * Four arguments are LiteTextView (subtitle, fontTextContainer, fontValue and title), so their
     * order must match the fields; a swap still compiles but puts text in the wrong label.
     */
    public FontSettingsBinding(ConstraintLayout root, BannerAdsView banner, BubbleChatViewSea bubbleChat, ImageView closeButton,
            LinearLayout fontRow, LinearLayout textSizeRow, LiteTextView subtitle, NestedScrollView scrollView,
            LiteTextView fontTextContainer, LiteTextView fontValue, LiteTextView title, View adContainer) {
        // Nothing is looked up or checked for null here; a view missing from the layout only shows
        // up where its field is used.
        this.root = root;
        this.banner = banner;
        this.bubbleChat = bubbleChat;
        this.closeButton = closeButton;
        this.fontRow = fontRow;
        this.textSizeRow = textSizeRow;
        this.subtitle = subtitle;
        this.scrollView = scrollView;
        this.fontTextContainer = fontTextContainer;
        this.fontValue = fontValue;
        this.title = title;
        this.adContainer = adContainer;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
