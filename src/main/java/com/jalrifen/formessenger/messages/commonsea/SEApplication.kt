package com.jalrifen.formessenger.messages.commonsea

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.multidex.MultiDexApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasBroadcastReceiverInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector
import java.util.Locale
import com.control.libads.AdConfig
import app.AdsSetupTask
import app.StartupTask
import app.billing.BillingManager
import config.RemoteConfigManager
import injection.AppInjector
import app.sms.PrefsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Application entry point. It exposes the Dagger injectors, applies the saved language, and starts
 * the startup and ad setup tasks.
 */
open class SEApplication : MultiDexApplication(), HasServiceInjector,
    HasSupportFragmentInjector, HasBroadcastReceiverInjector, HasActivityInjector,
    ComponentCallbacks2 {
    lateinit var billingManager: BillingManager
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>
    lateinit var dispatchingBroadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>
    lateinit var remoteConfigManager: RemoteConfigManager
    var isDarkMode = false

    /** Set once the ad setup has finished (AdsSetupTask); the hooks below run then, once. */
    @JvmField
    var isAdsInitialized = false

    /**
     * Work that waits for the ad setup. One action is held: a later assignment before the setup
     * has finished replaces the earlier one.
     */
    @JvmField
    var onAdsInitialized: (() -> Unit)? = null

    /** An interstitial that waits for the ad setup, kept apart from the other waiting work. */
    @JvmField
    var pendingInterstitialAction: (() -> Unit)? = null

    /** A native ad load that waits for the ad setup, kept apart from the other waiting work. */
    @JvmField
    var pendingNativeAction: (() -> Unit)? = null

    /** Whether the user has paid (a purchase or a subscription), kept up to date by StartupTask. */
    @JvmField
    var isPremium = false

    /** Whether the ad setup has finished: isAdsInitialized, under the name the main screen reads. */
    val isReady: Boolean
        get() = isAdsInitialized

    /** The work that waits for the ad setup: onAdsInitialized, under the name the main screen sets. */
    var onReady: (() -> Unit)?
        get() = onAdsInitialized
        set(value) {
            onAdsInitialized = value
        }

    final override fun serviceInjector(): AndroidInjector<Service> =
        dispatchingServiceInjector

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after the base context is attached and before onCreate.
        AppInjector.install(this)
    }

    final override fun supportFragmentInjector(): AndroidInjector<Fragment> =
        dispatchingFragmentInjector

    final override fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> =
        dispatchingBroadcastReceiverInjector

    final override fun activityInjector(): AndroidInjector<Activity> =
        dispatchingActivityInjector

    final override fun onCreate() {
        super.onCreate()
        // Set first, so code started by the later steps can reach the application through
        // instance.
        instance = this
        // The emoji set, before any screen's emoji pager (conversation, quick reply) asks for it.
        emoji.UnicodeEmojiProvider.installIfNone()

        System.currentTimeMillis()
        // The saved value may be a plain code such as "en" or a tagged one such as "pt-BR". The
        // default is "en".
        val languageInst = PrefsStore.getInstance(this).getString("key_code_language", "en")
        // Apply the saved app language to the application resources.
        try {
            val r = languageInst.split("-")
            val d = if (r.isNotEmpty()) r[0] else languageInst
            val languageRegion = hashMapOf(
                "ar" to "SA", "de" to "DE", "en" to "US", "es" to "ES", "fa" to "IR",
                "fr" to "FR", "hi" to "IN", "in" to "ID", "it" to "IT", "ja" to "JP",
                "ko" to "KR", "pt" to "BR", "th" to "TH", "vi" to "VN"
            )
            // The region lookup uses the whole saved value, so only plain codes match. "pt" gives
            // Locale("pt", "BR"), while "pt-BR" misses and gives Locale("pt") with no country.
            val shortLanguageTag = languageRegion[languageInst] ?: ""
            val loc = if (shortLanguageTag.isEmpty()) Locale(d) else Locale(d, shortLanguageTag)
            Locale.setDefault(loc)
            val cfg = resources.configuration
            cfg.setLocale(loc)
            cfg.setLayoutDirection(loc)
            createConfigurationContext(cfg)
            // Changes the application resources in place, so strings loaded afterwards use the
            // chosen locale.
            resources.updateConfiguration(cfg, resources.displayMetrics)
        } catch (e: Exception) {
            // On failure the device locale stays in effect.
            e.printStackTrace()
        }

        GlobalScope.launch(Dispatchers.IO, block = StartupTask(this))

        val adConfig = AdConfig()
        ArrayList<String>().let { adConfig.showInterval = 0 }
        adConfig.context = this
        adConfig.timeout = 15000
        val arrayList = ArrayList<String>()

        // The ad interval comes from remote config. If remoteConfigManager is not yet injected,
        // its lateinit access throws and the outer catch gives 30. A failed read also gives 30.
        // The Long is narrowed with toInt().
        adConfig.showInterval = try {
            val manager = remoteConfigManager
            val interval = try {
                manager.getRemoteConfig().getLong("key_interval_show_ads")
            } catch (e: Exception) {
                e.printStackTrace()
                30L
            }
            interval.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            30
        }

        adConfig.appKey = getString(2131952231)
        // Started only after adConfig is fully filled, since the task receives that object.
        CoroutineScope(Dispatchers.IO).launch(block = AdsSetupTask(this, arrayList, adConfig))
    }

    companion object {
        lateinit var instance: SEApplication
    }
}
