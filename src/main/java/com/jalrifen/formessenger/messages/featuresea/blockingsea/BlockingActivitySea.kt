/*
 * Shows the blocked-conversations screen in a Conductor router that fills the container of the
 * shared background layout. onCreate injects dependencies, builds the toolbar and subscribes its
 * title to theme changes. It attaches the router last, once the container it draws into exists.
 * Back presses go to the router first, and the activity closes only when the router has no screen
 * left to pop.
 */
package com.jalrifen.formessenger.messages.featuresea.blockingsea

import android.os.Bundle
import android.view.View
import app.blocked.ui.BlockedMessagesFragment
import binding.BackgroundBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection

/**
 * Hosts the blocked conversations screen under a toolbar whose title and Up arrow follow the
 * theme. The screen's menu goes into this toolbar.
 */
class BlockingActivitySea : SamThemedActivity() {
    lateinit var router: Router
    lateinit var binding: BackgroundBinding

    /** Back leaves the activity only when the router has nothing to pop. */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as AndroidInjection requires for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = BackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared layout's progress bar and empty group stay hidden, so only the container
        // shows below the toolbar.
        binding.progressBar.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        setSupportActionBar(binding.toolbar)
        // The theme-coloured toolbarTitle view stands in for the action bar's own title.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        updateHomeIcon(true)
        binding.toolbarTitle.setText(getString(R.string.blocked))
        // Each theme emission recolours the title and the screen's theme colour. AutoDispose ends
        // the subscription with the activity's lifecycle, and errors are only printed.
        themeChanges
            .doOnNext { theme ->
                binding.toolbarTitle.setTextColor(theme.getHighlightColor())
                applyThemeColor(theme.getHighlightColor())
            }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })
        // Binds the router to the container; on recreation, savedInstanceState brings back its
        // back stack.
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // A restored router already holds its screen.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(BlockedMessagesFragment()))
    }

    /** Shows or hides the themed Up arrow of the toolbar. */
    fun updateHomeIcon(show: Boolean) = showBackButton(show)

    companion object {
        const val STABLE = 0
    }
}
