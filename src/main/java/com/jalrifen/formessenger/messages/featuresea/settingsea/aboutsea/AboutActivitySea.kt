package com.jalrifen.formessenger.messages.featuresea.settingsea.aboutsea

import app.theme3.ThemeSettingsFragment
import android.os.Bundle
import android.view.View
import binding.BackgroundBinding
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import extensions.FragmentEx
import navigation.RouterInstaller
import routing.RouterHolder
import theme.ThemeApplier

/**
 * Shows the theme settings screen; unlike the settings screen it leaves the placeholder visible
 * and sets no title.
 */
class AboutActivitySea : SamThemedActivity() {
    lateinit var router: RouterHolder
    lateinit var mBinding : BackgroundBinding

    /**
     * Reads router, so this must not run before onCreate has installed it.
     */
    override fun isBackIntercepted(): Boolean = !router.hasBackStack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme goes on before super.onCreate so the inflated layout uses it.
        ThemeApplier.applyTheme(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(getLayoutInflater())
        val view = mBinding.root
        setContentView(view)
        mBinding.toolbar.visibility = View.GONE
        mBinding.overlayView.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        router = RouterInstaller.install(this, mBinding.container, savedInstanceState)
        // Skipped on restore, when the router already has its root from savedInstanceState.
        if (!router.hasRootController()) router.setRoot(FragmentEx.wrapInTransaction(ThemeSettingsFragment()))
    }

}
