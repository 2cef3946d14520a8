/*
 * Hosts a full-screen pager of message parts; its layout comes from ContactsBinding and is shown
 * inside a ComposeView. onCreate injects dependencies, inflates the binding, sets the Compose
 * content and the toolbar, and attaches a GalleryPagerHelper that holds the menuItemClicks and
 * pageSelects subjects. The activity feeds those subjects from menu taps and from
 * updateDateHeader. render takes each GalleryState and applies its navigation visibility, title
 * and parts, and onDestroy releases the adapter's players.
 */
package com.jalrifen.formessenger.messages.featuresea.gallerysea

import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.session.g_2
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager2.widget.ViewPager2
import binding.ContactsBinding
import com.jalrifen.formessenger.messages.commonsea.base.SamActivity
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import app.ui.ViewModelFactory
import app.gallery.GalleryAdapter
import app.gallery.GalleryPagerHelper
import app.gallery.GalleryState
import io.reactivex.subjects.PublishSubject
import model.ConversationState
import model.timestamp
import android.app.Application as GalleryPresenterSea
import app.adapters.PageCallbackDispatcher
import pager.PagerDataObserver
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.android.AndroidInjection
import app.theme.DateFormatter
import app.viewhost.RenderView
import app.media.GalleryContentLambda
import androidx.compose.runtime.currentComposer

class GalleryActivitySea : SamActivity(), RenderView<Any> {

    lateinit var mBinding: ContactsBinding
    lateinit var dateFormatterSea: DateFormatter
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved on first access from the application context; the cast throws ClassCastException if
     * that context is not of the aliased type.
     */
    val lazyPresenter: Lazy<GalleryPresenterSea> = lazy {
        this.applicationContext as GalleryPresenterSea
    }
    /**
     * Starts true, so navigation shows until the first render sets it.
     */
    val navVisible: MutableState<Boolean> = mutableStateOf(true)
    /** The same state under the name the screen's composable reads. */
    @JvmField val uiVisible = navVisible
    /**
     * PublishSubject emits only to current subscribers, so ids sent before the helper subscribes
     * are lost.
     */
    val menuItemClicks: PublishSubject<Int> = PublishSubject.create()
    val pageSelects: PublishSubject<ConversationState> = PublishSubject.create()
    lateinit var pagerAdapter: GalleryAdapter
    /**
     * Built on first value access, which happens in onCreate, so both subjects exist by then.
     */
    val pagerHelperLazy = lazy { GalleryPagerHelper(menuItemClicks, pageSelects) }
    /** The id of the part the gallery was opened with (0 without one). */
    val partId: Long get() = intent.getLongExtra("partId", 0L)


    /**
     * The cast throws ClassCastException for anything other than a GalleryState.
     */
    override fun render(state: Any) {
        val state = state as GalleryState
        navVisible.value = state.navigationVisible
        g_2.X(mBinding.primaryView as Toolbar, state.navigationVisible)
        (mBinding.titleView as LiteTextView).text = state.title
        pagerAdapter.setParts(state.parts)
    }

    override fun showBackButton(alone: Boolean) {
        window.navigationBarColor = Color.BLACK

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // If the drawable lookup returns null, ?.apply skips the tint and the null indicator makes
        // the action bar use its theme default.
        val drawable = ResourcesCompat.getDrawable(
            resources,
            2131231049,
            null
        )?.apply { DrawableCompat.setTint(this, Color.WHITE) }
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    /**
     * Any null along the chain (no item, no view states) leaves the header text null, for example
     * a page with an empty viewStates list; a non-null item is still sent on pageSelects.
     */
    fun updateDateHeader(position: Int) {
        (mBinding.secondaryView as LiteTextView).text =
            (pagerAdapter.getItem(position) as ConversationState?)?.viewStates?.firstOrNull()?.timestamp
                ?.let(dateFormatterSea::formatFullDateTime)

        // The date header is only shown while the title has text
        (mBinding.secondaryView as LiteTextView).visibility =
            if ((mBinding.titleView as LiteTextView).text.isNotBlank()) View.VISIBLE else View.GONE

        (pagerAdapter.getItem(position) as ConversationState?)?.let(pageSelects::onNext)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces this activity into light mode regardless of the system setting.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO

        // Runs before super.onCreate so the lateinit fields are set before anything in onCreate
        // reads them.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)


        // Inflated before the Compose content and the toolbar setup, both of which read mBinding.
        mBinding = ContactsBinding.inflateGallery(layoutInflater)

        ComposeView(this).apply {
            // The composition is disposed as soon as the view leaves the window.
            setViewCompositionStrategy( ViewCompositionStrategy.DisposeOnDetachedFromWindow )
            setContent {
                GalleryContentLambda(this@GalleryActivitySea, 0).invoke(currentComposer, 0)
            }
        }.let(::setContentView)


        // Must come before showBackButton, whose supportActionBar calls do nothing while no action
        // bar is set.
        setSupportActionBar(mBinding.primaryView as Toolbar)
        showBackButton(true)

        pagerHelperLazy.value.attach(this)

        (mBinding.auxiliaryView as ViewPager2).adapter = pagerAdapter
        (mBinding.auxiliaryView as ViewPager2).registerOnPageChangeCallback(PageCallbackDispatcher(this, 1))

        // pagerAdapter is lateinit; reaching these lines before it is set throws
        // UninitializedPropertyAccessException.
        pagerAdapter.registerAdapterDataObserver(PagerDataObserver(this, 2))

    }

    /**
     * The menu is filled first and super decides the return value.
     */
    override fun onCreateOptionsMenu(menu: Menu) = super.onCreateOptionsMenu(menu.apply {
        menuInflater.inflate(2131689475, this)
    })

    override fun onDestroy() {
        super.onDestroy()

        pagerAdapter.releasePlayers()
    }

    /**
     * Every item counts as handled; home goes back, and any other id is sent on menuItemClicks.
     */
    override fun onOptionsItemSelected(item: MenuItem) = true.also {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            else -> item.itemId.let(menuItemClicks::onNext)
        }
    }

    companion object {
        /** Read by the screen's composable and supplier classes. */
        const val STABILITY = 0
    }
}
