/*
 * Binds the emoji keyboard layout by id. bind finds each child view under the given FrameLayout
 * through require, casts it to its widget type and hands them all to the constructor, which stores
 * them. The keyboard view then reaches every pager, tab strip and button through these fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the conversation screen's emoji keyboard (layout hv_bottom_viewpager): the
 * top-level pager with its tab strip, the emoji, gif and sticker pagers with their category tabs,
 * the grid list, the action button and the promo banner.
 */
public final class HvBottomViewpagerBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout pagerTabs;

    @NonNull
    public final ViewPager2 emojiPager;

    @NonNull
    public final ViewPager2 gifPager;

    @NonNull
    public final ViewPager2 stickerPager;

    @NonNull
    public final RecyclerView gridList;

    @NonNull
    public final TabLayout categoryTabs;

    @NonNull
    public final TabLayout stickerTabs;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final View promoBanner;

    /** The pager's tab strip (pagerTabs), under the name the action button's click uses. */
    public final TabLayout tabs;

    public HvBottomViewpagerBinding(@NonNull FrameLayout root, @NonNull ViewPager pager, @NonNull TabLayout pagerTabs,
            @NonNull ViewPager2 emojiPager, @NonNull ViewPager2 gifPager, @NonNull ViewPager2 stickerPager,
            @NonNull RecyclerView gridList, @NonNull TabLayout categoryTabs, @NonNull TabLayout stickerTabs,
            @NonNull ImageView actionButton, @NonNull View promoBanner) {
        this.root = root;
        this.pager = pager;
        this.pagerTabs = pagerTabs;
        this.emojiPager = emojiPager;
        this.gifPager = gifPager;
        this.stickerPager = stickerPager;
        this.gridList = gridList;
        this.categoryTabs = categoryTabs;
        this.stickerTabs = stickerTabs;
        this.actionButton = actionButton;
        this.promoBanner = promoBanner;
        // tabs and pagerTabs hold one TabLayout, so a listener or a selection set through either
        // name is seen through both.
        this.tabs = pagerTabs;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /** Looks up every view; a missing one fails with the name of its id, as generated bindings do. */
    @NonNull
    public static HvBottomViewpagerBinding bind(@NonNull FrameLayout root) {
        // Views are looked up in argument order, so when several ids are missing the first one is
        // reported. An id that points at a view of another widget type fails here with a
        // ClassCastException instead of the missing-view message.
        return new HvBottomViewpagerBinding(root,
                (ViewPager) require(root, R.id.pager),
                (TabLayout) require(root, R.id.pagerTabs),
                (ViewPager2) require(root, R.id.emojiPager),
                (ViewPager2) require(root, R.id.gifPager),
                (ViewPager2) require(root, R.id.stickerPager),
                (RecyclerView) require(root, R.id.gridList),
                (TabLayout) require(root, R.id.categoryTabs),
                (TabLayout) require(root, R.id.stickerTabs),
                (ImageView) require(root, R.id.actionButton),
                require(root, R.id.promoBanner));
    }

    private static View require(View root, int id) {
        // findChildViewById walks the children of root and their descendants but never root
        // itself, and gives null when no such view has the id.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name, so the message says
            // which view is missing; nothing is built, as the exception leaves bind before the
            // constructor runs.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
