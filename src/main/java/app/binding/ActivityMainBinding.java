/*
 * Binds the main screen's layout to typed references: inflate builds the view tree from
 * R.layout.activity_main, and bind looks up twenty-six children by id and hands them, with the
 * root, to the constructor. Every field is final and set once, so a binding always mirrors the
 * tree it was built from, and a new tree needs a new binding. bind is the only path that checks
 * the views exist, so constructing the class directly skips those checks. The three ViewStub
 * fields point at stubs whose layouts this class never inflates.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaLiteEditText;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;

/**
 * Holds the views of the main screen (layout activity_main): the toolbar and search bar, the conversation list, the store and settings containers, the banner, the bottom navigation and the stubs of the setup sheet, the overlay and the help view.
 */
public final class ActivityMainBinding {

    /**
     * The view passed to bind itself, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ThemeSMSImageViewSea imgThemeCompose;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LiteTextView titleText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView premiumIcon;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final SeaLiteEditText toolbarSearch;

    @NonNull
    public final LiteTextView searchResultsText;

    /**
     * conversationContainer, storeContainer and settingsContainer are separate FrameLayouts; the
     * binding holds all three at once and leaves to its caller which one shows.
     */
    @NonNull
    public final FrameLayout conversationContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LiteTextView emptyText;

    @NonNull
    public final LiteTextView actionText;

    /**
     * A ConstraintLayout Group, which acts on the views it references rather than holding children
     * of its own, so its visibility applies to every referenced id.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final FrameLayout storeContainer;

    @NonNull
    public final FrameLayout settingsContainer;

    @NonNull
    public final FrameLayout decorFrame;

    @NonNull
    public final View sideView;

    @NonNull
    public final FrameLayout bannerPlaceholder;

    @NonNull
    public final View bannerDivider;

    /**
     * The ads view is only held here; this class calls nothing on it.
     */
    @NonNull
    public final BannerAdsView bannerAds;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final ImageButton navigationButton;

    /**
     * These stay ViewStub references: after a stub's inflate() the stub leaves the hierarchy and
     * is replaced by its inflated layout, so these fields do not point at that layout.
     */
    @NonNull
    public final ViewStub setupStub;

    @NonNull
    public final ViewStub overlayStub;

    @NonNull
    public final ViewStub helpStub;

