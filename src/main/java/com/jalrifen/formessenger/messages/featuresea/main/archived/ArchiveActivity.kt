/*
 * Shows archived conversations with a selection mode and a toolbar whose actions follow the
 * selection. render takes each ArchiveState: for an ArchivedListState page it sets the title,
 * binds ConversationsAdapter, and shows or hides the toolbar items from the selection count and
 * the page's pin, read and add-contact flags. Toolbar clicks other than home go out on
 * menuItemClicks. onCreate attaches the FavoritesUiState view model, and theme changes rebuild the
 * menu so icons are retinted. Back first clears the adapter's items and leaves only once there are
 * none to clear.
 */
package com.jalrifen.formessenger.messages.featuresea.main.archived

import app.actions3.BulkActionTask
import app.ui.recycler.ConversationAdapter as ConversationsAdapter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.archived.ArchiveState
import app.archived.ArchivedListState
import app.archived.FavoritesUiState
import androidx.lifecycle.ViewModelProvider
import actions.PendingAction
import binding.ContactsBinding
import com.google.android.gms.internal.measurement.ColorFilters
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.ui.ComposeNavigator
import app.ui.ViewModelFactory
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.android.AndroidInjection
import app.theme.ThemeCompose
import app.viewhost.RenderView
import app.archived.ArchiveContent
import androidx.compose.runtime.currentComposer

class ArchiveActivity : SamThemedActivity(), RenderView<Any> {

    lateinit var mBinding: ContactsBinding
    lateinit var listBinding: ContactsBinding

    /**
     * Both start null until something sets them.
     */
    val archiveState = mutableStateOf<Any?>(null)
    val selectionState = mutableStateOf<Any?>(null)
    lateinit var archiveStore: BulkActionTask


    val itemClicks: PublishSubject<Any> = PublishSubject.create()
    lateinit var navigator: ComposeNavigator
    lateinit var conversationsAdapter: ConversationsAdapter

   val menuItemClicks: PublishSubject<Int> = PublishSubject.create()
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first access through viewModelFactory, which therefore has to be set first;
     * onCreate makes that access after injection.
     */
    val lifecycleHelperLazy = lazy { ViewModelProvider(this, viewModelFactory)[FavoritesUiState::class.java] }
    /** The screen's view model (kept in its ViewModelStore). */
    val viewModel get() = lifecycleHelperLazy.value

    /** The confirmation dialog shown; null while none is. */
    @JvmField val dialogState = mutableStateOf<Any?>(null)
    /** The conversations waiting for the delete confirmation, which shows while this is set. */
    @JvmField val conversationsToDelete = mutableStateOf<List<Long>?>(null)
    /** Deletes the conversations confirmed in the delete dialog (ArchiveObserver kind 1). */
    @JvmField val deleteConversations = app.inject.AppComponent.instance().let {
        // Evaluated when the activity object is constructed, before onCreate and injection, so it
        // cannot use injected fields.
        app.threads.DeleteConversations(it.getConversationStore(), it.getNotificationHelper(), it.getUpdateBadge())
    }
    /** What the confirmation dialog runs once confirmed. */
    @JvmField var pendingAction: PendingAction? = null
    val subject: Subject<Any> by lazy { PublishSubject.create<Any>()
}

