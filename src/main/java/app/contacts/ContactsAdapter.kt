/*
 * Shows compose-screen items as two-line platform rows. The item's subtype decides what the title
 * and subtitle are. Click listeners are set once per holder when it is created, and they look up
 * the item by the holder's current position at tap time, so recycling and moves do not leave them
 * pointing at stale items. Rows are matched across list updates by key.
 */
package app.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.viewhost.BaseViewHolder
import app.viewhost.ListAdapter
import io.reactivex.subjects.PublishSubject
import model.Contact
import recipients.ComposeItem
import recipients.GroupItem
import recipients.NewItem
import recipients.PersonItem
import recipients.RecentItem
import recipients.StarredItem

/**
 * The contacts screen's list: recent conversations, starred contacts, groups and contacts, one row
 * each (the name, and the address or the members). A click on a row emits its item on clicks, a
 * long click on longClicks.
 */
class ContactsAdapter : ListAdapter<ComposeItem, BaseViewHolder>() {

    @JvmField
    val clicks: PublishSubject<ComposeItem> = PublishSubject.create()

    @JvmField
    val longClicks: PublishSubject<ComposeItem> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val holder = object : BaseViewHolder(view) {}
        // Reading adapterPosition on each tap gives the row's current item. If getItem returns
        // null, nothing is emitted.
        view.setOnClickListener { getItem(holder.adapterPosition)?.let(clicks::onNext) }
        view.setOnLongClickListener {
            getItem(holder.adapterPosition)?.let(longClicks::onNext)
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            true
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // Subtitles joined by joinToString use ", " as the separator. A recent item with
        // recipients 123 and 456 shows "123, 456", and a group member without a name adds an empty
        // entry.
        val (title, subtitle) = when (item) {
            is RecentItem -> item.value.getTitle() to item.value.recipients.joinToString { it.address }
            is GroupItem -> item.value.getName() to item.value.getContacts().joinToString { it.getName().orEmpty() }
            is NewItem -> item.value.getName() to address(item.value)
            is StarredItem -> item.value.getName() to address(item.value)
            is PersonItem -> item.value.getName() to address(item.value)
            else -> null to null
        }
        // Both lines are set on every bind, even to null, which clears text left over from a
        // recycled row.
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = title
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = subtitle
    }

    /**
     * Two items count as the same row only when their keys are equal, whatever their subtype.
     */
    override fun areItemsTheSame(oldItem: ComposeItem, newItem: ComposeItem): Boolean = oldItem.key() == newItem.key()

    /** The contact's default number, else its first one. */
    private fun address(contact: Contact): String? =
        (contact.getDefaultNumber() ?: contact.getNumbers().firstOrNull())?.getAddress()
}
