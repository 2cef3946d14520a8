/*
 * Wraps the views of the bubble settings layout in one object that the screen holds. inflate
 * builds the view tree and hands it to bind, which finds every child by id, including the ten
 * views inside the included preview block. It wraps those ten in a BubblePreviewBinding before it
 * calls the constructor. The constructor stores each view once and also copies two of them into
 * alias fields, so both names always point to the same objects. If the layout lacks any listed id,
 * bind throws rather than return a binding with gaps.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.material.tabs.TabLayout;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea;

import previews.BubblePreviewBinding;

/**
 * The views of R.layout.bubble_settings (the chat bubble settings screen): the banner, the live
 * chat preview, the colour preview block, the back button, the style pager with its tabs, the
 * style grid, the scroll view of the bubble chooser, the title, the save button and the space
 * under the toolbar. bubbleChatView and preview are the names the screen's Java callbacks read
 * (the same views as bubbleView and layoutContent).
 */
public final class BubbleChatBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final BannerAdsView banner;
    public final BubbleChatViewSea bubbleView;
    public final BubblePreviewBinding layoutContent;
    public final ImageView imgBackSetting;
    public final ViewPager viewPager;
    public final RecyclerView recyclerView;
    public final ScrollView scrollView;
    public final TabLayout tabLayout;
    public final LiteTextView tvTitle;
    public final LiteTextView txtSave;
    public final View viewSpace;

    /**
     * These aliases are filled only from the bubbleView and layoutContent arguments and never set
     * separately, so giving one name a different view means changing that constructor argument.
     */
    public final BubbleChatViewSea bubbleChatView;
    public final BubblePreviewBinding preview;

    public BubbleChatBinding(ConstraintLayout root, BannerAdsView banner, BubbleChatViewSea bubbleView,
            BubblePreviewBinding layoutContent, ImageView imgBackSetting, ViewPager viewPager, RecyclerView recyclerView,
            ScrollView scrollView, TabLayout tabLayout, LiteTextView tvTitle, LiteTextView txtSave, View viewSpace) {
        this.root = root;
        this.banner = banner;
        this.bubbleView = bubbleView;
        this.layoutContent = layoutContent;
        this.imgBackSetting = imgBackSetting;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.txtSave = txtSave;
        this.viewSpace = viewSpace;
        this.bubbleChatView = bubbleView;
        this.preview = layoutContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static BubbleChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false still lets the inflater build layout params
        // from parent, while the add is left to the next step, so the root gets its container's
        // params in both cases.
        View view = inflater.inflate(R.layout.bubble_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Looks up every view; a missing one fails with the resource name, as generated bindings do. */
    public static BubbleChatBinding bind(View view) {
        // The preview views are looked up inside the included layout, so only that subtree is
        // searched for their ids.
        View include = required(view, R.id.include_layout);
        BubblePreviewBinding preview = new BubblePreviewBinding(
                (ImageView) required(include, R.id.receivedAvatar),
                (SquareImageViewSea) required(include, R.id.receivedBubble),
                (SquareImageViewSea) required(include, R.id.sentBubble),
                (SquareImageViewSea) required(include, R.id.receivedText),
                (SquareImageViewSea) required(include, R.id.sentText),
                (ImageView) required(include, R.id.sentAvatar),
                (LinearLayout) required(include, R.id.receivedPreview),
                (LinearLayout) required(include, R.id.sentPreview),
                (LinearLayout) required(include, R.id.receivedRow),
                (LinearLayout) required(include, R.id.sentRow),
                1);
        // The root itself is cast to ConstraintLayout, so the layout's top element must be one.
        // Every other cast likewise fixes the type its id must have in the layout, and a mismatch
        // fails here with ClassCastException.
        return new BubbleChatBinding((ConstraintLayout) view,
                (BannerAdsView) required(view, R.id.bannerContainer),
                (BubbleChatViewSea) required(view, R.id.bubble_view),
                preview,
                (ImageView) required(view, R.id.img_back_setting),
                (ViewPager) required(view, R.id.view_pager_setting),
                (RecyclerView) required(view, R.id.rc_clor_choose),
                (ScrollView) required(view, R.id.ln_choose_bubble),
                (TabLayout) required(view, R.id.tabLayout),
                (LiteTextView) required(view, R.id.txt_title),
                (LiteTextView) required(view, R.id.txt_save),
                required(view, R.id.spaceToolbar));
    }

    /**
     * Shared lookup for bind: it returns the view with that id anywhere under parent, and never
     * returns null.
     */
    private static View required(View parent, int id) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // getResourceName puts the full resource name of the id in the message, so a view
            // missing from a changed layout can be found by name.
            throw new NullPointerException("Missing required view with ID: " + parent.getResources().getResourceName(id));
        }
        return child;
    }
}
