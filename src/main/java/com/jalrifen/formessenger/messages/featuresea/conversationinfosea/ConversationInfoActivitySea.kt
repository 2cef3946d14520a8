/*
 * Shows a conversation info screen inside a Conductor router attached to the background layout's
 * container. The toolbar, its shadow, the progress bar and the empty group are hidden, yet the
 * toolbar still becomes the action bar, gets a title and follows the theme color. The root
 * controller is built from the "threadId" extra, and back presses go to the router first.
 */
package com.jalrifen.formessenger.messages.featuresea.conversationinfosea

import app.conversation.ConversationFragment as ConversationRoute
import binding.BackgroundBinding
import dagger.android.AndroidInjection
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.Conductor

import android.os.Bundle
import android.view.View

import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ConversationInfoActivitySea : SamThemedActivity() {

    lateinit var mBinding: BackgroundBinding

    lateinit var router: Router

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.visibility = View.GONE
        mBinding.toolbarShadow.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE

        setSupportActionBar(mBinding.toolbar)
        mBinding.toolbarTitle.text = getString(R.string.info_similaritem)
        showBackButton(true)
        themeObservable
            .doOnNext { color -> mBinding.toolbar.setBackgroundColor(color) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(
                { },
                { }
            )
        // Passing savedInstanceState lets the router restore its controllers after recreation,
        // which is why the root check below is needed.
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // Only set the first screen when no controller was restored.
        if (!router.hasRootController()) {
            // A missing extras bundle or a missing key both give 0.
            val threadId = intent.extras?.getLong("threadId") ?: 0L
            router.setRoot(
                RouterTransaction.with(
                    ConversationRoute(threadId)
                )
            )
        }
    }


    /**
     * Returns true only when handleBack reports that the router did not consume the press.
     */
    override fun isBackIntercepted() = !router.handleBack()

    /** The theme's primary color, which the hidden toolbar follows. */
    val themeObservable get() = themeChanges.map { it.getPrimaryColor() }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
