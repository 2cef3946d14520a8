/*
 * Shows a list of emoji texts as a grid of EmojiAppCompatTextView cells. updateData or setData
 * replaces items, each cell shows its item's toString, and a tap passes that same text to
 * emojiClickListener.
 */
package emoji

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeColors

/**
 * The grid of favourite emojis on the emoji keyboard (the compose and reply screens): one cell per
 * emoji, drawn with the app's emoji font. A tap hands the emoji's text to the listener.
 */
class FavoriteEmojiAdapter(val colors: ThemeColors) : RecyclerView.Adapter<FavoriteEmojiAdapter.EmojiHolder>() {

    /** One cell: the emoji's text. */
    class EmojiHolder(val textView: EmojiAppCompatTextView) : RecyclerView.ViewHolder(textView)

    val items = ArrayList<Any?>()
    var emojiClickListener: ((String) -> Unit)? = null

    fun setOnEmojiClickListener(listener: (String) -> Unit) {
        emojiClickListener = listener
    }

    /** Shows the given emojis in place of the ones shown; a null list empties the grid. */
    fun updateData(data: List<*>?) {
        items.clear()
        if (data != null) items.addAll(data)
        // notifyDataSetChanged redraws every cell, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    /** The same as updateData, under the name the reply screen uses. */
    fun setData(data: List<*>?) = updateData(data)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiHolder {
        val textView = EmojiAppCompatTextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.gravity = Gravity.CENTER
        // The size is given in sp, so it follows the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        val holder = EmojiHolder(textView)
        textView.setOnClickListener {
            // The position is read at tap time, so a reused cell reports the emoji it shows now.
            // NO_POSITION comes while the row is being removed or not yet laid out, and the tap is
            // then dropped, as it is when no listener is set.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) emojiClickListener?.invoke(items[position].toString())
        }
        return holder
    }

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        holder.textView.text = items[position].toString()
    }
}
