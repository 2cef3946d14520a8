/*
 * Shows scheduled messages in a RecyclerView list. Each row has recipient avatars, the recipients
 * formatted and joined by commas, the formatted send time, the body and a nested list of
 * attachment URIs. onCreateViewHolder inflates a row, gives its attachment list its own
 * ScheduledAttachmentAdapter and the shared view pool, and forwards row clicks into clickSubject.
 * onBindViewHolder fills those views from the item at the position. Consumers observe clicks to
 * react to a chosen message.
 */
package app.ui.scheduled

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.data2.ContactRepository
import app.phone.PhoneNumberChecker
import app.theme.DateFormatter
import app.viewhost.BaseViewHolder
import app.viewhost.ListAdapter
import model.Recipient
import model.ScheduledMessage
import app.flow.state.DispatchTask
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import io.reactivex.subjects.PublishSubject

class ScheduledMessageAdapter(
    private val context: Context,
    private val messageRepository: ContactRepository?,
    private val dateFormatter: DateFormatter,
    private val phoneNumberUtils: PhoneNumberChecker
) : ListAdapter<ScheduledMessage, BaseViewHolder>() {

    /** The contact repository, read by the lazily loaded contact list. */
    val repository: ContactRepository get() = messageRepository!!

    private val lazyDelegate: Lazy<Any?> = lazy(DispatchTask(this, 19))

    private val callback = BackgroundController(this, 0)
    /**
     * One pool is shared by every row's attachment list, so attachment item views can be reused
     * across rows instead of each nested list keeping its own.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // When getItem yields null, the method returns early and leaves the row's views as they
        // were.
        val message = getItem(position) as ScheduledMessage? ?: return
        val binding = (holder as ScheduledMessageHolder).binding

        (binding.avatars as GroupAvatarViewSea).setRecipients(
            message.recipients.map { Recipient(0L, it, null, 0L, 9) }
        )

        (binding.title as LiteTextView).text = message.recipients.joinToString(",") {
            phoneNumberUtils.formatNumber(it)
        }

        (binding.date as LiteTextView).text = dateFormatter.formatTimestamp(message.date)
        (binding.body as LiteTextView).text = message.body

        val attachments = binding.attachments as RecyclerView
        (attachments.adapter as ScheduledAttachmentAdapter).updateData(
            message.attachments.map { Uri.parse(it) }
        )
        // Visibility is set both ways because a recycled row may still be showing attachments from
        // its previous item.
        attachments.visibility = if (message.attachments.isEmpty()) View.GONE else View.VISIBLE
    }

    private val clickSubject = PublishSubject.create<ScheduledMessage>()

    /** The messages whose row was clicked. */
    val clicks: io.reactivex.Observable<ScheduledMessage> get() = clickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.scheduled_message_list_itemea, parent, false)
        val holder = ScheduledMessageHolder(view)
        val binding = holder.binding

        (binding.attachments as RecyclerView).adapter =
            ScheduledAttachmentAdapter(context)
        val attachments = binding.attachments as RecyclerView
        attachments.setRecycledViewPool(recycledViewPool)

        view.setOnClickListener { _ ->
            val position = holder.getAdapterPosition()
            // The position is read at click time rather than captured at creation, because the
            // holder is rebound to other positions; a null item emits nothing.
            val item = getItem(position)
            if (item != null) {
                clickSubject.onNext(item)
            }
        }

        return holder
    }
}
