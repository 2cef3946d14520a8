/*
 * Hosts the lock-message settings screen. The shared background layout is inflated and trimmed
 * down to a toolbar title and a container, and a Conductor router shows the lock controller as its
 * root. Back presses are offered to that router before the screen reports back navigation.
 */
package com.jalrifen.formessenger.messages.featuresea.settingsea.lock

import binding.BackgroundBinding
import dagger.android.AndroidInjection
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.View
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.bluelinelabs.conductor.Conductor
import lock.LockMessageFragment

class LockMessageActivity : SamThemedActivity() {

    lateinit var mBinding: BackgroundBinding
    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members are set before the base
        // class's own onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        g_2.X(mBinding.toolbar, false)
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        val title = getString(R.string.sea_lock_activity_title)
        mBinding.toolbarTitle.text = title
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        val fragment = LockMessageFragment()
        // This check keeps a backstack that the router restored from savedInstanceState.
        if (!router.hasRootController()) {
            // RouterTransaction.with gives no tag, no change handlers and index -1.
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