    public ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull ThemeSMSImageViewSea imgThemeCompose, @NonNull Toolbar toolbar, @NonNull LiteTextView titleText, @NonNull ImageView searchIcon, @NonNull ImageView premiumIcon, @NonNull LinearLayout searchLayout, @NonNull SeaLiteEditText toolbarSearch, @NonNull LiteTextView searchResultsText, @NonNull FrameLayout conversationContainer, @NonNull RecyclerView recyclerView, @NonNull LiteTextView emptyText, @NonNull LiteTextView actionText, @NonNull Group emptyGroup, @NonNull FrameLayout storeContainer, @NonNull FrameLayout settingsContainer, @NonNull FrameLayout decorFrame, @NonNull View sideView, @NonNull FrameLayout bannerPlaceholder, @NonNull View bannerDivider, @NonNull BannerAdsView bannerAds, @NonNull View viewDivider, @NonNull BottomNavigationView bottomNavigation, @NonNull ImageButton navigationButton, @NonNull ViewStub setupStub, @NonNull ViewStub overlayStub, @NonNull ViewStub helpStub) {
        this.root = root;
        this.imgThemeCompose = imgThemeCompose;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.premiumIcon = premiumIcon;
        this.searchLayout = searchLayout;
        this.toolbarSearch = toolbarSearch;
        this.searchResultsText = searchResultsText;
        this.conversationContainer = conversationContainer;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.actionText = actionText;
        this.emptyGroup = emptyGroup;
        this.storeContainer = storeContainer;
        this.settingsContainer = settingsContainer;
        this.decorFrame = decorFrame;
        this.sideView = sideView;
        this.bannerPlaceholder = bannerPlaceholder;
        this.bannerDivider = bannerDivider;
        this.bannerAds = bannerAds;
        this.viewDivider = viewDivider;
        this.bottomNavigation = bottomNavigation;
        this.navigationButton = navigationButton;
        this.setupStub = setupStub;
        this.overlayStub = overlayStub;
        this.helpStub = helpStub;
    }

    /**
     * Returns the same root instance on every call; it never builds or looks anything up.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate with a null parent and no attach, so the root gets no layout params
     * from a parent and must be added by the caller.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attach is always false here, so the inflater can use the parent
        // to build the root's layout params while attaching is left to the lines below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws a NullPointerException here, before
            // bind runs; with false, a null parent is fine.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root in either case, so a layout lacking any required
        // id fails here even after the root was added to the parent.
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id is reused for every lookup so the exception message can name whichever view is
        // missing; the lookups run in field order and stop at the first miss, so with both toolbar
        // and helpStub absent the message names toolbar.
        int id;
        id = R.id.imgThemeCompose;
        // Each cast trusts the layout: a view found under the right id but of another class throws
        // ClassCastException rather than the missing-view error.
        ThemeSMSImageViewSea imgThemeCompose = (ThemeSMSImageViewSea) ViewBindings.findChildViewById(rootView, id);
        if (imgThemeCompose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleText;
        LiteTextView titleText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.searchIcon;
        ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (searchIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.premiumIcon;
        ImageView premiumIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (premiumIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.searchLayout;
        LinearLayout searchLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbarSearch;
        SeaLiteEditText toolbarSearch = (SeaLiteEditText) ViewBindings.findChildViewById(rootView, id);
        if (toolbarSearch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.searchResultsText;
        LiteTextView searchResultsText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (searchResultsText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.conversationContainer;
        FrameLayout conversationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (conversationContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView;
        // The RecyclerView is only found here; its adapter and layout manager are left to the code
        // that holds the binding.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.emptyText;
        LiteTextView emptyText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.actionText;
        LiteTextView actionText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.emptyGroup;
        // A Group sits in the view tree like any other child, so it is found by id the same way.
        Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (emptyGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.storeContainer;
        FrameLayout storeContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (storeContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.settingsContainer;
        FrameLayout settingsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (settingsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.decorFrame;
        FrameLayout decorFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (decorFrame == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sideView;
        // sideView, bannerDivider and viewDivider are kept as plain View, so for them only
        // presence is checked, never type.
        View sideView = ViewBindings.findChildViewById(rootView, id);
        if (sideView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bannerPlaceholder;
        FrameLayout bannerPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (bannerPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bannerDivider;
        View bannerDivider = ViewBindings.findChildViewById(rootView, id);
        if (bannerDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bannerAds;
        BannerAdsView bannerAds = (BannerAdsView) ViewBindings.findChildViewById(rootView, id);
        if (bannerAds == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.viewDivider;
        View viewDivider = ViewBindings.findChildViewById(rootView, id);
        if (viewDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.navigationButton;
        ImageButton navigationButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (navigationButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.setupStub;
        // The stubs are found while still uninflated; after a stub has been inflated, bind would
        // find nothing under the stub's id unless the inflated view takes that id, and would
        // throw.
        ViewStub setupStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (setupStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.overlayStub;
        ViewStub overlayStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (overlayStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.helpStub;
        // helpStub is the last check; reaching the next line means all twenty-six views were
        // found.
        ViewStub helpStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
        if (helpStub == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast happens only after every lookup succeeds, so a root that is not a
        // ConstraintLayout fails with ClassCastException after the child checks, not before.
        return new ActivityMainBinding((ConstraintLayout) rootView, imgThemeCompose, toolbar, titleText, searchIcon, premiumIcon, searchLayout, toolbarSearch, searchResultsText, conversationContainer, recyclerView, emptyText, actionText, emptyGroup, storeContainer, settingsContainer, decorFrame, sideView, bannerPlaceholder, bannerDivider, bannerAds, viewDivider, bottomNavigation, navigationButton, setupStub, overlayStub, helpStub);
    }
}
