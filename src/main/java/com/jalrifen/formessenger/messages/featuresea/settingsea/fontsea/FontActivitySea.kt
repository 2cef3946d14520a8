/*
 * Hosts the font settings screen. Its layout is imported under the alias BackgroundBinding but is
 * LiLanguageFontBinding, not the layout the other settings screens share. onCreate injects
 * dependencies, inflates that layout, hides the shadow, progress and empty views, sets the font
 * title, and attaches a Conductor router with a FontSettingsFragment as root.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.fontsea

import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.View
import core.LiLanguageFontBinding as BackgroundBinding
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.RouterTransaction
import app.fontsettings.FontSettingsFragment
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import dagger.android.AndroidInjection

class FontActivitySea : SamThemedActivity() {
    lateinit var router: Router
    lateinit var mBinding : BackgroundBinding

    /**
     * handleBack returns true when the router consumed the press, so the negation reports
     * interception only when nothing was left to pop.
     */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(getLayoutInflater())
        val view = mBinding.root
        setContentView(view)
        g_2.X(mBinding.toolbar, false)
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        val title = getString(R.string.about_font_title)
        mBinding.toolbarTitle.setText(title)
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // A root is set only when attachRouter restored none from savedInstanceState, so
        // recreation keeps the current stack.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(FontSettingsFragment()))
    }

    fun onViewReady() {
    }
}
