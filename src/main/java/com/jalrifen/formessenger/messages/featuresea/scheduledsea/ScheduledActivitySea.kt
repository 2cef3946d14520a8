/*
 * Lists scheduled messages in a RecyclerView fed by an injected MessageAdapter, and shows an
 * empty-state layout when there are no messages. onCreate injects dependencies and copies the
 * title into the title view. It then hosts ComposeContent in a ComposeView, installs the toolbar
 * with a back button, and subscribes to themeChanges for the lifetime of the activity. After that
 * it hands the activity to ScheduledViewModel through bindView, loads menu entries into the
 * dialog's adapter and attaches the message adapter. render takes a MessagesState, pushes its
 * messages into the adapter and toggles the empty state.
 */
package com.jalrifen.formessenger.messages.featuresea.scheduledsea

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.mutableStateOf
import dagger.android.AndroidInjection
import app.viewbinding.ScheduledBinding
import app.list.Updatable
import app.notificationprefs.PrefsRxAdapter
import app.scheduled.ScheduledContent as ComposeContent
import app.scheduled.ItemListener
import app.scheduled.LazyInit
import app.ui.scheduled.ScheduledMessageAdapter as MessageAdapter
import app.scheduled.MessagesState
import app.scheduled.MessagesSubscriber
import app.scheduled.ScheduledViewModel
import app.ui.MenuAdapter
import app.ui.ViewModelFactory
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.ui.MenuDialog
import com.jalrifen.formessenger.messages.commonsea.base.SamThemedActivity
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class ScheduledActivitySea : SamThemedActivity(), Updatable {
    lateinit var binding: ScheduledBinding
    lateinit var dialog: MenuDialog
    lateinit var messageAdapter: MessageAdapter
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Compose state, so composables that read it recompose whenever it changes; it starts as
     * false.
     */
    private val loadingState = mutableStateOf(false)
    /**
     * Each lazy value is built on first read; in onCreate only favoritesState is read.
     */
    private val actionsHandler by lazy(LazyInit(this, 0))
    private val timerHelper by lazy(LazyInit(this, 3))
    private val selectionHelper by lazy(LazyInit(this, 4))
    private val favoritesState by lazy(LazyInit(this, 5))

    companion object {
        const val DEFAULT_MODE = 0

    }

    override fun render(state: Any) {
        state as MessagesState
        messageAdapter.updateData(state.messages)

        // A null list counts as empty, so the empty state shows for null and for an empty list,
        // and hides for any list with items.
        val isEmpty = state.messages?.isEmpty() ?: true
        (binding.emptyState as LinearLayout).visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because dialog and messageAdapter are used later in onCreate.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        binding = ScheduledBinding.inflate(layoutInflater)

        // The title must be set before the next line, which copies it into titleView.
        setTitle(2131952276)
        (binding.titleView as LiteTextView).setText(title)
        (binding.hiddenView as View).visibility = View.GONE

        val composeView = ComposeView(this).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                ComposeContent(activity = this@ScheduledActivitySea)
            }
        }
        setContentView(composeView)

        setSupportActionBar(binding.toolbar as Toolbar)

        showBackButton(true)

        // Values are handled in doOnNext, so the subscribe success callback does nothing and
        // errors are only printed.
        themeChanges.doOnNext(MessagesSubscriber(ItemListener(this, 0), 1))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe({ }, { it.printStackTrace() })

        (favoritesState as ScheduledViewModel).bindView(this)

        getString(2131952275)
        MenuAdapter.loadMenuItems(dialog.adapter, 2130903096)

        messageAdapter.setEmptyView(binding.emptyState as LinearLayout)


        (binding.recycler as RecyclerView).adapter = messageAdapter
    }
}
