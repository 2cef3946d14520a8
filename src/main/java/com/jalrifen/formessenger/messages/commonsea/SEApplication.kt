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
import app.startup.StartAdCallback
import app.AdsSetupTask
import app.StartupTask
import app.billing.BillingManager
import cache.DataCache
import app.theme.ThemeColors
import config.RemoteConfigManager
import events.EventTracker
import androidx.multidex.MultiDex
import manager.AppManager
import app.sms.PrefsStore
import app.settings.SettingsSupplier
import ui.stickerdetail.StickerDetailProvider
import app.evberen.EvbeRenDialogAction
import storage.AppPrefs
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
    lateinit var colorsInjector: ThemeColors
    var isDarkMode = false
    var isAdsReady = false
    lateinit var themeInjector: Function0<Boolean>
    lateinit var appManager: AppManager
    lateinit var primaryCache: DataCache
    lateinit var startAdCallback: StartAdCallback
    lateinit var secondaryCache: DataCache
    lateinit var eventTracker: EventTracker
    lateinit var appPrefs: AppPrefs
    lateinit var settingsSupplier: SettingsSupplier
    lateinit var themeFunction: Function0<ThemeColors>
    lateinit var evbeRenAction: EvbeRenDialogAction
    lateinit var stickerDetail: StickerDetailProvider

    final override fun serviceInjector(): AndroidInjector<Service> =
        dispatchingServiceInjector

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after the base context is attached and before onCreate.
        MultiDex.install(this)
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

        GlobalScope.launch(Dispatchers.IO, block = StartupTask(this, null))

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
        CoroutineScope(Dispatchers.IO).launch(block = AdsSetupTask(this, arrayList, adConfig, null))
    }

    companion object {
        @JvmField
        var instance: SEApplication? = null
    }
}
