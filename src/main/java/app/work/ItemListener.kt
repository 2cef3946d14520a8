/*
 * Dispatches one Function1 callback on an integer code. Each branch casts target and p0 to the
 * types it expects and performs one action: detaching a view from its parent, running a Realm
 * transaction over queried messages, conversations, contacts or recipients, resending a message,
 * building a ComposeItem or copying a ScreenState. Branches that open a Realm instance also close
 * it. Each branch returns either Unit or the value it built.
 */
package app.work

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.data2.ContactTransaction
import app.data2.ConversationRepository
import app.data2.RecipientsTransaction
import app.data2.ThreadUpdateTransaction
import app.layout.LayoutContainer
import model.Attachment
import model.Message
import model.Contact
import model.Conversation
import app.model.Detail
import app.model.QueuedMessage
import model.Recipient
import app.repository.SelectedItem
import app.state.ScreenState
import app.theme.ThemeCompose
import recipients.ComposeItem
import app.threads.ContactUpdate
import app.threads.MarkRead
import app.threads.MessageIdAction
import app.threads.MessageMapper
import app.threads.ResendMessage
import app.threads.SyncRecipients
import app.util.AddressIds
import app.view.ViewContainer
import app.viewmodel.ConversationsViewModel
import com.google.android.gms.internal.ads.Kg
import com.google.android.gms.internal.measurement.o1_2
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import com.jalrifen.formessenger.messages.featuresea.blockingsea.BlockingActivitySea
import com.jalrifen.formessenger.messages.featuresea.settingsea.swipesea.SwipeActionActivitySea
import io.realm.Realm

