/*
 * Shows the theme chooser in a Conductor router over the shared background layout, with everything
 * but the container hidden. onCreate injects, inflates and hides the toolbar, its shadow, the
 * progress bar and the empty group. It attaches the router last. Back presses go to the router
 * first, and the activity closes only when nothing is left to pop.
 */
package com.jalrifen.formessenger.messages.featuresea.choosetheme

import android.os.Bundle
import android.view.View
import app.theme.choose.ChooseThemeFragment
import binding.BackgroundBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import dagger.android.AndroidInjection

/**
 * Hosts the theme chooser, whose pager and apply button make up the whole screen, so the toolbar
 * stays hidden.
 */
class ChooseThemeActivity : SamThemedActivity() {
    lateinit var router: Router
    lateinit var mBinding: BackgroundBinding

    /** Back leaves the activity only when the router has nothing to pop. */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, as AndroidInjection requires for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        // On recreation the router gets its saved back stack here, which the root check below
        // relies on.
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // A restored router already holds its screen.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(ChooseThemeFragment()))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
