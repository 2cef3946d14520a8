/*
 * Runs a launch screen that shows a compose view, tracks premium status from billing, asks for
 * consent info and then either shows an app-open ad or goes on. Ads are gated on two conditions:
 * consent allows ad requests and a premium result has arrived. loadAdsIfConsented is therefore
 * called from both sides, right after the consent request and after every premium update, and the
 * atomic adsRequested flag lets only the first passing call go on. When application ads are
 * already initialized the launcher is posted at once, otherwise it waits on the application's
 * callback. System UI is refreshed on create, on resume and when focus is gained.
 */
package com.jalrifen.formessenger.messages.featuresea.defaultsms

import app.ui.recycler.ConversationAdapter as ConversationsAdapter
import app.defaultsms.ui.DefaultSmsBackCallback
import app.defaultsms.ui.DefaultSmsConsentCallback
import app.defaultsms.ui.DefaultSmsLauncher
import app.defaultsms.ui.DefaultSplashState
import app.defaultsms.ui.DefaultSplashViewModel
import app.ui.ViewModelFactory
import app.factory.TaskDispatcher
import app.viewhost.RenderView
import dagger.android.AndroidInjection
import androidx.compose.ui.platform.ViewCompositionStrategy
import config.RemoteConfigManager
import pa.AnalyticsTracker

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.measurement.SystemUiHelper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.jalrifen.formessenger.messages.commonsea.SEApplication

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.atomic.AtomicBoolean

class DefaultSMSActivitySea : AppCompatActivity(), RenderView<DefaultSplashState> {

    /**
     * Needs viewModelFactory, so it is read only after injection in onCreate.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory)[DefaultSplashViewModel::class.java]
    }
    @JvmField
    var isPremium: Boolean = false

    lateinit var conversationsAdapterSea: ConversationsAdapter

    override fun render(state: DefaultSplashState) {
        conversationsAdapterSea.updateData(state.data)
    }

    @JvmField
    var showAds: Boolean = true
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Created enabled and registered in onCreate with this activity as lifecycle owner.
     */
    private val backPressCallback = DefaultSmsBackCallback(true)
    lateinit var pref: AnalyticsTracker
    lateinit var viewModelFactory: ViewModelFactory
    @JvmField
    var consentInformation: ConsentInformation? = null
    /**
     * Per-instance guard for the consent request in onCreate.
     */
    private var consentChecked: Boolean = false
    private var premiumChecked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val root = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent { PalettePayloadBridge() }
        }
        setContentView(root)
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        val viewModel = viewModelLazy.value
        viewModel.bindView(this)
        val billingManager = viewModel.billingManager
        // combineLatest emits only after both streams have emitted; premium is true if either is
        // true, so in-app false and subscription true gives true. An error counts as not premium
        // but still marks premium as checked.
        val disposable = Observable.combineLatest(
            billingManager.distinctInApp,
            billingManager.distinctSubscriptions,
            BiFunction<Boolean, Boolean, Boolean> { purchased, subscribed -> purchased || subscribed }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { premium -> showPremium(premium) },
                { showPremium(false) }
            )
        // Held in the view model's disposables rather than by the activity.
        viewModel.disposables += disposable
        SystemUiHelper.update(this)

        if (!consentChecked) {
            consentChecked = true
            consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // Success shows the consent form when one is required; failure goes on without ads
            // unless consent from an earlier session allows them.
            val consentCallback = DefaultSmsConsentCallback(this)
            consentInformation?.requestConsentInfoUpdate(
                this,
                ConsentRequestParameters.Builder().build(),
                consentCallback,
                consentCallback
            )
            // Called right away so consent kept from an earlier session can allow ads without
            // waiting for the update; it passes only if premium is already known.
            loadAdsIfConsented()
        }
    }

    fun loadAdsIfConsented() {
        // Read once into a local so the null check and canRequestAds use the same object;
        // getAndSet tests and sets in one step, so any later caller sees true and stops, even from
        // another thread.
        val information = consentInformation
        // Ads are requested at most once, after consent allows it and the premium state is known.
        if (information != null && information.canRequestAds() && premiumChecked && !adsRequested.getAndSet(true)) {
            val application = SEApplication.instance
            val action: () -> Unit = { showOpenAdOrContinue() }
            if (application.isAdsInitialized) {
                action()
                return
            }
            // Runs once the application has finished initializing.
            application.onAdsInitialized = action
        }
    }

    fun showPremium(isPremium: Boolean) {
        // Logged at error level on every call, with both the new and the previous value.
        Log.e(
            "DefaultSMSActivitySea",
            "showPremium called with isPremium = $isPremium (previous isPremium = ${this.isPremium})"
        )
        this.isPremium = isPremium
        // Set for either result; repeated billing emissions call the gate again, but adsRequested
        // stops a second request.
        premiumChecked = true
        loadAdsIfConsented()
    }

    /**
     * This may be called from the application's initialized callback, so the work is posted to the
     * main thread. isPremium is read at the time the post runs, not when it is scheduled: the
     * launcher shows the app-open ad, or goes on when there is none to show.
     */
    fun showOpenAdOrContinue() {
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            DefaultSmsLauncher(this, 1).invoke()
        }
    }

    /** Goes on to the next screen (TaskDispatcher kind 2), posted to the main thread. */
    fun scheduleOnMainThread() {
        Handler(Looper.getMainLooper()).post(TaskDispatcher(this, 2))
    }

    /**
     * Declared after its use in the class body, but initialized during construction, before
     * onCreate runs, so loadAdsIfConsented never sees it unset.
     */
    private val adsRequested = AtomicBoolean(false)

    override fun onResume() {
        super.onResume()
        // Reapplied each time the activity resumes.
        SystemUiHelper.update(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus reapplies it; losing focus does nothing.
        if (hasFocus) {
            SystemUiHelper.update(this)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
