/*
 * Runs a settings screen for chat bubbles: a style grid, a color list, a tab pager and a live
 * preview of sent and received bubbles, with the colors being edited kept in plain fields. The
 * init block takes every dependency from the app component. onCreateView then binds the layout,
 * seeds the preview from the theme once and routes preview-area clicks into selectedColorSubject.
 * onViewCreated attaches the presenter and subscribes each event handler with AutoDispose. Two
 * Compose states are cleared by handleBack before normal back handling, and saveState and
 * restoreState carry the edit across recreation.
 */
package app.melrodex

import injection.AppInjector
import app.inject.AppComponent
import app.ui.ComposeNavigator as SettingsRepository
import app.viewhost.BackgroundContract
import app.viewhost.BaseFragment
import K9.ColorsBubble
import app.theme.ThemeColors
import K9.ColorsBubble as ThemeCompose
import styles.BubbleStyleItem as ScreenModel
import dialogs.ColorChooseTextDialog as EmptyStateHelper
import previews.BubblePreviewBinding
import screens.BubbleChatBinding as MelroDexBinding
import config.RemoteConfigManager
import app.theme3.ThemePresenter
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.control.libads.ads.bannerAds.BannerAdsView
import com.google.android.material.tabs.TabLayout
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.widget.BubbleChatViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.commonsea.widget.SquareImageViewSea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.melrodex.RxDelegateAdapter as RxFunctionAdapter
import e1.ClickActionMapper
import bubblestyle.BubbleStyleAdapter
import app.ui.pager.TabPagerAdapter
import colorchoose.ColorChooseAdapter as BubbleChatAdapter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import pa.AnalyticsTracker
import java.util.ArrayList
import app.viewhost.Presenter
import app.melrodex.ChatTextTarget as FavoritesUiState
import app.melrodex.BubbleActionHandler as BubbleResultHandler
import com.jakewharton.rxbinding2.view.RxView

/**
 * The fields below are the single copy of the edit in progress, shared by the preview, the
 * handlers and saved state, and the Rx subjects carry selection events between the view wiring and
 * those handlers.
 */
class BubbleChatSettingsFragment : BaseFragment(), BackgroundContract {

    /**
     * Assigned only in onCreateView; render and the code after it dereference it with !!, so they
     * must not run before the view is created.
     */
    @JvmField
    var binding: MelroDexBinding? = null
    /**
     * Set by render from the state's upgraded flags; once true, the adapters are enabled, and
     * render never turns them back off.
     */
    var isStyleChanged = false
    /**
     * Zero counts as unset: updateChooseTextColor falls back to its default when this is zero.
     */
    @JvmField
    var textSentColor = 0
    @JvmField
    var textReceivedColor = 0
    var isInitialized = false
    /**
     * The color target picked last; updateChooseTextColor branches on it, and it is saved and
     * restored by enum name.
     */
    @JvmField
    var lastAction: FavoritesUiState? = null
    /**
     * Replays its latest value, so withLatestFrom in onViewCreated can pair each color with the
     * current target; until it has a value, withLatestFrom drops incoming colors.
     */
    val selectedColorSubject: BehaviorSubject<FavoritesUiState> = BehaviorSubject.create()
    /**
     * Does not replay, so emissions made before onViewCreated subscribes are lost.
     */
    val clickSubject: PublishSubject<FavoritesUiState> = PublishSubject.create()
    /**
     * Empty until onCreateView seeds it from the theme or restoreState fills it.
     */
    @JvmField
    var bubbleStyle = ""
    @JvmField
    var bubbleSentColors = intArrayOf()
    @JvmField
    var bubbleReceivedColors = intArrayOf()
    /**
     * Built lazily on first access, which onViewCreated triggers when it subscribes.
     */
    val selectionSubject: Subject<Any> by lazy(SelectionSubjectInitializer(this, 3))
    /**
     * Compose state read by the screen content; handleBack clears it first.
     */
    val isChooseBubbleShown = mutableStateOf(false)
    /**
     * Null means no text color is pending; any non-null value makes handleBack consume a back
     * press to reset it.
     */
    val chooseTextColor = mutableStateOf<Int?>(null)
    // The names the screen's Java callbacks (BubbleActionHandler, BubbleCallback, BubbleStyleLambda) read.
    @JvmField val gradientPickerVisible = isChooseBubbleShown
    @JvmField val pendingTextColor = chooseTextColor
    /**
     * M exposes pref and N runs updateChooseTextColor.
     */
    fun M(): AnalyticsTracker = pref
    fun N() = updateChooseTextColor()