    /**
     * The cast throws ClassCastException for anything other than an ArchiveState.
     */
    override fun render(state: Any) {
        val state = state as ArchiveState

        // A safe cast: for any other page type, page is null and the defaults below apply.
        val page: ArchivedListState? = state.page as? ArchivedListState
        val addContactOn = page?.addContact ?: false
        val pinned = page?.markPinned ?: true
        val readOn = page?.markRead ?: true
        // With no list page, selectedCount is 0, and every item below requires a non-zero count,
        // so all of them hide.
        val selectedCount = page?.selected ?: 0
        val isList = page != null

        (mBinding.secondaryView as Toolbar).menu.findItem(2131362993)?.isVisible = isList && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131362098)?.isVisible = selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131361901)?.isVisible = addContactOn && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131362581)?.isVisible = pinned == true && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131362999)?.isVisible = pinned == false && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131362613)?.isVisible = readOn == true && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131363000)?.isVisible = readOn == false && selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(2131361970)?.isVisible = selectedCount != 0
        (mBinding.secondaryView as Toolbar).menu.findItem(com.jalrifen.formessenger.messages.R.id.action_mute)?.isVisible = selectedCount != 0


        // The container view is passed only for a list page and cleared with null otherwise.
        conversationsAdapter.setContainerView(if (isList) mBinding.auxiliaryView as LiteTextView else null)

        // Only list pages change the title and the list; other pages leave both as they were.
        when (state.page) {
            is ArchivedListState -> {
                (mBinding.titleView as LiteTextView).text = when (state.page.selected != 0) {
                    true -> getString(
                        2131952103,
                        state.page.selected
                    )
                    false -> getString(2131952388)
                }

                // Reassigned only when it differs, so repeated renders don't make the RecyclerView
                // drop and rebind all its rows.
                if ((mBinding.primaryView as RecyclerView).adapter !== conversationsAdapter) {
                    (mBinding.primaryView as RecyclerView).adapter = conversationsAdapter
                }

                conversationsAdapter.setItems(state.page.data)
                (mBinding.auxiliaryView as LiteTextView).text = getString(2131951680)
            }
        }

        // Errors while reading the theme color or tinting are printed and ignored, so render still
        // finishes.
        try {
            val highlightColor = ThemeCompose(themeColors, null).getHighlightColor()

            (mBinding.secondaryView as Toolbar).menu.children.forEach {
                // Items without an icon are skipped.
                it.icon?.setTint(highlightColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     fun clearConversations() {
        conversationsAdapter.clearItems()

    }

    /** Ends the selection, under the name the screen's helpers call. */
    fun clearSelection() = clearConversations()

    /**
     * Has a side effect: with items present it clears them and returns false; with none it returns
     * true.
     */
    override fun showsBackButton() = when (conversationsAdapter.hasItems()) {
        true -> { conversationsAdapter.clearItems(); false }
        false -> true
    }

    /** Back asks showsBackButton: it ends the selection first, and leaves only without one. */
    override fun isBackIntercepted() = showsBackButton()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Inflated before the Compose content and the toolbar setup, both of which read mBinding.
        mBinding = ContactsBinding.inflateArchive(layoutInflater)
        (mBinding.extraView as View).visibility = View.GONE

        ComposeView(this).apply {
            // The composition is disposed as soon as the view leaves the window.
            setViewCompositionStrategy( ViewCompositionStrategy.DisposeOnDetachedFromWindow )
            setContent { ArchiveContent(this@ArchiveActivity, 0).invoke(currentComposer, 0) }
        }.let( ::setContentView )

        // Set before showBackButton so the back arrow lands on this toolbar.
        setSupportActionBar(mBinding.secondaryView as Toolbar)
        showBackButton(true)


        // This first access creates the view model, so it must come after injection has set
        // viewModelFactory.
        lifecycleHelperLazy.value.attach(this)

        (mBinding.titleView as LiteTextView).text = getString(2131952388)

        // Each theme change invalidates the menu, which reruns onCreateOptionsMenu and retints the
        // overflow icon. AutoDispose ends the subscription at the lifecycle event that matches
        // onCreate.
        activityEvents
                .doOnNext { invalidateOptionsMenu() }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
    }

    /** The screen's theme changes, on which the menu is rebuilt. */
    val activityEvents get() = themeChanges

    /**
     * The menu is inflated before super runs; a failure while tinting the overflow icon is printed
     * and does not stop the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu) = super.onCreateOptionsMenu(menu.apply {
        menuInflater.inflate(2131689477, this)

        try {
            (mBinding.secondaryView as Toolbar).overflowIcon?.colorFilter =
                ColorFilters.tintFilter(ThemeCompose(themeColors, null).getHighlightColor())

        } catch (e: Exception) {
            e.printStackTrace()
        }

    })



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
        /** Read by the screen's composable and callback classes. */
        const val stable = 0
        const val NO_VALUE = 0
    }
}
