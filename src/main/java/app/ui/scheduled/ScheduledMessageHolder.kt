/*
 * Wraps one list row and resolves its five child views once, when the holder is constructed, so
 * binding code later reads plain fields instead of searching the view tree on every bind. Every
 * lookup goes through required, so a holder either has all five views or is never created.
 */
package app.ui.scheduled

import android.view.View
import androidx.viewbinding.ViewBindings
import app.viewhost.BaseViewHolder

/**
 * Holds the views of one scheduled message row (layout scheduled_message_list_itemea): the
 * recipients' avatars, the recipients as title, the send date, the body and the attachment list.
 * A row lacking any of them fails at creation with the id's name.
 */
class ScheduledMessageHolder(view: View) : BaseViewHolder(view) {

    class Binding(
        val root: View,
        val avatars: View,
        val title: View,
        val date: View,
        val body: View,
        val attachments: View
    )

    val binding: Binding = Binding(
        view,
        required(view, 2131364609),
        required(view, 2131364610),
        required(view, 2131364611),
        required(view, 2131364612),
        required(view, 2131364613)
    )

    private companion object {
        fun required(root: View, id: Int): View =
            ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