    /**
     * Built in init and attached in onViewCreated; getPresenter returns this same instance.
     */
    lateinit var presenter: ThemePresenter

    override fun getPresenter(): Presenter = presenter

    private lateinit var bubblePagerAdapter: TabPagerAdapter
    lateinit var bubbleStyleAdapter: BubbleStyleAdapter
    lateinit var colorChooseAdapter: BubbleChatAdapter
    private lateinit var context: Context
    lateinit var colorChooseTextDialog: EmptyStateHelper
    lateinit var colors: ThemeColors
    lateinit var pref: AnalyticsTracker

    /**
     * Runs at construction, so every lateinit field is set before any lifecycle callback; each
     * provider result is cast, and a provider of another type fails here with ClassCastException.
     */
    init {
        val component = AppComponent.instance()
        remoteConfigManager = component.remoteConfigManagerProvider.get() as RemoteConfigManager
        presenter = ThemePresenter(
            component.contextProvider.get() as Context,
            component.billingManager(),
            component.settingsRepositoryProvider.get() as SettingsRepository
        )
        bubblePagerAdapter = TabPagerAdapter(component.contextProvider.get() as Context, 0)
        bubbleStyleAdapter = BubbleStyleAdapter(component.contextProvider.get() as Context)
        colorChooseAdapter = BubbleChatAdapter(component.themeColorsProvider.get() as ThemeColors)
        // Relies on presenter being built on the line above, since the list comes from it.
        colorChooseAdapter.data = presenter.bubbleStyles as List<GradientBubble>
        context = component.contextProvider.get() as Context
        colorChooseTextDialog = EmptyStateHelper(component.contextProvider.get() as Context, 0)
        colors = component.themeColorsProvider.get() as ThemeColors
        pref = component.analyticsTrackerProvider.get() as AnalyticsTracker
        layoutMode = 2
    }

    /**
     * Picks the color for the text color chooser from lastAction. For example, TEXT_SENT_COLOR
     * with textSentColor 0 gives the default, while a nonzero textSentColor gives that value; a
     * null or other target always gives the default.
     */
    fun updateChooseTextColor() {
        // Fixed fallback, used whenever the stored color is zero or the target is not a text
        // color.
        val defaultColor = -16777216
        val color = when (lastAction) {
            FavoritesUiState.TEXT_SENT_COLOR -> if (textSentColor != 0) textSentColor else defaultColor
            FavoritesUiState.TEXT_RECEIVED_COLOR -> if (textReceivedColor != 0) textReceivedColor else defaultColor
            else -> defaultColor
        }
        chooseTextColor.setValue(color)
    }

    fun onViewReady(view: View) {
    }

    /**
     * The cast throws ClassCastException for any state that is not a BubbleState.
     */
    override fun render(state: Any) {
        val bubbleState = state as BubbleState
        // Either upgrade flag is enough; for example, upgraded false and upgradedSubs true still
        // enables both adapters.
        isStyleChanged = bubbleState.upgraded || bubbleState.upgradedSubs
        if (isStyleChanged) {
            bubbleStyleAdapter.isEnabled = true
            bubbleStyleAdapter.notifyDataSetChanged()
            colorChooseAdapter.isEnabled = true
            colorChooseAdapter.notifyDataSetChanged()
        }
        // The result decides between loading the banner and hiding both the banner and its spacer.
        val isShowBanner = shouldShowBanner("key_is_show_banner_bubble_chat_setting", isStyleChanged)
        if (isShowBanner) {
            loadBanner(
                "key_is_show_banner_bubble_chat_setting",
                binding!!.banner,
                binding!!.viewSpace,
                isShowBanner,
                "load_banner_bubble"
            )
        } else {
            g_2.X(binding!!.banner, false)
            g_2.X(binding!!.viewSpace, false)
        }
    }

    /**
     * Closes one layer per press in a fixed order. With both states set, the first press hides the
     * bubble chooser, the second clears the pending text color and the third goes to the base
     * class.
     */
    override fun handleBack(): Boolean {
        if (isChooseBubbleShown.getValue() as Boolean) {
            isChooseBubbleShown.setValue(false)
            return true
        }
        if (chooseTextColor.getValue() != null) {
            chooseTextColor.setValue(null)
            return true
        }
        return super.handleBack()
    }

