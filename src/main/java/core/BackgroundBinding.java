/*
 * Inflates the background chooser's layout and collects its nine views into final fields, so
 * callers reach each view without searching again. inflate builds the view tree, optionally adds
 * it to a parent, and hands it to bind. bind finds each child by id and fails fast when the layout
 * lacks one. The layout's top view must be a ConstraintLayout, because bind casts it.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.control.libads.ads.bannerAds.BannerAdsView;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of the chat background chooser (layout fragment_background): the banner and its frame, the close button, the preview image, the list of backgrounds and their titles.
 */
public final class BackgroundBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BannerAdsView bgLayoutBannerAds;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOutput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LiteTextView titleMessage;

    @NonNull
    public final LiteTextView txtBackgroundImg;

    @NonNull
    public final View viewBgAds;

    /**
     * All views are stored as found; the constructor does no lookup or check, so it can also take
     * views built by hand.
     */
    public BackgroundBinding(@NonNull ConstraintLayout root, @NonNull BannerAdsView bgLayoutBannerAds, @NonNull ImageView ivClose, @NonNull ImageView ivOutput, @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull LiteTextView titleMessage, @NonNull LiteTextView txtBackgroundImg, @NonNull View viewBgAds) {
        this.root = root;
        this.bgLayoutBannerAds = bgLayoutBannerAds;
        this.ivClose = ivClose;
        this.ivOutput = ivOutput;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleMessage = titleMessage;
        this.txtBackgroundImg = txtBackgroundImg;
        this.viewBgAds = viewBgAds;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind needs; the parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_background, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static BackgroundBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.bg_layout_banner_ads;
        // findChildViewById searches the root's descendants; each cast assumes the layout declares
        // that view type under the id.
        BannerAdsView bgLayoutBannerAds = (BannerAdsView) ViewBindings.findChildViewById(rootView, id);
        if (bgLayoutBannerAds == null) {
            // getResourceName gives the id's package, type and entry name rather than its number,
            // so a view dropped from the layout is easy to trace.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.iv_output;
        ImageView ivOutput = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivOutput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title_message;
        LiteTextView titleMessage = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.txt_background_img;
        LiteTextView txtBackgroundImg = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (txtBackgroundImg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_bg_ads;
        // This view is kept as a plain View, so any view type under this id passes.
        View viewBgAds = ViewBindings.findChildViewById(rootView, id);
        if (viewBgAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all eight children were found; the cast throws ClassCastException if
        // the top view of the layout isn't a ConstraintLayout.
        return new BackgroundBinding((ConstraintLayout) rootView, bgLayoutBannerAds, ivClose, ivOutput, recyclerView, scrollView, titleMessage, txtBackgroundImg, viewBgAds);
    }
}
