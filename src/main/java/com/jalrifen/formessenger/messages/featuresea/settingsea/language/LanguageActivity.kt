/*
 * Shows the language picker inside a Conductor router, with the same layout and toolbar setup as
 * the other settings screens. The intent extra isShowBack is read twice: once to build the root
 * controller, and again on back press, where it chooses between reporting back navigation and
 * closing the screen after a delay.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.language

import binding.BackgroundBinding
import dagger.android.AndroidInjection
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.g_2
import android.view.View
import app.startup.LanguageStartFragment
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.Conductor

class LanguageActivity : SamThemedActivity() {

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
        val title: String? = getString(com.jalrifen.formessenger.messages.R.string.saa_global_languages)
        mBinding.toolbarTitle.setText(title)

        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)

        // A missing extras bundle or a missing key both give false.
        val isShowBack = intent.extras?.getBoolean("isShowBack") ?: false
        val fragment =
            LanguageStartFragment(
                isShowBack
            )
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(fragment))
        }
        g_2.X(mBinding.descriptionText, false)
    }

    override fun hasBackNavigation(): Boolean {
        // When the router consumes the press this returns false. Otherwise it returns true if
        // isShowBack is true, or posts finish() 300 ms later and still returns false. For example,
        // launched with no extras, a back press on the root controller closes the screen after the
        // delay.
        if (!router.handleBack()) {
            val isShowBack = intent.extras?.getBoolean("isShowBack") ?: false
            if (isShowBack) {
                return true
            } else {
                // Without the back arrow (the first start), back closes the screen after a short
                // delay on the main thread.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 300)
            }
        }
        return false
    }


    companion object {
        const val DEFAULT_MODE = 0
    }
}
