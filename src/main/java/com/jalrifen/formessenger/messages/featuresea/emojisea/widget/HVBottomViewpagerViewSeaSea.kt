/*
 * A tabbed emoji panel shown below a conversation: an outer pager switches between four pages
 * (emoji, GIF, a favourites grid, stickers), and three of them hold their own inner pager. init
 * inflates the layout and, outside edit mode, takes theme colors, prefs, the repository and remote
 * config from AppComponent. initPagers must run after that, since it reads colors; it builds the
 * four tabs, attaches the adapters and opens the last tab saved in prefs. Each show method sets
 * which strips and buttons are visible, moves the outer pager, and relinks the single shared tab
 * mediator to its inner pager. It then posts a scroll back to that pager's saved position and sets
 * the matching pending flag first.
 */
package com.jalrifen.formessenger.messages.featuresea.emojisea.widget

import app.conversation.ItemClickListener
import emoji.FavoriteEmojiAdapter as GridAdapter
import app.ui.list.MultiTypeAdapter
import android.support.v4.media.session.ViewUtils
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import androidx.core.graphics.ColorUtils
import com.jalrifen.formessenger.messages.R
import config.RemoteConfigManager
import databinding.HvBottomViewpagerBinding
import app.sms.RepeatTouchListener as ActionRef
import emoji.EmojiManager
import emojipager.PageChangeCallback
import emojipager.PagePositionSaver as PageChangeDispatcher
import emojipager.ScrollTask
import emojipager.TabPayloadHandler
import injection.AppInjector
import app.ui.helpers.PageChangeDispatcher as PageListenerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.holder.TabPagerAdapter
import pa.AnalyticsTracker
import repository.EmojiRepository
import kaomoji.KaomojiPagerAdapter as StickerAdapter
import tabstrategy.TabIconStrategy
import tabstyle.ActivatedTabStrategy
import app.theme.ThemeColors
import app.theme.ThemeCompose
import app.inject.AppComponent

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class HVBottomViewpagerViewSeaSea @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null
) : HVBottomLayoutSeaSea(context) {

    /**
     * Assigned in init from the inflated layout, whose root must be a FrameLayout for the cast to
     * pass.
     */
    @JvmField
    var binding: HvBottomViewpagerBinding
    /**
     * These five are set only in init outside edit mode; prefs is checked with isInitialized
     * before each read, and showGifPage checks remoteConfigManager the same way.
     */
    lateinit var colors: ThemeColors
    lateinit var prefs: AnalyticsTracker
    lateinit var pagerCompose: TabPagerAdapter
    lateinit var emojiRepository: EmojiRepository
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Each pending flag is set true by its restore method just before that pager's ScrollTask is
     * posted.
     */
    var pendingEmojiScroll = false
    var pendingGifScroll = false
    var pendingStickerScroll = false

    /**
     * The one mediator attached now, so that at most one of categoryTabs and stickerTabs follows
     * an inner pager at a time.
     */
    private var tabMediator: TabLayoutMediator? = null

    /** Links the tabs to the page shown now, unlinking the ones linked before. */
    private fun linkTabs(mediator: TabLayoutMediator) {
        // Detaching first removes the old mediator's links, so two mediators never drive the same
        // tab strip at once.
        tabMediator?.detach()
        tabMediator = mediator
        mediator.attach()
    }

    /**
     * The injected prefs, null in edit mode (no injection): the action button's click
     * (ItemClickListener 7) clears the promo badge flag only when it is set.
     */
    @JvmField
    var listener: AnalyticsTracker? = null

    /** The text field that the keyboard's delete button sends backspaces to (ItemClickListener 7). */
    @JvmField
    var editText: View? = null

    /** The form the conversation screens call; the second argument (the defaults mask) is not used. */
    constructor(context: Context, defaults: Int) : this(context)

    /**
     * Same as assigning editText directly.
     */
    fun setEditText(view: View) {
        editText = view
    }

    /**
     * Each inner pager gets one listener, created once, so the unregister-then-register pair in
     * the show methods removes the same instance. The second argument is 0 here, 2 for GIF and 1
     * for stickers.
     */
    val emojiListener = PageChangeDispatcher(this, 0)
    val gifListener = PageChangeDispatcher(this, 2)
    val stickerListener = PageChangeDispatcher(this, 1)

    init {
        // Inflating with this as the parent attaches the layout's views to this view.
        val view = View.inflate(context, R.layout.hv_bottom_viewpager, this)
        binding = HvBottomViewpagerBinding.bind(view as FrameLayout)
        
        // The layout preview has no AppComponent, so the lateinit fields stay unset there.
        if (!isInEditMode) {
            val component = AppComponent.instance()
            colors = component.themeColorsProvider.get() as ThemeColors
            emojiRepository = component.emojiRepositoryProvider.get()
            // the context binding is resolved before the adapter is created
            component.contextProvider.get()
            pagerCompose = TabPagerAdapter()
            prefs = component.analyticsTrackerProvider.get() as AnalyticsTracker
            listener = prefs
            remoteConfigManager = component.remoteConfigManagerProvider.get() as RemoteConfigManager
        }
        
        // Clips child views to this view's outline.
        clipToOutline = true
    }

    fun initPagers(
        emojiAdapter: MultiTypeAdapter,
        gifAdapter: MultiTypeAdapter,
        gridAdapter: GridAdapter,
        stickerAdapter: StickerAdapter,
        callback: Function1<*, *>,
        animateIn: Boolean = true
    ) {
        // Activated is listed first because a ColorStateList uses the first state set that
        // matches.
        val entryStates = arrayOf(
            intArrayOf(android.R.attr.state_activated), 
            intArrayOf(-android.R.attr.state_activated)
        )
        
        binding.pager.adapter = pagerCompose
        // With a limit of 4, all four pages stay created while the user moves between them.
        binding.pager.offscreenPageLimit = 4
        // setupWithViewPager makes one tab per pager page, so tabCount is read only after this
        // call.
        binding.pagerTabs.setupWithViewPager(binding.pager)

        val tabCount = binding.pagerTabs.tabCount
        
        for (j in 0 until tabCount) {
            // With a null parent, the root's layout params from choose_tab are not applied.
            val inflate = LayoutInflater.from(context).inflate(R.layout.choose_tab, null)
            val icon = inflate.findViewById<ImageView>(R.id.tabIcon)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(R.id.tabIcon)
                )
            val tab = binding.pagerTabs.getTabAt(j)
            
            // Activated icons take getOpacity and all others take getPaddingValue, so only the
            // activated tab shows the first color.
            val tintList = ColorStateList(entryStates, intArrayOf(
                colors.getOpacity(null), 
                colors.getPaddingValue(null)
            ))
            icon.setImageTintList(tintList)
            
            // Index 0 is emoji, 1 food, 2 GIF; index 3 and any higher index get the sticker icon.
            when (j) {
                0 -> icon.setImageResource(R.drawable.ash_smiley)
                1 -> icon.setImageResource(R.drawable.ic_emoji_food)
                2 -> icon.setImageResource(R.drawable.asc_gif)
                else -> icon.setImageResource(R.drawable.ae_sticker)
            }
            
            // getTabAt returns null for an index out of range, and then that tab keeps its default
            // view.
            if (tab != null)
                tab.setCustomView(inflate)
        }

        // Each call adds one more listener; none is removed here.
        binding.pager.addOnPageChangeListener(
            PageListenerAdapter(
                PageChangeCallback(this, gifAdapter, animateIn, stickerAdapter),
                0
            )
        )

        // Each adapter's extra is tagged 0, 1 or 2 for emoji, GIF and stickers.
        emojiAdapter.extra = TabPayloadHandler(this, 0)
        gifAdapter.extra = TabPayloadHandler(this, 1)
        stickerAdapter.extra = TabPayloadHandler(this, 2)

        binding.emojiPager.adapter = emojiAdapter
        binding.gifPager.adapter = gifAdapter
        binding.gridList.adapter = gridAdapter
        binding.stickerPager.adapter = stickerAdapter

        // HALF_SECOND_MILLIS is 1000 / 2 = 500 ms, passed to the touch listener along with action
        // 7.
        binding.actionButton.setOnTouchListener(
            ActionRef(
                HALF_SECOND_MILLIS, 
                ItemClickListener(7, this, callback)
            )
        )

        // Without prefs, as in edit mode, the panel opens on tab 0.
        val initTabIndex = if (::prefs.isInitialized) prefs.lastTab.get() as Int else 0
        // Coerce tab index safely
        val checkerTabIndex = initTabIndex.takeIf { it in 0..3 } ?: 0

        // The cases follow the outer pager's page order, and each show method also moves the pager
        // to its own index.
        when (checkerTabIndex) {
            0 -> showEmojiPage()
            1 -> showGifPage(gifAdapter.items, animateIn)
            2 -> showGridPage()
            3 -> showStickerPage(stickerAdapter.items)
        }

        // This repeats the move with the pager's default smooth scroll. The tab is then selected
        // and marked activated so its icon takes the activated tint.
        binding.pager.setCurrentItem(checkerTabIndex)
        
        binding.pagerTabs.getTabAt(checkerTabIndex)?.select()
        binding.pagerTabs.getTabAt(checkerTabIndex)?.customView?.isActivated = true
    }

    /**
     * initPagers under the name the reply screen uses; the adapters go in by position (emoji pages,
     * then sticker pages, the favourite emojis and the kaomoji pages), the callback gets the text
     * of the delete key's events.
     */
    fun initPager(
        emojiAdapter: MultiTypeAdapter,
        stickerAdapter: MultiTypeAdapter,
        favoriteAdapter: GridAdapter,
        kaomojiAdapter: StickerAdapter,
        callback: (String) -> Unit,
        animateIn: Boolean
    ) = initPagers(emojiAdapter, stickerAdapter, favoriteAdapter, kaomojiAdapter, callback, animateIn)

    /** initPagers under the name the compose screen uses, with the pages animated in. */
    fun setupAdapters(
        emojiAdapter: MultiTypeAdapter,
        stickerAdapter: MultiTypeAdapter,
        favoriteAdapter: GridAdapter,
        kaomojiAdapter: StickerAdapter,
        callback: (String) -> Unit
    ) = initPagers(emojiAdapter, stickerAdapter, favoriteAdapter, kaomojiAdapter, callback, true)

    /**
     * Shows the category strip and a keyboard icon on the action button, hides the promo banner
     * and sticker strip, and jumps to page 0 without animation.
     */
    fun showEmojiPage() {
        val listener = emojiListener
        ViewUtils.setVisible(binding.promoBanner, false)
        ViewUtils.setVisible(binding.actionButton, true)
        ViewUtils.setVisible(binding.categoryTabs, true)
        ViewUtils.setVisible(binding.stickerTabs, false)
        binding.actionButton.setImageResource(R.drawable.ash_keyboard)
        binding.pager.setCurrentItem(0, false)

        try {
            // If no EmojiProvider is installed, this throws; the catch below only logs it, so the
            // tabs stay unlinked while the visibility changes made above remain.
            val categories = EmojiManager.categories
                ?: throw IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.")
            if (EmojiManager.categories == null) {
                throw IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.")
            }
            // A null recent list throws here and is handled by the same catch.
            val recentEmoji = EmojiManager.recentEmoji!!
            linkTabs(TabLayoutMediator(
                binding.categoryTabs,
                binding.emojiPager,
                TabIconStrategy(4, categories, recentEmoji)
            ))

            restoreEmojiPage()
            // Unregistering first keeps exactly one registration when the page is shown again.
            binding.emojiPager.unregisterOnPageChangeCallback(listener)
            binding.emojiPager.registerOnPageChangeCallback(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showGifPage(items: ArrayList<*>, animateIn: Boolean) {
        val listener = gifListener

        // The promo needs prefs and remote config to be set, the feature flag to be on and the
        // animations pref to be true. It then shows only when animateIn is also true.
        val showPromo = ::prefs.isInitialized && ::remoteConfigManager.isInitialized &&
            remoteConfigManager.isFeatureEnabled && (prefs.animations.get() as Boolean)

        ViewUtils.setVisible(binding.promoBanner, animateIn && showPromo)
        // The action button shows only when animateIn is true, with the wallpaper icon.
        ViewUtils.setVisible(binding.actionButton, animateIn)
        ViewUtils.setVisible(binding.categoryTabs, true)
        ViewUtils.setVisible(binding.stickerTabs, false)
        binding.actionButton.setImageResource(R.drawable.asc_wallpaper)
        binding.pager.setCurrentItem(1, false)

        try {
            linkTabs(TabLayoutMediator(binding.categoryTabs, binding.gifPager, TabIconStrategy(3, this, items)))
            restoreGifPage()
            binding.gifPager.unregisterOnPageChangeCallback(listener)
            binding.gifPager.registerOnPageChangeCallback(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The grid page has no strips, no action button and no banner. Each call sets a new staggered
     * layout manager, taking its column count from ia_columns.
     */
    fun showGridPage() {
        ViewUtils.setVisible(binding.promoBanner, false)
        ViewUtils.setVisible(binding.actionButton, false)
        ViewUtils.setVisible(binding.categoryTabs, false)
        ViewUtils.setVisible(binding.stickerTabs, false)
        binding.pager.setCurrentItem(2, false)
        
        val spanCount = context.resources.getInteger(R.integer.ia_columns)
        binding.gridList.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Only the sticker strip is visible here, with the keyboard icon and outer page 3.
     */
    fun showStickerPage(items: ArrayList<*>) {
        val listener = stickerListener
        ViewUtils.setVisible(binding.promoBanner, false)
        ViewUtils.setVisible(binding.actionButton, true)
        ViewUtils.setVisible(binding.categoryTabs, false)
        
        // Activated comes first so the tab strategy's colors are matched in that order.
        val editorStates = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_activated)
        )
        
        ViewUtils.setVisible(binding.stickerTabs, true)
        binding.actionButton.setImageResource(R.drawable.ash_keyboard)
        binding.pager.setCurrentItem(3, false)
        
        try {
            linkTabs(TabLayoutMediator(
                binding.stickerTabs,
                binding.stickerPager,
                ActivatedTabStrategy(this, editorStates, items, 1)
            ))

            restoreStickerPage()
            binding.stickerPager.unregisterOnPageChangeCallback(listener)
            binding.stickerPager.registerOnPageChangeCallback(listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setColorTheme(themeCompose: ThemeCompose) {
        // For a BITMAP background, unselected icons take the shadow color; otherwise they take the
        // divider color. Selected icons always take the subtitle color.
        val isBitmapRes = themeCompose.backgroundType.value == "BITMAP"
        val iconTint = if (isBitmapRes) themeCompose.getShadowColor() else themeCompose.getDividerColor()
        val tabStates = arrayOf(
            intArrayOf(android.R.attr.state_selected), 
            intArrayOf(-android.R.attr.state_selected)
        )
        val tabColors = intArrayOf(themeCompose.getSubtitleColor(), iconTint)
        val colorStateList = ColorStateList(tabStates, tabColors)

        binding.categoryTabs.setTabIconTint(colorStateList)
        binding.stickerTabs.setTabIconTint(colorStateList)
        binding.categoryTabs.setSelectedTabIndicatorColor(themeCompose.getSubtitleColor())
        binding.stickerTabs.setSelectedTabIndicatorColor(themeCompose.getSubtitleColor())
        
        // An alpha of 75 out of 255, about 29%, gives the outer tab indicator a faded subtitle
        // color.
        val indicatorColor = ColorUtils.setAlphaComponent(themeCompose.getSubtitleColor(), 75)
        binding.pagerTabs.setSelectedTabIndicatorColor(indicatorColor)
        
        // The action button is always tinted with the divider color, whatever the background type.
        ViewUtils.setImageTint(binding.actionButton, themeCompose.getDividerColor())
    }

    /**
     * Does nothing while the adapter is missing or empty. For example, with 5 pages a saved 3
     * scrolls to 3, while a saved 7 or -1 scrolls to 1, which is also the value used without
     * prefs.
     */
    fun restoreEmojiPage() {
        val itemCount = binding.emojiPager.adapter?.itemCount ?: 0
        if (itemCount <= 0) return

        val savedPosition = if (::prefs.isInitialized) prefs.emojiPage.get() as Int else 1
        // Evaluate safe position range
        val safePosition = savedPosition.takeIf { it >= 0 && it < itemCount } ?: 1

        pendingEmojiScroll = true
        // post delays the scroll to a later pass of the main thread, after the pager has its
        // pages. The third ScrollTask argument is 1 here, 0 for stickers and 2 for GIF.
        binding.emojiPager.post(
            ScrollTask(this, safePosition, 1)
        )
    }

    /**
     * Same range check as the emoji page, using stickerPage from prefs.
     */
    fun restoreStickerPage() {
        val itemCount = binding.stickerPager.adapter?.itemCount ?: 0
        if (itemCount <= 0) return

        val savedPosition = if (::prefs.isInitialized) prefs.stickerPage.get() as Int else 1
        val safePosition = savedPosition.takeIf { it >= 0 && it < itemCount } ?: 1

        pendingStickerScroll = true
        binding.stickerPager.post(
            ScrollTask(this, safePosition, 0)
        )
    }

    /**
     * Same range check, using gifPage from prefs.
     */
    fun restoreGifPage() {
        val itemCount = binding.gifPager.adapter?.itemCount ?: 0
        if (itemCount <= 0) return

        val savedPosition = if (::prefs.isInitialized) prefs.gifPage.get() as Int else 1
        val safePosition = savedPosition.takeIf { it >= 0 && it < itemCount } ?: 1

        pendingGifScroll = true
        binding.gifPager.post(
            ScrollTask(this, safePosition, 2)
        )
    }

    companion object {
        /**
         * 1000 ms / 2 = 500 ms.
         */
        @JvmField
        val HALF_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1) / 2
        const val INITIAL_TAB = 0
    }
}
