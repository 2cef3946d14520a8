/*
 * Opens one Conductor controller, MyThemeFragment, inside a shared layout under a themed toolbar.
 * onCreate inflates the layout, hides its progress and empty views, sets up the toolbar and title,
 * subscribes to themeChanges for the activity's lifecycle, then attaches the router and sets its
 * root only when none was restored.
 */
package com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea

import android.os.Bundle
import android.view.View
import app.actions2.FunctionAdapter
import app.mytheme.MyThemeFragment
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
 * Hosts the user's own themes, stickers and emoji under a toolbar whose title, overflow icon and
 * Up arrow follow the theme. The group under the screen shows once a theme is picked.
 */
class MyThemeActivitySea : SamThemedActivity() {
    /**
     * Set late in onCreate; isBackIntercepted reads it, so back handling needs onCreate to have
     * finished.
     */
    lateinit var router: Router
    lateinit var mBinding: BackgroundBinding

    /** Back leaves the activity only when the router has nothing to pop. */
    override fun isBackIntercepted(): Boolean = !router.handleBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are ready when the base
        // class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        mBinding = BackgroundBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Neither view is shown again by this activity.
        mBinding.progressBar.visibility = View.GONE
        mBinding.emptyGroup.visibility = View.GONE
        setSupportActionBar(mBinding.toolbar)
        // The action bar's own title is off; the text goes into the layout's toolbarTitle view
        // instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        showBackButton(true)
        mBinding.toolbarTitle.setText(getString(R.string.my_theme))
        // Each theme emission goes through TorbeZoUpdater, then to the first subscribe argument;
        // the second takes errors. AutoDispose ends the subscription with the lifecycle.
        themeChanges.doOnNext(FunctionAdapter(TorbeZoUpdater(this, 3), 26))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(FunctionAdapter(ValueFilter(5), 27), FunctionAdapter(ValueFilter(6), 28))
        // After setContentView, so the container exists; savedInstanceState lets Conductor restore
        // its controller stack.
        router = Conductor.attachRouter(this, mBinding.container, savedInstanceState)
        // A restored router already holds its screen.
        // Opened for one conversation (ConversationFragment gives its "recipientId"), the
        // screen applies the picked theme to that conversation only; 0 is the app's own theme.
        if (!router.hasRootController()) router.setRoot(RouterTransaction.with(MyThemeFragment(intent.getLongExtra("recipientId", 0L))))
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val state = 0
    }
}
