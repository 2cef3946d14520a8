/*
 * Hosts the theme settings screen. onCreate injects dependencies, inflates the shared background
 * layout with its toolbar, shadow, progress and empty views hidden, and then attaches a Conductor
 * router to the container with a ThemeSettingsFragment as root. Back presses go to the router
 * first and are intercepted only when it has nothing to pop.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea

import app.theme3.ThemeSettingsFragment
import android.os.Bundle
import android.view.View
import binding.BackgroundBinding
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import dagger.android.AndroidInjection

class AboutActivitySea : SamThemedActivity() {
    lateinit var router: Router
    lateinit var mBinding : BackgroundBinding

    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(getLayoutInflater())
        val view = mBinding.root
        setContentView(view)
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // A root is set only when none was restored from savedInstanceState, so recreation keeps
        // the existing stack.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(ThemeSettingsFragment()))
    }

}
