/*
 * Builds a theme store screen with one ThemeStoreMainItemFragment page per category named in
 * remote config, shown under tabs coloured from ThemeColors, and returns a ComposeView as the
 * fragment's root. Construction takes dependencies from the app component and creates a presenter
 * whose AdHolder state follows the billing manager's subscription and in-app streams. render turns
 * that state into the flag that blocks interstitials. When a theme is clicked, the fragment stores
 * it, may show an interstitial through ConsentManager with itself wrapped as the callback, and
 * opens the detail activity with the theme as an extra.
 */
package app.themestore

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import ads.ConsentManager
import app.ads.core.CallbackWrapper
import app.ads.core.InterstitialAd
import app.viewhost.BackgroundContract
import app.viewhost.BaseFragment
import app.base.PagerAdapter
import app.notification2.TransportRequest
import core.Injector
import app.sticker.model.TagSticker
import androidx.viewbinding.ViewBindings
import app.presenter.ThemeStorePresenter
import app.store.StoreSection as ConversationState
import app.theme.ThemeColors
import app.themeitem.ThemeStoreMainItemFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.SEApplication
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.featuresea.storesea.detailsea.themesea.TorbeZoActivitySea
import io.reactivex.rxkotlin.plusAssign
import app.inject.AppComponent
import app.viewhost.Presenter
import config.RemoteConfigManager

class ThemeStoreFragment : BaseFragment(), BackgroundContract, LazyInit {

    /**
     * The JVM getter is renamed to getAppContext so it does not collide with Fragment's own
     * getContext. The value is the app component's context, assigned in init.
     */
    @get:JvmName("getAppContext")
    lateinit var context: Context
    lateinit var colors: ThemeColors

    /**
     * onThemeClicked checks this field: a loaded ad is shown at once, and a null ad leads to a
     * show that waits for the application's ads to initialize.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /**
     * Set by render when the user is premium or has removed ads. While true, onThemeClicked takes
     * neither interstitial path.
     */
    @JvmField
    var interstitialSuppressed = false

    /**
     * The theme from the last click. openThemeDetail returns without starting anything while this
     * is null.
     */
    var themeModel: TagSticker? = null

    /**
     * Set in onCreateView only after both the tab layout and the view pager are found. It is null
     * before that.
     */
    var binding: TransportRequest? = null
    var pagerAdapter: PagerAdapter? = null

    lateinit var presenter: ThemeStorePresenter

    override fun getPresenter(): Presenter = presenter

    /** The base's remote config holder, under the name this screen uses. */
    var remoteConfig: RemoteConfigManager
        get() = getRemoteConfigManager()
        set(value) {
            // Writes through to the base class's field, so this property and
            // getRemoteConfigManager() always refer to the same instance.
            remoteConfigManager = value
        }

    init {
        // Dependencies are resolved from the app component when the screen is created
        val appComponent = AppComponent.instance()
        remoteConfig = appComponent.remoteConfigManagerProvider.get() as RemoteConfigManager
        context = appComponent.contextProvider.get() as Context
        appComponent.retrofitClientSeaProvider.get()
        appComponent.analyticsTrackerProvider.get()
        val billingManager = appComponent.billingManager()
        appComponent.repositoryProvider.get()
        // The presenter starts from a default AdHolder, and both billing subscriptions below
        // update that state.
        val themeStorePresenter = ThemeStorePresenter(AdHolder())
        // Each emission copies the current state with only isPremium replaced. The subscription is
        // kept in the presenter's disposables.
        themeStorePresenter.disposables += billingManager.distinctSubscriptions.subscribe { isPremium ->
            themeStorePresenter.newState { copy(isPremium = isPremium) }
        }
        // Same pattern for the ads-removed purchase, replacing only isAdsRemoved.
        themeStorePresenter.disposables += billingManager.distinctInApp.subscribe { isAdsRemoved ->
            themeStorePresenter.newState { copy(isAdsRemoved = isAdsRemoved) }
        }
        presenter = themeStorePresenter
        colors = appComponent.themeColorsProvider.get() as ThemeColors
    }

