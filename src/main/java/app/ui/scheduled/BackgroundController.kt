/*
 * Compares scheduled messages for DiffUtil: identity by id, and contents by date, body, recipients
 * and attachments through Kotlin's ==, which calls equals. A row with the same id but changed
 * contents is rebound in place rather than removed and inserted.
 */
package app.ui.scheduled

import androidx.recyclerview.widget.DiffUtil
import model.ScheduledMessage

/**
 * Tells the scheduled message list which rows stay the same between two lists: one message is
 * the same row while its id is; its content is unchanged while date, body, recipients and
 * attachments are.
 */
class BackgroundController(val adapter: ScheduledMessageAdapter, val kind: Int) :
    DiffUtil.ItemCallback<ScheduledMessage>() {

    override fun areItemsTheSame(oldItem: ScheduledMessage, newItem: ScheduledMessage): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ScheduledMessage, newItem: ScheduledMessage): Boolean =
        oldItem.date == newItem.date && oldItem.body == newItem.body &&
            oldItem.recipients == newItem.recipients && oldItem.attachments == newItem.attachments
}