    override fun onViewCreated(view: View) {
        // Attached before the subscriptions so handlers that reach the presenter find it attached;
        // each subscription is disposed by AutoDispose at the matching lifecycle event.
        presenter.attach(this)

        selectionSubject
            .map(RxFunctionAdapter(BubbleResultHandler(this, 3), 28))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Color clicks made before selectedColorSubject has a target are dropped by
        // withLatestFrom.
        colorChooseAdapter.colorClicks
            .withLatestFrom(selectedColorSubject, FunctionAdapter(BubbleStyleLambda(this, 3), 29))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // A BehaviorSubject hands its current value to a new subscriber, so a target emitted
        // earlier, for example by restoreState, is handled as soon as this subscribes.
        selectedColorSubject
            .map(BubbleMapFunction(BubbleResultHandler(this, 4), 0))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // Colors from the dialog are paired with the latest target in the same way as the color
        // list clicks.
        colorChooseTextDialog.colorSelected
            .withLatestFrom(selectedColorSubject, FunctionAdapter(BubbleStyleLambda(this, 2), 24))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        clickSubject
            .map(RxFunctionAdapter(BubbleResultHandler(this, 2), 25))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()
    }

    // Looks up a required child view and fails the same way a generated view binding does
    private fun requireChild(parent: View, id: Int): View =
        ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Inflates and binds the settings layout, themes it, seeds the preview and wires clicks, then
     * returns a ComposeView whose content comes from BubbleStyleLambda.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {

        val adapter21 = bubbleStyleAdapter
        val layout = inflater.inflate(
            R.layout.bubble_settings,
            container,
            false
        )
        val adView = requireChild(layout, R.id.bannerContainer) as BannerAdsView
        val bubbleView = requireChild(layout, R.id.bubble_view) as BubbleChatViewSea

        val includeLayout = requireChild(layout, R.id.include_layout)

        // Lookups whose results are discarded still check that the view exists, and the cast
        // checks its type, throwing ClassCastException on a mismatch.
        requireChild(includeLayout, 2131362059) as ConstraintLayout
        val imgEriView = requireChild(includeLayout, 2131362317) as ImageView
        val mainReceiveView = requireChild(includeLayout, 2131362320) as SquareImageViewSea
        val mainSentView = requireChild(includeLayout, 2131362321) as SquareImageViewSea
        val textReceivedView = requireChild(includeLayout, 2131362322) as SquareImageViewSea
        val textSentView = requireChild(includeLayout, 2131362323) as SquareImageViewSea
        val imvUrView = requireChild(includeLayout, 2131362348) as ImageView
        val imgYourPreview = requireChild(includeLayout, 2131362417) as LinearLayout
        val imgWindPreview = requireChild(includeLayout, 2131362418) as LinearLayout
        val imgLogan = requireChild(includeLayout, 2131362426) as LinearLayout
        val imgHawke = requireChild(includeLayout, 2131362427) as LinearLayout
        requireChild(includeLayout, 2131362975) as LiteTextView
        requireChild(includeLayout, 2131362981) as LiteTextView
        requireChild(includeLayout, 2131362982) as LiteTextView
        requireChild(includeLayout, 2131362984) as LiteTextView
        requireChild(includeLayout, 2131362985) as LiteTextView
        // Checks only that the included root is a ScrollView; the result is not kept.
        includeLayout as ScrollView

        val layoutContent = BubblePreviewBinding(
            imgEriView, mainReceiveView, mainSentView, textReceivedView, textSentView,
            imvUrView, imgYourPreview, imgWindPreview, imgLogan, imgHawke, 1
        )

        // Optional, so it uses findChildViewById directly and may be null, unlike the requireChild
        // lookups.
        val guideline23 = ViewBindings.findChildViewById<View>(layout, R.id.guideline23) as Guideline?
        val imgBackSetting = requireChild(layout, R.id.img_back_setting) as ImageView
        val viewPager = requireChild(layout, R.id.view_pager_setting) as ViewPager
        val rcClorChoose = requireChild(layout, R.id.rc_clor_choose) as RecyclerView
        val scrollView = requireChild(layout, R.id.ln_choose_bubble) as ScrollView
        val tableLayout = requireChild(layout, R.id.tabLayout) as TabLayout
        val tvTitle = requireChild(layout, R.id.txt_title) as LiteTextView
        val txtSave = requireChild(layout, R.id.txt_save) as LiteTextView
        val viewSpace = requireChild(layout, R.id.spaceToolbar)
        // Assigned before any of the binding!! uses below.
        binding = MelroDexBinding(
            layout as ConstraintLayout,
            adView,
            bubbleView,
            layoutContent,
            imgBackSetting,
            viewPager,
            rcClorChoose,
            scrollView,
            tableLayout,
            tvTitle,
            txtSave,
            viewSpace
        )

        g_2.V(imgBackSetting, ThemeCompose(colors, null).primaryTextColor())

        // A non-null local that shadows the field for the rest of this method.
        val binding = binding!!

        binding.tvTitle.setTextColor(ThemeCompose(colors, null).primaryTextColor())
        g_2.P(ThemeCompose(colors, null).buttonColor(), binding.txtSave)

        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = bubblePagerAdapter

        // Six fixed entries in display order; the number and flag for each are passed to
        // ScreenModel as they stand.
        val arr10 = ArrayList<ScreenModel>()
        arr10.add(ScreenModel(2, "STYLE_1", false))
        arr10.add(ScreenModel(10, "STYLE_DEFAULT", true))
        arr10.add(ScreenModel(2, "STYLE_3", false))
        arr10.add(ScreenModel(10, "STYLE_5", true))
        arr10.add(ScreenModel(10, "STYLE_2", false))
        arr10.add(ScreenModel(2, "STYLE_4", true))

        // adapter21 is bubbleStyleAdapter, so this list feeds the grid attached below.
        adapter21.data = arr10

        // Must come before the tab loop: setupWithViewPager creates the tabs from the pager
        // adapter, and tabCount reads them afterwards.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Stays 2 if applicationContext or its resources are null; otherwise the resource value
        // wins.
        var numColumns = 2

        val context = applicationContext
        if (context != null) {
            val resources = context.resources
            if (resources != null) {
                numColumns = resources.getInteger(R.integer.num_columns)
            }
        }

        val adapter28 = bubbleStyleAdapter
        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, numColumns)
        binding.recyclerView.adapter = adapter28

