/*
 * Themed base activity. Before the layout exists, it picks a dark or light theme and applies the
 * saved language, both read from analyticsTracker. While the activity lives, it recolours itself
 * through themeChanges and tints the menu icons that SamActivity publishes. It recreates itself
 * when certain preferences change. threadId drives themeChanges, so changing the shown
 * conversation can change the theme.
 */
package com.jalrifen.formessenger.messages.commonsea.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import android.view.Menu
import pa.AnalyticsTracker
import app.theme.ThemeColors
import app.theme.ThemeCompose
import app.data2.ConversationRepository
import app.data2.MessageRepository
import app.phone.PhoneNumberChecker
import screens.RxFunctionAdapter
import screens.ThemedActivityActions
import screens.TintAction
import util.ThemeResolver
import app.common.OptionalValue
import adapters.ErrorFallbacks

abstract class SamThemedActivity : SamActivity() {
    /** The conversation the screen shows (0: none); its recipient gives the screen's theme. */
    val threadId: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    /** The same subject under the name the quick-reply screen uses. */
    val threadIdChanges: BehaviorSubject<Long> get() = threadId
    /**
     * The screen's theme: that of the conversation's recipient when it has exactly one, the global
     * one otherwise. distinctUntilChanged skips repeated values, and switchMap drops work still
     * running for an older value. Errors are replaced by fallbacks, so the stream keeps going.
     */
    val themeChanges: Observable<ThemeCompose> = threadId.distinctUntilChanged()
        .subscribeOn(Schedulers.computation())
        .switchMap(RxFunctionAdapter<Long, Observable<OptionalValue>>(ThemedActivityActions(this, 1), 1))
        .onErrorReturn(RxFunctionAdapter<Throwable, OptionalValue>(ErrorFallbacks(23), 2))
        .switchMap(RxFunctionAdapter<OptionalValue, Observable<ThemeCompose>>(ThemedActivityActions(this, 2), 3))
        .onErrorReturn(RxFunctionAdapter<Throwable, ThemeCompose>(ThemedActivityActions(this, 3), 4))
        .observeOn(AndroidSchedulers.mainThread())

    lateinit var themeColors: ThemeColors

    /**
     * Subclasses may return their own theme resource; the default picks one of two by the dark
     * flag.
     */
    open fun themeResId(isDark: Boolean): Int {
        return if (isDark) 2132017172 else 2132017165
    }

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Maps a language code to the region that completes its locale: "pt" gives pt-BR, while a code
     * not listed, such as "ru", gives a locale with no region. Unlike SEApplication, this class
     * uses the saved value whole, without splitting it at a hyphen.
     */
    companion object {
        @JvmField
        val localeNames: HashMap<String?, String?> = hashMapOf(
            "ar" to "SA",
            "de" to "DE",
            "en" to "US",
            "es" to "ES",
            "fa" to "IR",
            "fr" to "FR",
            "hi" to "IN",
            "in" to "ID",
            "it" to "IT",
            "ja" to "JP",
            "ko" to "KR",
            "pt" to "BR",
            "th" to "TH",
            "vi" to "VN"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // analyticsTracker must be assigned before onCreate runs, or this read throws. The theme
        // is set before super.onCreate so that views inflated afterwards use it.
        var lang = this.analyticsTracker.darkTheme.get() as Boolean
        val theme = themeResId(lang)
        setTheme(theme)
        var languageInst = this.analyticsTracker.language.get() as String
        // Apply the saved app language before the layout is created.
        try {
            // Locale and layout direction are updated on the shared resources before
            // super.onCreate, so right-to-left languages such as ar or fa lay out mirrored.
            val shortLanguageTag = localeNames[languageInst] ?: ""
            val loc = if (shortLanguageTag.isEmpty()) Locale(languageInst) else Locale(
                languageInst,
                shortLanguageTag
            )
            Locale.setDefault(loc)
            val cfg = resources.configuration
            cfg.setLocale(loc)
            cfg.setLayoutDirection(loc)
            createConfigurationContext(cfg)
            resources.updateConfiguration(cfg, resources.displayMetrics)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onCreate(savedInstanceState)

        // The subscription is disposed at the lifecycle event that matches the one it started in:
        // onDestroy, for a subscription made in onCreate.
        if (followsThemeChanges()) {
            this.themeChanges
                .doOnNext(RxFunctionAdapter<ThemeCompose, Unit>(ThemedActivityActions(this, 0), 0))
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
        }
        syncPreferences()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has finished, so subclasses have set up their screen before menu
        // tinting is bound.
        bindMenuTint()
    }

    open fun bindMenuTint() {
        // The colour is resolved once here. Each menu emitted by menuSubject, including one built
        // before this subscription, gets every icon tinted with it, and items without an icon are
        // skipped.
        val tintColor = ThemeResolver.resolveAttrColor(this, android.R.attr.textColorSecondary)
        val color = menuSubject.map { menu ->
            val items = menu as Menu
            for (i in 0 until items.size()) {
                items.getItem(i).icon?.let { DrawableCompat.setTint(it, tintColor) }
            }
            items
        }
        color.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe()
    }

    // Reacts to later changes of these preferences, skipping their current values.
    open fun syncPreferences() {
        val preferences = listOf(analyticsTracker.refreshToggle, analyticsTracker.languageChanged, analyticsTracker.backgroundChanged)
        // debounce turns a burst of changes into one recreate: two changes 100 ms apart produce a
        // single recreate 400 ms after the last one.
        Observable.merge(preferences.map { it.asObservable().skip(1) })
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { recreate() }
    }

    /**
     * Tints the same up-arrow drawable as showBackButton, but with the given colour instead of the
     * theme's text colour.
     */
    fun applyThemeColor(newColor: Int) {
        val resources = this.getResources()

        val drawable: Drawable? = resources.getDrawable(2131231049, null)

        if (drawable != null) {
            DrawableCompat.setTint(drawable, newColor)
        }
        this.getSupportActionBar()?.setHomeAsUpIndicator(drawable)
    }

    lateinit var conversationRepository: ConversationRepository
    lateinit var messageRepository: MessageRepository
    lateinit var phoneNumberChecker: PhoneNumberChecker

    /**
     * Whether the screen recolours itself on each theme change (true); the reply screen
     * (SamReplyActivitySea) answers false.
     */
    open fun followsThemeChanges(): Boolean = true
}
