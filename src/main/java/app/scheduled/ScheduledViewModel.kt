/*
 * Keeps the scheduled screen's state in step with the database and wires up the screen's clicks.
 * On creation it opens a Realm query sorted by date. Each time the async results load or change,
 * it posts a reducer that replaces the message list in the state, and the realm is closed together
 * with the view model's disposables. bindView, given the activity, shows the dialog on each
 * message click, pairs each dialog option with the last clicked message id, and hooks up the
 * compose button.
 */
package app.scheduled

import android.content.Context
import app.data2.ItemDeleter
import app.factory.ActionFactory
import app.flow.state.DispatchFunction
import app.ui.scheduled.ScheduledHost
import com.jalrifen.formessenger.messages.R
import app.ui.ComposeNavigator
import app.viewhost.RenderPresenter
import app.viewhost.RenderView
import com.jalrifen.formessenger.messages.featuresea.scheduledsea.ScheduledActivitySea
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.realm.Realm
import io.realm.Sort
import model.ScheduledMessage

/**
 * The scheduled messages screen's view model: the messages by date follow the database; a click
 * on a message opens its options (send now, copy the text, delete); the compose button opens the
 * compose screen to schedule a new message.
 */
class ScheduledViewModel(
    val context: Context,
    val navigator: ComposeNavigator,
    val scheduledMessageRepo: ItemDeleter,
) : RenderPresenter(MessagesState()) {

    init {
        // This instance stays open so that the async query keeps updating, and the disposable
        // added below closes it.
        val realm = Realm.getDefaultInstance()
        // findAllAsync needs a Looper thread and returns results that are not loaded yet, and
        // Realm fills them in later.
        val messages = realm.where(ScheduledMessage::class.java).sort("date", Sort.ASCENDING).findAllAsync()
        // Results that are not loaded yet are skipped, so the state keeps its null list until the
        // first real load instead of briefly showing an empty list.
        disposables += messages.asFlowable().filter { it.isLoaded }.subscribe { results ->
            val list = results.toList()
            // Only a reducer is sent, and copy keeps the rest of the state while replacing
            // messages.
            eventSubject.onNext({ state: MessagesState -> state.copy(messages = list) })
        }
        // Clearing the view model's disposables closes the realm as well as ending the results
        // subscription.
        disposables += Disposables.fromAction { realm.close() }
    }

    /** Besides rendering, follows the screen's clicks while it lives. */
    override fun bindView(view: RenderView<*>) {
        // The base binding runs first, so rendering is in place before the click streams are
        // attached.
        super.bindView(view)
        // The cast throws for any view that is not the scheduled activity.
        val activity = view as ScheduledActivitySea
        val messageClicks = activity.messageAdapter.clicks.map { it.id }
        // AutoDispose ends both click subscriptions at the activity's matching lifecycle event,
        // not through the view model's disposables. An option clicked before any message click is
        // dropped, because withLatestFrom has no message id to pair it with yet.
        messageClicks.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { activity.dialog.show() }
        // The option applies to the message clicked last.
        activity.dialog.itemClicks.withLatestFrom(messageClicks, BiFunction { itemId: Int, messageId: Long -> itemId to messageId })
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { (itemId, messageId) -> DispatchFunction(target = this, kind = 16).invoke(itemId, messageId) }
        // The compose button opens the compose screen to schedule a new message.
        val compose = ActionFactory(ScheduledHost(navigator), 12)
        // setOnClickListener replaces any earlier listener on the button, so binding again does
        // not stack handlers.
        activity.binding.root.findViewById<android.view.View>(R.id.scheduledCompose).setOnClickListener { compose.invoke(it) }
    }
}
