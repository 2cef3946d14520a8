/*
 * Hosts the settings screen. onCreate injects dependencies, inflates the shared background layout,
 * hides its placeholder, toolbar, shadow, progress and empty views, and sets the title. It then
 * attaches a Conductor router to the container with a SettingsFragment as root, while a
 * theme-change stream rebuilds the options menu. Back presses go to the router first, so router
 * must be assigned in onCreate before any back press arrives.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea

import android.os.Bundle
import android.view.View
import binding.BackgroundBinding
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import app.settings.SettingsFragment
import dagger.android.AndroidInjection

class SettingsActivitySea : SamThemedActivity() {
    lateinit var router: Router
    lateinit var mBinding : BackgroundBinding

    /**
     * Conductor's handleBack returns true when the router consumed the press, so the negation
     * reports interception only when the router had nothing to pop.
     */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set when the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(getLayoutInflater())
        val view = mBinding.root
        setContentView(view)
        mBinding.placeholder.visibility = View.GONE
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        // The hidden toolbar still becomes the action bar, so setHomeAsUpEnabled and
        // invalidateOptionsMenu have one to act on.
        setSupportActionBar(mBinding.toolbar)
        setHomeAsUpEnabled(false)
        val title = getString(R.string.main_drawer_settings)
        mBinding.toolbarTitle.setText(title)
        // The subscription is disposed together with the activity's lifecycle
        events.doOnNext { invalidateOptionsMenu() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { })
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // attachRouter restores a saved back stack, so a root is set only on a fresh start and
        // restored screens are not replaced.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SettingsFragment()))
        }
    }

    /** The screen's theme changes, under the name this screen's stream uses. */
    val events get() = themeChanges

    /** Shows or hides the themed Up arrow of the toolbar. */
    fun setHomeAsUpEnabled(value: Boolean) = showBackButton(value)

    /** Tints the Up arrow with the theme's highlight color. */
    fun applyHighlightColor(color: Int) = applyThemeColor(color)

    companion object {
        const val ZERO = 0
    }
}