        // ColorStateList uses the first matching state set, so an activated tab takes the primary
        // color and every other tab the secondary one.
        val iArr10 = arrayOf(
            intArrayOf(android.R.attr.state_activated),
            intArrayOf(-android.R.attr.state_activated)
        )
        val iArr11 = intArrayOf(
            colors.primaryColor(null),
            colors.secondaryColor(null)
        )
        val colorStateList2 = ColorStateList(iArr10, iArr11)
        val count = binding.tabLayout.tabCount
        for (i in 0 until count) {
            // Each tab gets its own inflated view, whose root must be a LiteTextView for the cast;
            // the tab's text is copied before the custom view replaces it.
            val tabItemView = LayoutInflater.from(this.context).inflate(R.layout.tab_layout_item, null)
            val textView = tabItemView as LiteTextView
            textView.setTextColor(colorStateList2)
            val tab = binding.tabLayout.getTabAt(i)
            textView.text = tab?.text
            val tab1 = binding.tabLayout.getTabAt(i)
            tab1?.setCustomView(textView)
        }

        binding.tabLayout.setSelectedTabIndicatorColor(colors.primaryColor(null))

        binding.layoutContent.imgEriView.setColorFilter(colors.primaryColor(null))

        binding.layoutContent.imvUrView.setColorFilter(colors.primaryColor(null))

        // Seeds from the theme only once. After rotation, restoreState sets this to true along
        // with the edited values, so this block is skipped and the preview keeps the user's picks.
        if (!this.isInitialized) {
            bubbleStyle = ThemeCompose(colors, null).bubbleStyle()
            textSentColor = ThemeCompose(colors, null).sentTextColor
            textReceivedColor = ThemeCompose(colors, null).receivedTextColor
            bubbleSentColors = ColorsBubble(colors).sentColors
            bubbleReceivedColors = ColorsBubble(colors).receivedColors
            isInitialized = true
        }

        // Pushes the current edit into the bubble preview.
        binding.bubbleView.setStyleChatView(bubbleStyle)
        binding.bubbleView.setBubbleSentColor(bubbleSentColors)
        binding.bubbleView.setBubbleReceivedColor(bubbleReceivedColors)
        binding.bubbleView.setTextSentColor(textSentColor)
        binding.bubbleView.setTextReceivedColor(textReceivedColor)

        // Turns the bubble color arrays into gradient backgrounds for the two swatches.
        val paint = ThemeColors.gradientPaint(colors, bubbleSentColors)
        binding.layoutContent.mainSentView.background = paint

        val paint2 = ThemeColors.gradientPaint(colors, bubbleReceivedColors)
        binding.layoutContent.mainReceiveView.background = paint2
        colors.applyStroke(binding.layoutContent.textSentView, textSentColor)
        colors.applyStroke(binding.layoutContent.textReceivedView, textReceivedColor)

