/*
 * Builds and drives a screen that shows favorite stickers, favorite emoji and saved themes. The
 * init block takes every dependency from the app component and creates the presenter and the
 * adapters. onCreateView checks and binds the layout, sets up the tabs, the lists and the touch
 * trackers, and returns a ComposeView that hosts MyThemeComposable. onViewCreated then attaches
 * the presenter and subscribes the click subjects and adapter relays to presenter calls, all
 * disposed with the lifecycle. The presenter answers through render, which loads the MyThemeState
 * lists into the adapters and decides whether the banner shows. pendingResult holds a chosen theme
 * until back clears it.
 */
package app.mytheme

import app.ui.recycler.ColorThemeAdapter
import app.ui.recycler.ConversationAdapter
import app.viewhost.BackgroundContract
import app.viewhost.BaseFragment
import app.ui.binding.ItemFavoriteBinding
import app.ui.binding.MyThemeBinding
import app.colorpicker.EmptyStateHelper
import injection.AppInjector
import app.ui.pager.TabPagerAdapter
import app.ui.card.SelectionTracker
import app.theme.ThemeColors
import app.inject.AppComponent
import app.viewhost.Presenter
import app.data2.StickerRepository
import app.data2.ThemeRepository
import pa.AnalyticsTracker

import androidx.compose.ui.platform.ViewCompositionStrategy

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.gms.internal.measurement.t1_2
import com.google.android.material.tabs.TabLayout
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class MyThemeFragment
/**
 * themeId is pushed into themeIdSubject at the end of onViewCreated, and each value that subject
 * emits becomes a presenter.loadThemes call.
 */
