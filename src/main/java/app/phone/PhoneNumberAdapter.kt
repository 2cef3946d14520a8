/*
 * Lists a contact's phone numbers as single-choice rows and publishes the tapped number's id
 * through a BehaviorSubject. A tap emits the id and redraws every row. Binding checks a row only
 * when its id equals the subject's latest value, so the last tapped number is the one shown
 * checked.
 */
package app.phone

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import app.viewhost.BaseViewHolder
import app.viewhost.ListAdapter
import io.reactivex.subjects.BehaviorSubject
import model.PhoneNumber

/**
 * The numbers of one contact, to pick one: each row shows the number and its type, with a check
 * on the chosen one. selection holds the id of the chosen number.
 */
class PhoneNumberAdapter : ListAdapter<PhoneNumber, BaseViewHolder>() {

    @JvmField
    val selection: BehaviorSubject<Long> = BehaviorSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        val holder = object : BaseViewHolder(view) {}
        view.setOnClickListener {
            // The position is read at click time, not when the holder was made, since holders are
            // reused for other rows.
            getItem(holder.adapterPosition)?.let { number ->
                selection.onNext(number.getId())
                notifyDataSetChanged()
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val number = getItem(position) ?: return
        val row = holder.itemView as CheckedTextView
        // A null or blank type is left out, so the row then shows the address alone with no
        // separator.
        row.text = listOfNotNull(number.getAddress(), number.getType()?.takeIf { it.isNotBlank() }).joinToString(" · ")
        row.isChecked = selection.value == number.getId()
    }
}
