/*
 * Turns one argument into a result according to a mode fixed at construction: one mode inflates a
 * bubble view and wires its two click targets to the given callbacks, and the other finds a value
 * in an int array and pushes a MmsSizeStateUpdate to a presenter's subject. The constructor values
 * are cast per mode, so they must match that mode's types.
 */
package app.selection

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import app.ui.binding.DialogBubbleBinding as ViewBindingHolder
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView
import app.theme.ThemeColors
import io.reactivex.subjects.PublishSubject
import app.state.MmsSizeStateUpdate
import app.viewhost.Presenter


class ActionHandler(
    private val owner: Any?,
    private val target: Any?,
    private val context: Any?,
    private val mode: Int
) : Function1<Any?, Any?> {


    override fun invoke(p1: Any?): Any? {
        // Any mode other than 2 or 17 throws IllegalStateException.
        val result: Any? = when (mode) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                bubbleView(p1 as Context, owner as ThemeColors?, target as () -> Any?, context as () -> Any?)
            }
            17 -> { emitIndex(p1 as Int) }
            else -> throw IllegalStateException("mode $mode is not used by the app")
        }

        return result
    }

    private fun bubbleView(context: Context, theme: ThemeColors?, onClose: () -> Any?, onAction: () -> Any?): View {
        val view = LayoutInflater.from(context).inflate(2131558495, null)
        val holder = ViewBindingHolder.bindBubble(view)
        (holder.root as LinearLayout).background = null
        val button: View = holder.label as LiteTextView
        if (theme != null) {
            button.backgroundTintList = ColorStateList.valueOf(theme.getAccentColor(null))
        }
        (holder.content as ImageView).setOnClickListener { onClose() }
        // onAction runs first, then onClose, so the bubble is closed after every action.
        button.setOnClickListener {
            onAction()
            onClose()
        }
        return view
    }

    private fun emitIndex(value: Int): Any {
        // indexOf gives -1 when the value is absent, and that -1 goes into the event unchanged.
        val index = (owner as IntArray).indexOf(value)
        @Suppress("UNCHECKED_CAST")
        val event = MmsSizeStateUpdate(context as Array<String>, index, value)
        @Suppress("UNCHECKED_CAST")
        ((target as Presenter).payload as PublishSubject<Any?>).onNext(event)
        return Unit
    }

}
