/*
 * Holds the sticker detail screen's eighteen views in final fields. inflate builds the layout
 * without a parent and passes it to bind, which looks up each child by id in turn and hands them
 * all to the constructor. Field names do not follow the ids: stickerPreview goes into
 * sectionFooter and stickerThumb into sectionContainer, so bind is the only map between the two.
 * The root must be a ConstraintLayout, because bind casts it after every lookup has passed.
 */
package ui.stickerdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.control.libads.ads.nativeAds.NativeAdsView;
import com.jalrifen.formessenger.messages.R;
import android.widget.TextView;

/**
 * Holds the views of the sticker pack's detail screen (layout detail_sticker_screen), under the
 * field names that DetailStickerActivitySea and its helpers use.
 */
public final class DetailStickerBinding {

    /**
     * The root view that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found under the id toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Found under the id scrollContent; the content scrolls inside it.
     */
    @NonNull
    public final NestedScrollView scrollContent;

    /** The pack's large preview. */
    @NonNull
    public final ImageView sectionFooter;

    /** The pack's thumbnail. */
    @NonNull
    public final ImageView sectionContainer;

    /** The premium badge on the thumbnail. */
    @NonNull
    public final ImageView dividerSix;

    /** The pack's name. */
    @NonNull
    public final TextView summaryText;

    /** "By" and the author. */
    @NonNull
    public final TextView subtitleText;

    /** The locked block: watch an ad to unlock. */
    @NonNull
    public final LinearLayout preferenceNotify;

    /** The unlock button. */
    @NonNull
    public final FrameLayout preferenceBackup;

    /** The unlock button's animation. */
    @NonNull
    public final LottieAnimationView dividerOne;

    /** The unlock button's label. */
    @NonNull
    public final TextView dividerFive;

    /** The text beside the unlock button. */
    @NonNull
    public final TextView dividerFour;

    /** The download block. */
    @NonNull
    public final LinearLayout sectionLayout;

    /** The download block's label. */
    @NonNull
    public final TextView titleText;

    /** The download's progress. */
    @NonNull
    public final ProgressBar dividerThree;

    /**
     * Found under the id stickerDivider and kept as a plain View, so a view of any type with that
     * id binds.
     */
    @NonNull
    public final View dividerTwo;

    /** The native ad under the content. */
    @NonNull
    public final NativeAdsView sectionAds;

    public DetailStickerBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull NestedScrollView scrollContent, @NonNull ImageView sectionFooter, @NonNull ImageView sectionContainer, @NonNull ImageView dividerSix, @NonNull TextView summaryText, @NonNull TextView subtitleText, @NonNull LinearLayout preferenceNotify, @NonNull FrameLayout preferenceBackup, @NonNull LottieAnimationView dividerOne, @NonNull TextView dividerFive, @NonNull TextView dividerFour, @NonNull LinearLayout sectionLayout, @NonNull TextView titleText, @NonNull ProgressBar dividerThree, @NonNull View dividerTwo, @NonNull NativeAdsView sectionAds) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.scrollContent = scrollContent;
        this.sectionFooter = sectionFooter;
        this.sectionContainer = sectionContainer;
        this.dividerSix = dividerSix;
        this.summaryText = summaryText;
        this.subtitleText = subtitleText;
        this.preferenceNotify = preferenceNotify;
        this.preferenceBackup = preferenceBackup;
        this.dividerOne = dividerOne;
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.sectionLayout = sectionLayout;
        this.titleText = titleText;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.sectionAds = sectionAds;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // The same root that bind was given, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static DetailStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, no parent supplies layout params, so the
        // root's layout_ attributes are dropped until a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.detail_sticker_screen, null, false));
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static DetailStickerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so each failure branch names the view that was
        // missing.
        int id;
        id = R.id.toolbar;
        // findChildViewById returns a generic view that the assignment casts to the declared type,
        // so a view of another class under this id throws ClassCastException. A missing view gives
        // null, which passes the cast and is caught by the null check.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // getResourceName gives the id's full package:type/entry name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.scrollContent;
        // The lookups run in field order, so when several views are missing, the earliest is
        // reported; for example, a layout without both stickerName and stickerDivider reports
        // stickerName.
        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
        if (scrollContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerPreview;
        // The id stickerPreview is stored as sectionFooter, and the view with that id must be an
        // ImageView.
        ImageView sectionFooter = ViewBindings.findChildViewById(rootView, id);
        if (sectionFooter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerThumb;
        // stickerThumb is stored as sectionContainer.
        ImageView sectionContainer = ViewBindings.findChildViewById(rootView, id);
        if (sectionContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerPremiumBadge;
        // stickerPremiumBadge is stored as dividerSix.
        ImageView dividerSix = ViewBindings.findChildViewById(rootView, id);
        if (dividerSix == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerName;
        // stickerName is stored as summaryText and must be a TextView.
        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerAuthor;
        // stickerAuthor is stored as subtitleText.
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerLocked;
        // stickerLocked is stored as preferenceNotify and must be a LinearLayout.
        LinearLayout preferenceNotify = ViewBindings.findChildViewById(rootView, id);
        if (preferenceNotify == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerUnlock;
        // stickerUnlock is stored as preferenceBackup and must be a FrameLayout.
        FrameLayout preferenceBackup = ViewBindings.findChildViewById(rootView, id);
        if (preferenceBackup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerUnlockAnimation;
        // stickerUnlockAnimation must be a LottieAnimationView; the null check covers only a
        // missing view, not a view of the wrong class.
        LottieAnimationView dividerOne = ViewBindings.findChildViewById(rootView, id);
        if (dividerOne == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerUnlockLabel;
        // stickerUnlockLabel is stored as dividerFive.
        TextView dividerFive = ViewBindings.findChildViewById(rootView, id);
        if (dividerFive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerUnlockHint;
        // stickerUnlockHint is stored as dividerFour.
        TextView dividerFour = ViewBindings.findChildViewById(rootView, id);
        if (dividerFour == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerDownload;
        // stickerDownload is stored as sectionLayout.
        LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
        if (sectionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerDownloadLabel;
        // stickerDownloadLabel is stored as titleText.
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerDownloadProgress;
        // stickerDownloadProgress must be a ProgressBar and is stored as dividerThree.
        ProgressBar dividerThree = ViewBindings.findChildViewById(rootView, id);
        if (dividerThree == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerDivider;
        // stickerDivider is stored as dividerTwo, with no class required beyond View.
        View dividerTwo = ViewBindings.findChildViewById(rootView, id);
        if (dividerTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.stickerNativeAd;
        // stickerNativeAd must be a NativeAdsView and is stored as sectionAds.
        NativeAdsView sectionAds = ViewBindings.findChildViewById(rootView, id);
        if (sectionAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast to ConstraintLayout runs only after every lookup has passed, so a root of the
        // wrong type throws ClassCastException here, and never the missing-view exception.
        return new DetailStickerBinding((ConstraintLayout) rootView, toolbar, scrollContent, sectionFooter, sectionContainer, dividerSix, summaryText, subtitleText, preferenceNotify, preferenceBackup, dividerOne, dividerFive, dividerFour, sectionLayout, titleText, dividerThree, dividerTwo, sectionAds);
    }
}