        // Each of the four preview areas maps its clicks to a fixed target through
        // ClickActionMapper; the merged stream runs the handler in doOnNext before each target
        // reaches selectedColorSubject.
        val yourPreviewClicks = RxView.clicks(binding.layoutContent.imgYourPreview)
        // Drops the click event's payload so every source emits Unit.
        val toUnit = io.reactivex.functions.Function<Any, Unit> { Unit }
        val yourPreviewActions = yourPreviewClicks.map(toUnit)
            .map(RxFunctionAdapter(ClickActionMapper(24), 21))
        val windPreviewActions = RxView.clicks(binding.layoutContent.imgWindPreview).map(toUnit)
            .map(RxFunctionAdapter(ClickActionMapper(25), 22))
        val loganActions = RxView.clicks(binding.layoutContent.imgLogan).map(toUnit)
            .map(RxFunctionAdapter(ClickActionMapper(26), 23))
        val hawkeActions = RxView.clicks(binding.layoutContent.imgHawke).map(toUnit)
            .map(RxFunctionAdapter(ClickActionMapper(23), 19))
        Observable.merge(yourPreviewActions, windPreviewActions, loganActions, hawkeActions)
            .doOnNext(RxFunctionAdapter(BubbleResultHandler(this, 0), 20))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(selectedColorSubject)

        // Save and back use the same listener class with different second arguments.
        binding.txtSave.setOnClickListener(BubbleClickListener(this, 0))

        binding.imgBackSetting.setOnClickListener(BubbleClickListener(this, 1))

        return inflater.getContext().let { ctx ->
            ComposeView(ctx).also {
                // Disposes the composition when the view tree's lifecycle is destroyed.
                it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                it.setContent(composableLambdaInstance(638021787, true, BubbleStyleLambda(this, 0)) as @Composable () -> Unit)
            }
        }
    }

    /**
     * Reads the other keys only when KEY_IS_INITIALIZED is true; otherwise the fields keep their
     * defaults and onCreateView seeds them from the theme.
     */
    override fun restoreState(state: Bundle) {
        this.isInitialized = state.getBoolean("KEY_IS_INITIALIZED", false)
        if (this.isInitialized) {
            this.bubbleStyle = state.getString("KEY_STYLE_BUBBLE", "") ?: ""
            this.textSentColor = state.getInt("KEY_TEXT_SENT", 0)
            this.textReceivedColor = state.getInt("KEY_TEXT_RECEIVED", 0)
            // A missing array restores as empty rather than null.
            this.bubbleSentColors = state.getIntArray("KEY_BUBBLE_SENT") ?: intArrayOf()
            this.bubbleReceivedColors = state.getIntArray("KEY_BUBBLE_RECEIVED") ?: intArrayOf()

            val booleanSendingState =
                state.getBoolean("KEY_SHOW_CHOOSE_BUBBLE", false)
            isChooseBubbleShown.setValue(booleanSendingState)
            // The key exists only when saveState had a non-null color, so its absence leaves the
            // state null.
            if (state.containsKey("KEY_SHOW_CHOOSE_TEXT")) {
                val textColor = state.getInt("KEY_SHOW_CHOOSE_TEXT")
                chooseTextColor.setValue(textColor)
            }

            val lastActionName = state.getString("KEY_LAST_ACTION")
            if (!lastActionName.isNullOrEmpty()) {
                try {
                    // valueOf throws IllegalArgumentException for an unknown name; on success the
                    // target is emitted so subscribers of selectedColorSubject see it.
                    this.lastAction = FavoritesUiState.valueOf(lastActionName)
                    this.selectedColorSubject.onNext(this.lastAction!!)
                } catch (e: IllegalArgumentException) {
                    // An unknown saved action name is ignored
                }
            }
        }
    }

    /**
     * Writes every field even when not initialized, since restoreState ignores the rest in that
     * case.
     */
    override fun saveState(state: Bundle) {
        state.putBoolean("KEY_IS_INITIALIZED", this.isInitialized)
        state.putString("KEY_STYLE_BUBBLE", this.bubbleStyle)
        state.putInt("KEY_TEXT_SENT", this.textSentColor)
        state.putInt("KEY_TEXT_RECEIVED", this.textReceivedColor)
        state.putIntArray("KEY_BUBBLE_SENT", this.bubbleSentColors)
        state.putIntArray("KEY_BUBBLE_RECEIVED", this.bubbleReceivedColors)
        state.putBoolean("KEY_SHOW_CHOOSE_BUBBLE", this.isChooseBubbleShown.getValue() as Boolean)
        // Null is stored by omitting the key, matching the containsKey check in restoreState.
        val color = this.chooseTextColor.getValue() as Int?
        if (color != null) {
            state.putInt("KEY_SHOW_CHOOSE_TEXT", color)
        }
        // Stored only when set; a missing key leaves lastAction null on restore.
        this.lastAction?.let { action ->
            state.putString("KEY_LAST_ACTION", action.name)
        }
    }
}
