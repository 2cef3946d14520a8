/*
 * Hosts the message background screen. onCreate injects dependencies, inflates the shared
 * background layout with its toolbar, shadow, progress and empty views hidden, and titles it with
 * the gradients string. It then attaches a Conductor router whose root is a BackgroundFragment.
 * Back presses reach the router before the activity handles them.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.background

import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.View
import app.ui.compose.BackgroundFragment
import binding.BackgroundBinding
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import dagger.android.AndroidInjection

class BackgroundActivity: SamThemedActivity() {
    lateinit var router: Router
    lateinit var mBinding : BackgroundBinding

    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so injected members are ready when the base class's
        // onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(getLayoutInflater())
        val view = mBinding.root
        setContentView(view)
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        val title = getString(R.string.settings_message_bg_gradients)
        mBinding.toolbarTitle.setText(title)
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // The fragment is built on every onCreate, but it becomes the root only when the router
        // restored none.
        val backgroundFragment = BackgroundFragment()
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(backgroundFragment))
        g_2.X(mBinding.descriptionText, false)
    }
}
