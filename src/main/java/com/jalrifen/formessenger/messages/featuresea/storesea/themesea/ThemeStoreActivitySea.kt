/*
 * Opens ThemeStoreFragment as the single root of a Conductor router in the shared layout, under a
 * toolbar set as the action bar with a back button and the theme store title. The progress bar and
 * empty group stay hidden, themeChanges is followed for the activity's lifecycle, and the router's
 * root is set only when none was restored.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.themesea

import android.os.Bundle
import android.view.View
import app.mytheme.RxCallbackAdapter
import app.themestore.ThemeStoreFragment
import binding.BackgroundBinding
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.android.AndroidInjection
import recipients.ValueFilter
import torbezo.TorbeZoUpdater

/**
 * Hosts the theme store under a toolbar whose title and Up arrow follow the theme.
 */
class ThemeStoreActivitySea : SamThemedActivity() {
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
        binding.progressBar.visibility = View.GONE
        binding.emptyGroup.visibility = View.GONE
        setSupportActionBar(binding.toolbar)
        // The action bar's own title is off; the text goes into the layout's toolbarTitle view
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showBackButton(true)
        binding.toolbarTitle.setText(getString(R.string.theme_store_title))
        // Theme emissions reach TorbeZoUpdater first, then the first subscribe argument; errors go
        // to the second. AutoDispose ends the subscription with the lifecycle.
        themeChanges.doOnNext(RxCallbackAdapter(TorbeZoUpdater(this, 6), 24))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(RxCallbackAdapter(ValueFilter(16), 25), RxCallbackAdapter(ValueFilter(17), 26))
        // After setContentView, so the container exists; savedInstanceState lets Conductor restore
        // the controller stack.
        router = Conductor.attachRouter(this, binding.container, savedInstanceState)
        // A restored router already holds its screen.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(ThemeStoreFragment()))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAGS = 0
        const val state = 0
    }
}