// Runs one of several callbacks, chosen by [kind], on [target].
class ItemListener(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds not matched below, for example 0 or 19, fall to the else branch and are treated as a
     * ScreenState update with selectedItem.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Removes the container's view from its parent ViewGroup, if it has one, and returns the
        // view so it can be attached elsewhere; kinds 22 and 27 do the same for other holders.
        4 -> {
            val container = target as ViewContainer
            val group = (container.view as View).parent as? ViewGroup
            val view = container.view as View
            group?.removeView(view)
            view
        }

        8 -> {
            val realm = Realm.getDefaultInstance()
            // Every Message whose seen flag is false is handed to a single
            // ThreadUpdateTransaction.
            val unseen = realm.where(Message::class.java)
                .equalTo("seen", false)
                .findAll()
            realm.executeTransaction(ThreadUpdateTransaction(unseen, 9))
            realm.close()
            Unit
        }

        9 -> {
            // The array is copied so that later changes by the caller to its own array don't reach
            // the query.
            val threadIds = (p0 as LongArray).copyOf()
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where(Conversation::class.java)
                o1_2.i(query, "id", threadIds)
                val conversations = query.findAll()
                // Kinds 9 and 11 differ only in the integer passed with the results to
                // ThreadUpdateTransaction, 3 here and 2 there.
                realm.executeTransaction(ThreadUpdateTransaction(conversations, 3))
            }
            Unit
        }

        10 -> {
            val threadIds = (p0 as LongArray).copyOf()
            ((target as MarkRead).conversationRepo as ConversationRepository)
                .markThreadsRead(*threadIds)
            Unit
        }

        11 -> {
            val threadIds = (p0 as LongArray).copyOf()
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where(Conversation::class.java)
                o1_2.i(query, "id", threadIds)
                val conversations = query.findAll()
                realm.executeTransaction(ThreadUpdateTransaction(conversations, 2))
            }
            Unit
        }

        12 -> {
            val message = p0 as Message
            // SMS messages go straight to resendSms; any other message is rebuilt from its stored
            // PDU and parts and sent again through p9.a_2.
            val isSms = message.isSms
            val resend = target as ResendMessage
            when (isSms) {
                true -> resend.messageRepo.resendSms(message)
                false -> {
                    val context = resend.messageRepo.context
                    try {
                        val subId = message.subId
                        val threadId = message.threadId
                        // Reload the stored PDU; without it nothing is sent
                        val pdu = try {
                            d8.l_2.e(context).g(message.uri) as d8.f_2
                        } catch (e: Exception) {
                            xe.a_2.h()
                            null
                        }
                        if (pdu != null) {
                            // Recipients come from the PDU's b1() entries, with blank addresses
                            // dropped.
                            val addresses = pdu.b1()
                                .map { it.b() }
                                .filter { !it!!.isBlank() }
                            val parts = ArrayList<c8.c_2>()
                            for (part in message.parts) {
                                // Parts whose content can't be read are skipped
                                val bytes = try {
                                    context.contentResolver.openInputStream(part.uri)
                                        ?.use { com.google.android.gms.internal.consent_sdk.i_2.A(it) }
                                } catch (e: Exception) {
                                    null
                                }
                                // A part with unreadable content yields null bytes and is left
                                // out, so the message may be sent with fewer parts than it had; a
                                // null name becomes an empty string.
                                val mmsPart = if (bytes == null) {
                                    null
                                } else {
                                    c8.c_2(part.name ?: "", bytes, part.type)
                                }
                                if (mmsPart != null) {
                                    parts.add(mmsPart)
                                }
                            }
                            p9.a_2(context).b(subId, threadId, addresses, parts, message.subject, message.uri)
                        }
                    } catch (e: Exception) {
                        // Any failure in the non-SMS path is printed and not rethrown, so the
                        // callback still returns Unit.
                        e.printStackTrace()
                    }
                }
            }
            Unit
        }

        13 -> {
            // p0 must be a non-null Long; a null throws at the !! before processMessage is
            // reached.
            val id = p0 as Long?
            (target as MessageIdAction).messageRepo.processMessage(id!!)
            Unit
        }

        // Returns a Boolean, not Unit: true when the item has at least one attachment.
        14 -> (target as ComposeItem).attachments.isNotEmpty()

        15 -> {
            val message = p0 as QueuedMessage
            // Looks up an id for the queued message's address and turns every attachment uri
            // string into an image attachment, whatever its real type.
            val id = AddressIds.lookupId((target as MessageMapper).context, message.address)
            val uris = message.attachmentUris.mapNotNull { Uri.parse(it) }
            val attachments = uris.map { Attachment.Image(it) }
            ComposeItem(message.id, id, message.address, message.body, attachments)
        }

        16 -> {
            val update = p0 as ContactUpdate
            val lookupKey = update.lookupKey
            val value = update.value
            Realm.getDefaultInstance().use { realm ->
                realm.refresh()
                val contact = realm.where(Contact::class.java)
                    .equalTo("lookupKey", lookupKey)
                    .findFirst() as Contact?
                if (contact != null) {
                    realm.executeTransaction(ContactTransaction(value, contact))
                }
            }
            Unit
        }

        17 -> {
            val syncRepo = (target as SyncRecipients).syncRepo
            // Contacts are fetched before the Realm is opened and wrapped in a Ref, so the
            // transaction receives them through one shared mutable holder.
            val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            ref.element = syncRepo.getContacts()
            Realm.getDefaultInstance()?.use { realm ->
                val recipients = realm.where(Recipient::class.java).findAll()
                realm.executeTransaction(RecipientsTransaction(realm, ref, syncRepo, recipients))
            }
            Unit
        }

        18 -> {
            val container = target as LayoutContainer
            val root: View = container.root as ConstraintLayout
            (root.parent as? ViewGroup)?.removeView(root)
            // 0 is View.LAYER_TYPE_NONE, which drops any layer; the root is then returned with a
            // transparent background.
            root.setLayerType(0, null)
            root.setBackgroundColor(Color.TRANSPARENT)
            container.root as ConstraintLayout
        }

        21 -> {
            val theme = p0 as ThemeCompose
            // Colors the toolbar title with the theme's highlight color; kind 23 does the same and
            // also passes the color to applyThemeColor.
            val binding = (target as SwipeActionActivitySea).mBinding
            (binding.toolbarTitle as LiteTextView).setTextColor(theme.highlightColor)
            Unit
        }

        22 -> {
            val holder = target as Kg
            val group = (holder.p as View).parent as? ViewGroup
            val view = holder.p as View
            group?.removeView(view)
            view
        }

        23 -> {
            val theme = p0 as ThemeCompose
            val activity = target as BlockingActivitySea
            val binding = activity.binding
            val color = theme.highlightColor
            (binding.toolbarTitle as LiteTextView).setTextColor(color)
            activity.applyThemeColor(theme.highlightColor)
            Unit
        }

        25 -> {
            val conversations = p0 as List<*>
            val viewModel = target as ConversationsViewModel
            // Emits the list first, then clears threadsState by setting it to null.
            viewModel.unblockSubject.onNext(conversations)
            viewModel.threadsState.setValue(null)
            Unit
        }

        27 -> {
            val view = target as View
            (view.parent as? ViewGroup)?.removeView(view)
            view
        }

        // Returns a new state with only detail replaced; a null target is allowed here, while the
        // else branch requires a non-null selection.
        28 -> (p0 as ScreenState).copy(detail = target as Detail?)

        else -> (p0 as ScreenState).copy(selectedItem = (target as SelectedItem?)!!)
    }
}