    override fun render(state: Any) {
        // Either flag is enough to suppress interstitials. For example, isPremium false with
        // isAdsRemoved true gives interstitialSuppressed true.
        val adState = state as AdHolder
        interstitialSuppressed = adState.isPremium || adState.isAdsRemoved
    }

    override fun onViewCreated(view: View) {
        // The presenter is bound to this fragment only once its view exists.
        presenter.bindView(this)
    }

    /**
     * Three outcomes are possible. If an ad is loaded and allowed, it is shown and the method
     * returns. If interstitialAd is null and allowed, a show is run or deferred, and the detail
     * screen still opens at once. In every other case, such as an ad that is not loaded or a
     * suppressed user, the detail screen opens directly.
     */
    override fun onThemeClicked(themeModel: TagSticker) {
        this@ThemeStoreFragment.themeModel = themeModel

        val conversationState = ConversationState.THEME_DETAIL_STORES

        // A loaded interstitial is shown first; the detail screen then opens from its callback
        if (this@ThemeStoreFragment.interstitialAd != null && this@ThemeStoreFragment.interstitialAd!!.hasAd()) {
            var shouldShow: Boolean
            try {
                // If the config read throws, the fallback is to show the ad.
                shouldShow = this@ThemeStoreFragment.remoteConfig.getRemoteConfig().getBoolean("key_is_show_inter_theme_detail")
            } catch (e: Exception) {
                e.printStackTrace()
                shouldShow = true
            }
            if (shouldShow && !this@ThemeStoreFragment.interstitialSuppressed) {
                val consentManager = ConsentManager.getInstance()
                consentManager.showInterstitial(this@ThemeStoreFragment.interstitialAd,
                    this@ThemeStoreFragment.activity!!, CallbackWrapper(this@ThemeStoreFragment), "theme_store")
                return
            }
        }

        if (this@ThemeStoreFragment.interstitialAd == null) {
            var shouldShow: Boolean
            try {
                shouldShow = this@ThemeStoreFragment.remoteConfig.getRemoteConfig().getBoolean("key_is_show_inter_theme_detail")
            } catch (e: Exception) {
                e.printStackTrace()
                shouldShow = true
            }
            if (shouldShow && !this@ThemeStoreFragment.interstitialSuppressed) {
                val application = SEApplication.instance
                val onAdsReady: () -> Unit = {
                    ConsentManager.getInstance().showInterstitial(this@ThemeStoreFragment.interstitialAd,
                        this@ThemeStoreFragment.activity!!, CallbackWrapper(this@ThemeStoreFragment), "theme_store")
                }
                // Run now if the ads are ready, otherwise once the application reports them ready
                if (application.isAdsInitialized) {
                    onAdsReady()
                } else {
                    // The show waits until the application reports that ads are initialized. The
                    // openThemeDetail call below runs without waiting for it.
                    application.onAdsInitialized = onAdsReady
                }
            }
        }

        // Reached whenever no interstitial was shown in the first branch.
        openThemeDetail(conversationState)
    }

    /**
     * Only THEME_DETAIL_STORES starts anything, and every other state is ignored. The fragment
     * must be attached, because activity is force-unwrapped.
     */
    fun openThemeDetail(conversationState: ConversationState) {
        when (conversationState) {
            ConversationState.THEME_DETAIL_STORES -> {
                val themeModel = this@ThemeStoreFragment.themeModel ?: return
                val intent = Intent()
                intent.setClass(this@ThemeStoreFragment.activity!!, TorbeZoActivitySea::class.java)
                // Intent.putExtra accepts this object only as a Parcelable or Serializable. The
                // detail activity receives it under "theme_model_detail".
                intent.putExtra("theme_model_detail", themeModel)
                this@ThemeStoreFragment.startActivity(intent)
            }
            else -> Unit
        }
    }

