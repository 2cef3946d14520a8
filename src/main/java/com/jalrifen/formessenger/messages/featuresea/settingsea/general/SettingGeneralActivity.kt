/*
 * Hosts the general settings screen: it inflates the shared background layout, hides the parts it
 * does not use and sets the toolbar title. It then attaches a Conductor router to the container,
 * with the settings controller as the root, and back presses go to that router first.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.general

import binding.BackgroundBinding
import dagger.android.AndroidInjection
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.View
import app.state.SettingsFragment as StateHolder
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.Conductor

class SettingGeneralActivity : SamThemedActivity() {

    lateinit var router: Router

    lateinit var mBinding: BackgroundBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        g_2.X(mBinding.toolbar, false)
        mBinding.toolbarShadow.setVisibility(View.GONE)
        mBinding.progressBar.setVisibility(View.GONE)
        mBinding.emptyGroup.setVisibility(View.GONE)
        val title: String? = getString(R.string.sea_general_fragment_title)
        mBinding.toolbarTitle.setText(title)

        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)

        val fragment = StateHolder()
        // The root is set only when none exists, because after a recreation the router restores
        // its saved backstack from savedInstanceState and setting it again would replace it.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(fragment))
        }
        g_2.X(mBinding.descriptionText, false)
    }

    /**
     * This is true only when the router did not consume the press.
     */
    override fun hasBackNavigation(): Boolean {
        return !router.handleBack()
    }
}
