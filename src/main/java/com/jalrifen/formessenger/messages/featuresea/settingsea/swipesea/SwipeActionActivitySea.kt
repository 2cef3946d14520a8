/*
 * Hosts the swipe-actions settings screen in a Conductor router, with the toolbar hidden but its
 * title still set and recoloured. Theme changes from the base class, exposed as events, recolour
 * the title with each theme's highlight colour while the activity lives. The subscription is made
 * before the router is attached.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea

import binding.BackgroundBinding
import dagger.android.AndroidInjection
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import android.os.Bundle
import android.view.View
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.bluelinelabs.conductor.Conductor
import app.settings.swipe.SwipeActionsController

class SwipeActionActivitySea : SamThemedActivity() {

    lateinit var mBinding: BackgroundBinding
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        // Unlike the sibling screens, this one hides the whole toolbar instead of passing it to
        // g_2.X.
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        val title: String? = getString(R.string.settings_swipe_actions)
        mBinding.toolbarTitle.text = title

        events.doOnNext { theme -> mBinding.toolbarTitle.setTextColor(theme.getHighlightColor()) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { })

        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(SwipeActionsController()))
        }
    }

    override fun hasBackNavigation(): Boolean {
        return !router.handleBack()
    }

    /** The screen's theme changes, under the name this screen's stream uses. */
    val events get() = themeChanges

    companion object {
        const val DEFAULT_MODE = 0
        /** The same value under the name the screen's callbacks read. */
        const val STABLE = 0
    }

}
