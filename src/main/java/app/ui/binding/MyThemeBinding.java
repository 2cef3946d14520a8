/*
 * Holds the views of the my-theme screen in one immutable object built by its constructor, which
 * does no lookups or checks. The last five fields are second names for objects already held:
 * banner is the banner ad view, contentView is the pager, and the three lists are the my-theme,
 * sticker favourite and emoji favourite lists, in that order. Code that reads either name gets the
 * same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.control.libads.ads.bannerAds.BannerAdsView;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of R.layout.my_theme: the banner, the settings action, the three page containers,
 * the pager with its tabs, the three lists (my themes, favourite stickers, favourite emojis), the
 * empty-state views of those lists, and the space under the banner. The second group of names
 * (banner, contentView, firstList, secondList, thirdList) is what the Compose screen reads.
 */
public final class MyThemeBinding {

    public final ConstraintLayout root;
    public final BannerAdsView bannerAdsView;
    public final ImageView actionButton;
    public final FrameLayout emojiContainer;
    public final FrameLayout themeContainer;
    public final FrameLayout backgroundContainer;
    public final ViewPager viewPager;
    public final RecyclerView myThemeList;
    public final RecyclerView stickerFavoriteList;
    public final RecyclerView emojiFavoriteList;
    public final TabLayout tabLayout;
    /**
     * The empty-state entries are bindings, not views; the view to show or hide is each binding's
     * root field.
     */
    public final ItemFavoriteBinding emojiFavoriteEmpty;
    public final ItemFavoriteBinding stickerFavoriteEmpty;
    public final ItemFavoriteBinding myThemeEmpty;
    public final View bannerSpace;

    /**
     * The aliases are filled from the same parameters in the constructor, so they can never point
     * at different views than the fields above.
     */
    public final BannerAdsView banner;
    public final View contentView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;

    public MyThemeBinding(ConstraintLayout root, BannerAdsView bannerAdsView, ImageView actionButton,
            FrameLayout emojiContainer, FrameLayout themeContainer, FrameLayout backgroundContainer,
            ViewPager viewPager, RecyclerView myThemeList, RecyclerView stickerFavoriteList,
            RecyclerView emojiFavoriteList, TabLayout tabLayout, ItemFavoriteBinding emojiFavoriteEmpty,
            ItemFavoriteBinding stickerFavoriteEmpty, ItemFavoriteBinding myThemeEmpty, View bannerSpace) {
        this.root = root;
        this.bannerAdsView = bannerAdsView;
        this.actionButton = actionButton;
        this.emojiContainer = emojiContainer;
        this.themeContainer = themeContainer;
        this.backgroundContainer = backgroundContainer;
        this.viewPager = viewPager;
        this.myThemeList = myThemeList;
        this.stickerFavoriteList = stickerFavoriteList;
        this.emojiFavoriteList = emojiFavoriteList;
        this.tabLayout = tabLayout;
        this.emojiFavoriteEmpty = emojiFavoriteEmpty;
        this.stickerFavoriteEmpty = stickerFavoriteEmpty;
        this.myThemeEmpty = myThemeEmpty;
        this.bannerSpace = bannerSpace;
        this.banner = bannerAdsView;
        // contentView holds the ViewPager typed only as View, so code that needs pager methods
        // reads viewPager.
        this.contentView = viewPager;
        this.firstList = myThemeList;
        this.secondList = stickerFavoriteList;
        this.thirdList = emojiFavoriteList;
    }
}