    /**
     * Both child views are required. missingId records which lookup failed so the exception can
     * name it. The inflated layout is kept in binding, while the returned root is a ComposeView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_theme_store, container, false)

        var missingId = R.id.tl_category_theme_store
        val tvSea = ViewBindings.findChildViewById<android.view.View>(view, R.id.tl_category_theme_store) as TabLayout?
        if (tvSea != null) {
            missingId = R.id.vp_category_theme_store
            val rvMain = ViewBindings.findChildViewById<android.view.View>(view, R.id.vp_category_theme_store) as ViewPager2?
            if (rvMain != null) {
                    binding = TransportRequest(
                        view as ConstraintLayout,
                        tvSea, rvMain, false)

                    tvSea.setSelectedTabIndicatorColor(colors.accentColor(null))
                    (binding!!.viewPager as ViewPager2).setSaveEnabled(false)
                    var categoryThemeSms: String
                    try {
                        categoryThemeSms = remoteConfig.getRemoteConfig().getString("key_category_theme_messenger_sms")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Used only when reading the config throws. An empty config string is not
                        // replaced by this list.
                        categoryThemeSms = "top,hot,new,love,party,nature"
                    }
                    // The string is split on commas without trimming. For example, "top,hot" gives
                    // two pages, " hot" keeps its leading space, and an empty string gives one
                    // page whose category is "".
                    val split = categoryThemeSms.split(",")
                    val listCategoryTheme = split
                    val fragmentList = mutableListOf<Fragment>()
                    for (index in listCategoryTheme.indices) {
                        val themeStoreMainItemFragment = ThemeStoreMainItemFragment()
                        themeStoreMainItemFragment.callback = this
                        val bundle = Bundle()
                        // Each page reads its category from the "category_theme" argument.
                        bundle.putString("category_theme", listCategoryTheme[index])
                        themeStoreMainItemFragment.setArguments(bundle)
                        fragmentList.add(themeStoreMainItemFragment)
                    }
                    pagerAdapter = PagerAdapter(activity as FragmentActivity, fragmentList)
                    (binding!!.viewPager as ViewPager2).setAdapter(pagerAdapter)
                    // The second argument is true only when there are at least two categories.
                    g_2.X(binding!!.tabLayout as TabLayout, listCategoryTheme.size > 1)
                    val autoRefresh = binding!!.tabLayout as TabLayout
                    val autoRefresh1 = binding!!.viewPager as ViewPager2
                    // attach creates one tab per adapter page and labels it with the category at
                    // the same position, so the tabs exist for the loop below.
                    TabLayoutMediator(autoRefresh, autoRefresh1) { tab, position ->
                        tab.text = listCategoryTheme[position]
                    }.attach()

                    // Activated tabs use the accent colour, and all other tabs use the secondary
                    // text colour.
                    val csl = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_activated), intArrayOf(-android.R.attr.state_activated)
                        ), intArrayOf(
                            colors.accentColor(null),
                            colors.secondaryTextColor(null))
                    )
                    val csl2: ColorStateList = csl

                    (binding!!.tabLayout as TabLayout).tabCount.let { tabCount ->
                        (0 until tabCount).forEach { i ->
                            val inflate = LayoutInflater.from(context).inflate(R.layout.mytheme_tabview_layout_theme_store, null) as LiteTextView
                            // Each tab gets a custom LiteTextView that copies the tab's text and
                            // switches colour with its activated state. This must run after
                            // attach, or tabCount would be zero.
                            inflate.setTextColor(csl2)
                            inflate.text = (binding!!.tabLayout as TabLayout).getTabAt(i)?.text
                            (binding!!.tabLayout as TabLayout).getTabAt(i)?.setCustomView(inflate)
                        }
                    }

                return ComposeView(inflater.context).apply {
                    // The composition is disposed when the lifecycle of the view tree holding this
                    // ComposeView is destroyed.
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // The Compose content receives this fragment.
                        ThemeStoreContent(this@ThemeStoreFragment)
                    }
                }
            }
        }
        // Thrown when either required child is absent. The message gives the resource name of the
        // ID that failed.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
