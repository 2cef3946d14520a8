/*
 * Builds a two-argument function object whose behaviour is fixed by the integer kind given at
 * construction. invoke switches on that kind and casts both arguments, and the target, to the
 * types the chosen branch expects. Kind 1 renames a conversation inside a Realm transaction. Kind
 * 16 acts on a scheduled message by menu item: 0 opens it, 1 copies its body to the clipboard, 2
 * deletes it. Any other kind throws IllegalArgumentException, and both handled kinds return Unit.
 */
package app.flow.state

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea
import app.data2.ConversationRepository
import extensions.makeToast
import app.dispatch2.MainState
import io.realm.RealmQuery
import model.Conversation
import model.Recipient
import model.ScheduledMessage
import navigation.Navigator
import app.scheduled.ScheduledViewModel
import settings.SettingsController
import transactions.RenameConversationTransaction
import pa.AnalyticsTracker

@Suppress("UNCHECKED_CAST")
class DispatchFunction(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * The arity argument is ignored; only kind and target are kept.
     */
    constructor(arity: Int, kind: Int, target: Any?) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            1 -> {
                val name = p1 as String
                val conversation = p2 as Conversation
                // Only the conversation's id and the new name reach the transaction.
                val id = conversation.`realmGet$id`()
                // use closes the Realm instance once the transaction ends, even if it throws.
                io.realm.Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(RenameConversationTransaction(realm, id, name))
                }
                return Unit
            }
            16 -> {
                val itemId = p1 as Int
                val messageId = p2 as Long
                val viewModel = target as ScheduledViewModel
                // An itemId outside 0 to 2 matches no branch and does nothing.
                if (itemId != 0) {
                    if (itemId != 1) {
                        if (itemId == 2) {
                            viewModel.scheduledMessageRepo.deleteScheduledMessage(messageId)
                        }
                    } else {
                        val realm = io.realm.Realm.getDefaultInstance()
                        // Refreshing first brings this instance up to date, so a message written
                        // recently is found by the query.
                        realm.refresh()
                        val query: RealmQuery<ScheduledMessage> = realm.where(ScheduledMessage::class.java)
                        query.equalTo("id", messageId)
                        // An unknown id yields null, and the copy step is skipped without any
                        // message.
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
                    // Item 0 opens the message by its id through the view model's navigator.
                    Navigator.openScheduledMessage(viewModel.navigator, messageId)
                }
                return Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
