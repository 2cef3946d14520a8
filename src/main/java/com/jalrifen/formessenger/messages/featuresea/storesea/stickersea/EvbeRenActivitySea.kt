/*
 * Opens EvbeRenFragment as the single root of a Conductor router in the shared layout, with the
 * toolbar, its shadow, the progress bar and the empty group hidden. onCreate subscribes to
 * themeChanges for the activity's lifecycle before attaching the router, and sets the root only
 * when the router restored none.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.stickersea

import android.os.Bundle
import android.view.View
import app.evberen.EvbeRenFragment
import app.mytheme.RxCallbackAdapter
import binding.BackgroundBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import recipients.ValueFilter
import torbezo.TorbeZoUpdater

/**
 * Hosts the sticker store. The store screen draws its own header with a back button, so the
 * toolbar stays hidden; its title still follows the theme.
 */
class EvbeRenActivitySea : SamThemedActivity() {
    /**
     * Assigned in onCreate; isBackIntercepted reads it, so back handling needs onCreate to have
     * run.
     */
    lateinit var router: Router
    lateinit var binding: BackgroundBinding

    /** Back leaves the activity only when the router has nothing to pop. */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are ready when the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = BackgroundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.visibility = View.GONE
        binding.toolbarShadow.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        // Theme emissions reach TorbeZoUpdater first, then the first subscribe argument; errors go
        // to the second. AutoDispose ends the subscription with the lifecycle.
        themeChanges.doOnNext(RxCallbackAdapter(TorbeZoUpdater(this, 4), 10))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(RxCallbackAdapter(ValueFilter(9), 11), RxCallbackAdapter(ValueFilter(10), 12))
        // After setContentView, so the container exists; passing savedInstanceState lets Conductor
        // rebuild its controller stack after recreation.
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // A restored router already holds its screen.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(EvbeRenFragment()))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAGS = 0
        const val state = 0
    }
}
