package app.flow.state

import actions.ActionsPresenter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.ControlViewSea
import app.data2.ConversationRepository
import extensions.makeToast
import inbox.InboxPage
import app.dispatch2.MainState
import inbox.MainViewModel
import io.realm.RealmQuery
import menu.MenuAction
import model.Conversation
import model.Recipient
import model.ScheduledMessage
import navigation.Navigator
import reducers.StateReducer
import app.scheduled.ScheduledViewModel
import settings.SettingsController
import transactions.RenameConversationTransaction
import pa.AnalyticsTracker

/**
 * One invokable shared by many call sites; kind selects which branch runs and how target, p1 and
 * p2 are cast. A wrong kind for a given target fails with ClassCastException, not a null result.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    constructor(arity: Int, kind: Int, target: Any?) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            1 -> {
                val name = p1 as String
                val conversation = p2 as Conversation
                val id = conversation.`realmGet$id`()
                io.realm.Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(RenameConversationTransaction(realm, id, name))
                }
                return Unit
            }
            10 -> {
                val alpha = p1 as Int
                val fromUser = p2 as Boolean
                // Alpha is applied only for user-driven changes, which keeps programmatic updates
                // from feeding back.
                if (fromUser) {
                    (target as ControlViewSea).setAlpha(alpha)
                }
                return Unit
            }
            11 -> {
                val selection = p1 as List<*>
                val state = p2 as MainState
                val viewModel = target as MainViewModel
                val repository = viewModel.conversationRepo
                val conversations = ArrayList<Conversation>()
                for (number in selection) {
                    val conversation = (repository as ConversationRepository).findThreadById((number as Number).toLong())
                    if (conversation != null) {
                        conversations.add(conversation)
                    }
                }
                // A recipient is offered for adding as a contact only when exactly one
                // conversation with exactly one recipient is selected and that recipient has no
                // contact.
                val recipient: Recipient? = conversations.firstOrNull()
                    ?.takeIf { conversations.size == 1 }
                    ?.takeIf { it.recipients.size == 1 }
                    ?.recipients
                    ?.first()
                    ?.takeIf { it.contact == null }
                val addContact = recipient != null
                // Ties count as pin: with one pinned and one unpinned conversation the sum is 0,
                // so markPinned is true.
                val markPinned = conversations.sumOf { if (!it.isPinned) 1 else -1 } >= 0
                // Ties count as read-marking: a sum of 0 yields markRead true.
                val markRead = conversations.sumOf { if (!it.isUnread) -1 else 1 } >= 0
                // Uses the raw selection size, which can exceed the number of conversations found.
                val selected = selection.size
                val page = state.page
                // State is only updated while the inbox page is showing.
                if (page is InboxPage) {
                    val inboxPage = InboxPage(addContact, markPinned, markRead, page.data, selected)
                    viewModel.stateHolder.newState(StateReducer(inboxPage, 4))
                }
                return Unit
            }
            15 -> {
                val action = p1 as Int
                val preference = p2 as PreferenceViewSea
                val id = preference.id
                val controller = target as SettingsController
                // Each preference view id stores the chosen action in its own slot; other ids are
                // ignored.
                if (id == 2131361861) {
                    controller.prefs.firstAction.set(action)
                } else if (id == 2131361862) {
                    controller.prefs.secondAction.set(action)
                } else if (id == 2131361863) {
                    controller.prefs.thirdAction.set(action)
                }
                return Unit
            }
            16 -> {
                val itemId = p1 as Int
                val messageId = p2 as Long
                val viewModel = target as ScheduledViewModel
                // Item 0 opens the message, 1 copies its body to the clipboard, 2 deletes it;
                // other values do nothing.
                if (itemId != 0) {
                    if (itemId != 1) {
                        if (itemId == 2) {
                            viewModel.scheduledMessageRepo.deleteScheduledMessage(messageId)
                        }
                    } else {
                        val realm = io.realm.Realm.getDefaultInstance()
                        realm.refresh()
                        val query: RealmQuery<ScheduledMessage> = realm.where(ScheduledMessage::class.java)
                        query.equalTo("id", messageId)
                        // A missing message leaves the clipboard untouched and shows no toast.
                        val message = query.findFirst() as ScheduledMessage?
                        if (message != null) {
                            val text = message.body
                            val context: Context = viewModel.context
                            val clipboard = context.getSystemService("clipboard") as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
                            context.makeToast(2131952410)
                        }
                    }
                } else {
                    Navigator.openScheduledMessage(viewModel.navigator, messageId)
                }
                return Unit
            }
            23 -> {
                val actionId = p1 as Int
                val action = p2 as MenuAction
                val presenter = target as ActionsPresenter
                // Only the first two menu actions have a preference slot; any other ordinal
                // throws.
                when (action.ordinal) {
                    0 -> (presenter.prefs as AnalyticsTracker).primaryAction.set(actionId)
                    1 -> (presenter.prefs as AnalyticsTracker).secondaryAction.set(actionId)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