constructor(private val themeId: Long) : BaseFragment(), BackgroundContract {

    // The no-argument form uses theme id 0. That equals the subject's default, so loadThemes(0)
    // runs twice: once on subscription and once from the explicit onNext.
    constructor() : this(0)

    // This is assigned in init, before any view exists, so getPresenter, render and onViewCreated
    // can rely on it.
    lateinit var presenter: MyThemePresenter

    override fun getPresenter(): Presenter = presenter
    // This is attached to the ViewPager in onCreateView. The tabs are built from it, so its page
    // count decides how many custom tab views are inflated.
    private lateinit var myThemePagerAdapter: TabPagerAdapter
    lateinit var emojiFavoriteAdapter: ColorThemeAdapter
    lateinit var stickerFavoriteAdapter: ConversationAdapter
    lateinit var messengerMyThemeAdapter: ColorThemeAdapter
    // This is null until onCreateView finds every required view. render, disableItemAnimations and
    // the setup code all use binding!!, so calling any of them earlier throws
    // NullPointerException.
    @JvmField var binding: MyThemeBinding? = null
    lateinit var emptyStateHelper: EmptyStateHelper
    // This is the component's context, not the host's. requireAppContext returns it for inflating
    // the tab views and reading the column resources.
    private lateinit var context: Context
    lateinit var colors: ThemeColors
    // Receives list positions from the sticker SelectionTracker. PublishSubject keeps no history,
    // so a click sent before onViewCreated subscribes is lost.
    private val stickerClicks = PublishSubject.create<Any>()
    // This is the emoji counterpart of stickerClicks. Its tracker pushes positions here, and
    // onViewCreated forwards them to presenter.onEmojiClick.
    private val emojiClicks = PublishSubject.create<Any>()
    // This is lazy because property initializers and init run in declaration order. Reading
    // stickerFavoriteAdapter here eagerly would happen before init assigns it and would throw
    // UninitializedPropertyAccessException.
    private val stickerFavoritesRelay by lazy { stickerFavoriteAdapter.clicks }
    @JvmField
    val settingsChanges = PublishSubject.create<Any>()
    // This is lazy for the same ordering reason as the sticker relay. It is first read in
    // onViewCreated, where it is cast to PublishSubject; any other type fails with
    // ClassCastException.
    private val emojiFavoritesRelay by lazy { emojiFavoriteAdapter.clicks }
    // The cast runs on first access in onViewCreated. If the adapter's clicks is not a
    // PublishSubject, a ClassCastException is thrown there rather than at construction.
    private val messengerThemeRelay by lazy { messengerMyThemeAdapter.clicks as PublishSubject<Any> }
    // This emits themes from the empty-state helper. onViewCreated forwards each one to
    // presenter.onThemeSelected on the computation scheduler.
    private val themeSelectionRelay by lazy { emptyStateHelper.subject as PublishSubject<Any> }
    @JvmField
    val pendingResult = mutableStateOf<Any?>(null)
    // This is a BehaviorSubject with default 0L, so each new subscriber first gets the latest
    // value. Example: for themeId 5, the subscription in onViewCreated sees 0 and then 5, and it
    // calls loadThemes(0) before loadThemes(5).
    private val themeIdSubject = BehaviorSubject.createDefault(0L)

    /** The interstitial manager (ads.AdsManager) that the component hands this screen. */
    var adsManager: Any? = null

    init {
        // Dependencies come from the app component.
        val component = AppComponent.instance()
        // The provider result is kept untyped. The doc comment above names what the component
        // hands over here.
        adsManager = component.adsManagerProvider.get()
        // The banner's remote flag is read through the base's remote config holder.
        remoteConfigManager = component.remoteConfigManagerProvider.get() as config.RemoteConfigManager
        // The presenter's collaborators are cast from providers one by one. A provider returning
        // another type fails here with ClassCastException while the fragment is being constructed.
        presenter = MyThemePresenter(
            component.analyticsTrackerProvider.get() as AnalyticsTracker,
            component.themeColorsProvider.get() as ThemeColors,
            component.themeRepositoryProvider.get() as ThemeRepository,
            component.billingManager(),
            component.favoriteRepository(),
            component.stickerRepositoryProvider.get() as StickerRepository
        )
        // This pager adapter is built with the component context and the argument 1. onCreateView
        // later attaches it to the ViewPager.
        myThemePagerAdapter = TabPagerAdapter(component.contextProvider.get() as Context, 1)
        // The emoji favorites and the saved themes both use ColorThemeAdapter. Only the last
        // argument tells them apart: 0 here and 1 for messengerMyThemeAdapter.
        emojiFavoriteAdapter = ColorThemeAdapter(component.contextProvider.get() as Context, component.themeColorsProvider.get() as ThemeColors, 0)
        val stickerContext = component.contextProvider.get() as Context
        stickerFavoriteAdapter = ConversationAdapter(component.themeColorsProvider.get() as ThemeColors, stickerContext)
        messengerMyThemeAdapter = ColorThemeAdapter(component.contextProvider.get() as Context, component.themeColorsProvider.get() as ThemeColors, 1)
        // The helper's subject is what themeSelectionRelay later casts and subscribes to, so it
        // must exist before onViewCreated runs.
        emptyStateHelper = EmptyStateHelper(component.contextProvider.get() as Context, 1)
        context = component.contextProvider.get() as Context
        colors = component.themeColorsProvider.get() as ThemeColors
        component.analyticsTrackerProvider.get()
        retainViewMode = 2
    }

    // This is passed to both SelectionTrackers as onItemAction. It replaces the item animator on
    // both favorite lists with a new DefaultItemAnimator, whichever list raised the action.
    fun disableItemAnimations() {
        binding!!.emojiFavoriteList.itemAnimator = DefaultItemAnimator()
        binding!!.stickerFavoriteList.itemAnimator = DefaultItemAnimator()
    }

    // This returns the context stored in init, which is taken from the component rather than from
    // the host, so it does not depend on the fragment being attached.
    fun requireAppContext(): Context = context


    /** Whether the banner under key may show: its remote flag, online, and nothing purchased. */
    private fun getBoolean(key: String, purchased: Boolean): Boolean = shouldShowBanner(key, purchased)

    /** Shows the banner once per view (BaseFragment.showBannerAd). */
    private fun showBanner(key: String, bannerAdsView: BannerAdsView, space: View, show: Boolean, placement: String) {
        // This only forwards to BaseFragment.showBannerAd. render calls it only after getBoolean
        // has returned true.
        showBannerAd(key, bannerAdsView, space, show, placement)
    }
    // Back first dismisses a pending theme. If pendingResult holds a value, it is cleared and true
    // is returned so the base does not handle back. Only when nothing is pending does
    // super.handleBack decide.
    override fun handleBack(): Boolean {
        if (pendingResult.value != null) {
            pendingResult.value = null
            return true
        }
        return super.handleBack()
    }
    
        @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {

    }

    // The cast throws ClassCastException for any other state type. Each adapter gets its
    // empty-state view before its items, so the placeholder is known when the list is filled.
    override fun render(state: Any) {
        state as MyThemeState
        stickerFavoriteAdapter.submit(binding!!.stickerFavoriteEmpty.root)
        stickerFavoriteAdapter.setItems(state.stickerFavorites)
        emojiFavoriteAdapter.submit(binding!!.emojiFavoriteEmpty.root)
        emojiFavoriteAdapter.setItems(state.emojiFavorites)
        messengerMyThemeAdapter.submit(binding!!.myThemeEmpty.root)
        messengerMyThemeAdapter.setItems(state.myThemes)
        
        // The second argument is the OR of the state's two ads flags. Example: adsEnabled=false
        // and bannerEnabled=true pass true.
        val show = getBoolean("key_is_show_banner_my_theme_setting", state.adsEnabled || state.bannerEnabled)
        // When the check passes, the same key is reused so that showBannerAd reads the same flag.
        // The placement string is passed on with it.
        if (show) {
            showBanner("key_is_show_banner_my_theme_setting", binding!!.bannerAdsView, binding!!.bannerSpace, show, "load_banner_my_theme")
        } else {
            // The banner and its spacer are both given false, so the two stay in step when the
            // banner is not shown.
            g_2.X(binding!!.bannerAdsView, false)
            g_2.X(binding!!.bannerSpace, false)
        }
    }

    // presenter.onAttach runs first, so the presenter is attached before any stream below can call
    // it. Each subscription is bound through AutoDispose to this lifecycle, and none of them has
    // an error consumer, so an exception ends its stream and reaches the RxJavaPlugins error
    // handler.
    override fun onViewCreated(view: View) {
        presenter.onAttach(this)
        themeIdSubject
            .map { themeId -> presenter.loadThemes(themeId) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Positions are handled on the computation scheduler. presenter.onStickerClick therefore
        // runs off the thread that emitted the click.
        stickerClicks
            .observeOn(Schedulers.computation())
            .map { position -> presenter.onStickerClick(position) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // This mirrors the sticker stream, routing emoji positions to presenter.onEmojiClick on
        // the computation scheduler.
        emojiClicks
            .observeOn(Schedulers.computation())
            .map { position -> presenter.onEmojiClick(position) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (stickerFavoritesRelay as PublishSubject<Any>).map { position -> stickerFavoriteAdapter.getItem(position as Int) }
            .observeOn(Schedulers.computation())
            .map { sticker -> presenter.onStickerFavoriteSelected(sticker) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        (emojiFavoritesRelay as PublishSubject<Any>).map { position -> emojiFavoriteAdapter.getItem(position as Int) }
            .observeOn(Schedulers.computation())
            .map { emoji -> presenter.onEmojiFavoriteSelected(emoji) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // withLatestFrom pairs each settings click with the latest presenter state. A click that
        // arrives before presenter.state has emitted anything is dropped.
        settingsChanges
            .withLatestFrom(presenter.state as io.reactivex.Observable<MyThemeState>, BiFunction { _: Any, state: MyThemeState -> presenter.onSettingsClick(this, state) })
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // This runs on whatever thread the adapter emits on, with no scheduler switch. Any
        // non-null theme stored here makes the next back press clear it instead of leaving the
        // screen.
        messengerThemeRelay
            .map { theme -> pendingResult.value = theme }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // Themes from the empty-state helper reach presenter.onThemeSelected on the computation
        // scheduler.
        themeSelectionRelay
            .observeOn(Schedulers.computation())
            .map { theme -> presenter.onThemeSelected(theme) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
        // This is emitted only after every subscription above exists. The theme-id stream has
        // already received the default 0, and this adds the real id.
        themeIdSubject.onNext(themeId)
        
        setTitle(R.string.my_theme)
        
        showBackButton(true)
    }

    // Every required child is looked up in a fixed order: header, action, containers, pager, the
    // three lists, tabs and the four favorite items. The first one missing throws
    // NullPointerException with its resource name. Example: if rv_emoji is absent, the error names
    // rv_emoji even when later views are also missing.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.my_theme, container, false)
        val headerView = view.findViewById<BannerAdsView>(R.id.headerView)
        return if (headerView != null) {
            val themeAction = view.findViewById<ImageView>(R.id.themeAction)
            return if (themeAction != null) {
                val rv_emoji = view.findViewById<FrameLayout>(R.id.rv_emoji)
                return if (rv_emoji != null) {
                    val lt_theme = view.findViewById<FrameLayout>(R.id.lt_theme)
                    return if (lt_theme != null) {
                        val rv_background = view.findViewById<FrameLayout>(R.id.rv_background)
                        return if (rv_background != null) {
                            val viewPagerMyTheme = view.findViewById<ViewPager>(R.id.viewPagerMyTheme)
                            return if (viewPagerMyTheme != null) {
                                val lt_theme1 = view.findViewById<RecyclerView>(R.id.lt_theme1)
                                return if (lt_theme1 != null) {
                                    val lt_sticker = view.findViewById<RecyclerView>(R.id.lt_sticker)
                                    return if (lt_sticker != null) {
                                        val lt_sticker_emoji = view.findViewById<RecyclerView>(R.id.lt_sticker_emoji)
                                        return if (lt_sticker_emoji != null) {
                                            val tab_layout = view.findViewById<TabLayout>(R.id.tab_layout)
                                            return if (tab_layout != null) {
                                                val favoriteEmoji = view.findViewById<View>(R.id.favoriteEmoji)
                                                return if (favoriteEmoji != null) {
                                                    val favoriteEmojiBinding = ItemFavoriteBinding.bind(favoriteEmoji)
                                                    val favoriteEmojiTopFloatingButton = view.findViewById<View>(R.id.favoriteEmojiTopFloatingButton)
                                                    return if (favoriteEmojiTopFloatingButton != null) {
                                                        val favoriteEmojiTopBinding = ItemFavoriteBinding.bind(favoriteEmojiTopFloatingButton)
                                                        val favoriteTheme = view.findViewById<View>(R.id.favoriteTheme)
                                                        return if (favoriteTheme != null) {
                                                            val favoriteThemeBinding = ItemFavoriteBinding.bind(favoriteTheme)
                                                            val favoriteThemeTopFloatingButton = view.findViewById<View>(R.id.favoriteThemeTopFloatingButton)
                                                            if (favoriteThemeTopFloatingButton != null) {
                                                                // The root must be a ConstraintLayout, or this cast
                                                                // throws ClassCastException. Only at this point,
                                                                // with all fifteen pieces present, is binding
                                                                // assigned.
                                                                val constraintlayout = view as ConstraintLayout
                                                                binding = MyThemeBinding(constraintlayout, headerView, themeAction, rv_emoji, lt_theme, rv_background, viewPagerMyTheme, lt_theme1, lt_sticker, lt_sticker_emoji, tab_layout, favoriteEmojiBinding, favoriteEmojiTopBinding, favoriteThemeBinding, favoriteThemeTopFloatingButton)
                                                                // The pager keeps up to three pages on each side of
                                                                // the current one alive, so switching tabs does not
                                                                // rebuild those lists.
                                                                viewPagerMyTheme.setOffscreenPageLimit(3)
                                                                binding!!.viewPager.adapter = myThemePagerAdapter
                                                                // setupWithViewPager creates the tabs from the pager
                                                                // adapter. tabCount below is therefore read only
                                                                // after this call.
                                                                binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
                                                                binding!!.tabLayout.setSelectedTabIndicatorColor(colors.accentColor(null))
                                                                // The first state that matches wins. Example: an
                                                                // activated tab view matches the first entry and
                                                                // gets the accent colour, and any other view falls
                                                                // through to the inactive colour.
                                                                val states = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated))
                                                                val tabColors = intArrayOf(colors.accentColor(null), colors.inactiveColor(null))
                                                                val colorStateList = ColorStateList(states, tabColors)
                                                                val tabCount = binding!!.tabLayout.tabCount
                                                                for (i in 0 until tabCount) {
                                                                    // Each tab gets its own inflated LiteTextView, which
                                                                    // copies the tab's existing text and takes the
                                                                    // shared colour list.
                                                                    val tabView = LayoutInflater.from(requireAppContext()).inflate(R.layout.row_theme_myfavorite, null) as LiteTextView
                                                                    tabView.setTextColor(colorStateList)
                                                                    tabView.text = binding!!.tabLayout.getTabAt(i)?.text
                                                                    binding!!.tabLayout.getTabAt(i)?.setCustomView(tabView)
                                                                }
                                                                // The column count comes from an integer resource,
                                                                // so it can change by configuration without code
                                                                // changes.
                                                                val themeColumns = requireAppContext().resources.getInteger(R.integer.theme_column_size)
                                                                binding!!.myThemeList.layoutManager = GridLayoutManager(requireAppContext(), themeColumns)
                                                                binding!!.myThemeList.adapter = messengerMyThemeAdapter
                                                                binding!!.stickerFavoriteList.layoutManager = LinearLayoutManager(requireAppContext())
                                                                binding!!.stickerFavoriteList.adapter = stickerFavoriteAdapter
                                                                val stickerTouchHelper = SelectionTracker()
                                                                stickerTouchHelper.itemViewId = 2131362329
                                                                // The tracker works as an item decoration, a touch
                                                                // listener and a scroll listener all at once. Its
                                                                // clicks push positions into stickerClicks, and its
                                                                // item action calls disableItemAnimations.
                                                                stickerTouchHelper.onItemClick = { position: Int -> stickerClicks.onNext(position) }
                                                                stickerTouchHelper.onItemAction = { disableItemAnimations() }
                                                                binding!!.stickerFavoriteList.apply {
                                                                    addItemDecoration(stickerTouchHelper)
                                                                    addOnItemTouchListener(stickerTouchHelper)
                                                                    addOnScrollListener(stickerTouchHelper.scrollListener)
                                                                }
                                                                // Emoji favorites use a vertical staggered grid,
                                                                // with the span count taken from its own integer
                                                                // resource.
                                                                val emojiColumns = requireAppContext().resources.getInteger(R.integer.col_grid_theme_layout)
                                                                binding!!.emojiFavoriteList.layoutManager = StaggeredGridLayoutManager(emojiColumns, StaggeredGridLayoutManager.VERTICAL)
                                                                binding!!.emojiFavoriteList.adapter = emojiFavoriteAdapter
                                                                val emojiTouchHelper = SelectionTracker()
                                                                emojiTouchHelper.itemViewId = 2131362328
                                                                // Emoji positions go to emojiClicks, which
                                                                // onViewCreated forwards to presenter.onEmojiClick.
                                                                emojiTouchHelper.onItemClick = { position: Int -> emojiClicks.onNext(position) }
                                                                emojiTouchHelper.onItemAction = { disableItemAnimations() }
                                                                binding!!.emojiFavoriteList.apply {
                                                                    addItemDecoration(emojiTouchHelper)
                                                                    addOnItemTouchListener(emojiTouchHelper)
                                                                    addOnScrollListener(emojiTouchHelper.scrollListener)
                                                                }
                                                                // The first tab is selected, and its custom view is
                                                                // activated by hand, so it matches the activated
                                                                // colour state and draws in the accent colour from
                                                                // the start.
                                                                binding!!.tabLayout.getTabAt(0)?.select()
                                                                binding!!.tabLayout.getTabAt(0)?.customView?.isActivated = true
                                                                // Each tap emits Unit into settingsChanges. The
                                                                // subscription in onViewCreated then calls
                                                                // presenter.onSettingsClick with the latest state.
                                                                binding!!.actionButton.setOnClickListener { settingsChanges.onNext(Unit) }
                                                                val context = inflater.context
                                                                return ComposeView(context).apply {
                                                                    // The composition is disposed when the view tree's
                                                                    // lifecycle owner is destroyed, not when the view is
                                                                    // detached.
                                                                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                                                                    setContent { MyThemeComposable(this@MyThemeFragment) }
                                                                }
                                                            } else {
                                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.favoriteThemeTopFloatingButton)))
                                                            }
                                                        } else {
                                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.favoriteTheme)))
                                                        }
                                                    } else {
                                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.favoriteEmojiTopFloatingButton)))
                                                    }
                                                } else {
                                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.favoriteEmoji)))
                                                }
                                            } else {
                                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tab_layout)))
                                            }
                                        } else {
                                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lt_sticker_emoji)))
                                        }
                                    } else {
                                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lt_sticker)))
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lt_theme1)))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.viewPagerMyTheme)))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rv_background)))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.lt_theme)))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.rv_emoji)))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.themeAction)))
            }
        } else {
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.headerView)))
        }
    }
}
