/*
 * Builds and fills the rows of a message list: create makes a full-width FrameLayout row holding
 * one wrap-content TextView bubble, and bind sets that bubble's text, side, corner shape and
 * colours for one Message. A holder is made once and then rebound as the list recycles it, so bind
 * gives the bubble a fresh background on every call.
 */
package com.jalrifen.formessenger.messages.featuresea.seareply

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeCompose
import model.Message

/**
 * One message of a conversation's list (the compose and reply screens): a bubble with the
 * message's text inside a full-width row, the user's own at the end and the others at the start, in
 * the sent and received bubble colours and text colours of the bubble settings; a highlighted one
 * (a search match) in the theme's highlight colour.
 */
class MessageBubbleHolder(val frame: FrameLayout, val bubble: TextView) : RecyclerView.ViewHolder(frame) {

    fun bind(message: Message, theme: ThemeCompose?, highlighted: Boolean) {
        val outgoing = message.isOutgoing()
        // The gravity set next places the bubble inside its full-width row; the cast relies on
        // create having added the bubble with FrameLayout params.
        bubble.text = message.getSummary()
        (bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (outgoing) Gravity.END else Gravity.START
        // A new drawable on each bind, so a recycled row never keeps the previous message's
        // gradient or highlight.
        val background = GradientDrawable()
        // 18 dp in pixels: at density 2.0 the corner radius is 36 px.
        background.cornerRadius = 18 * bubble.resources.displayMetrics.density
        // With no theme the drawable gets no colour, and the text colour stays as the view last
        // had it.
        if (theme != null) {
            // The bubble settings: the sent or received gradient (ThemeCompose's kinds 2 and 4) and
            // text colour (kinds 5 and 6).
            if (highlighted) background.setColor(theme.getHighlightColor())
            else background.colors = (if (outgoing) theme.secondaryColor else theme.label).value as IntArray
            // Left to right spreads the gradient across the bubble; a highlight's single colour
            // looks the same in any direction.
            background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            // The kind's value is read as a Number and turned into the Int colour that
            // setTextColor takes.
            bubble.setTextColor(((if (outgoing) theme.unreadCount else theme.messageCount).value as Number).toInt())
        }
        bubble.background = background
    }

    companion object {
        /** Makes an empty row for the list. */
        @JvmStatic
        fun create(parent: ViewGroup): MessageBubbleHolder {
            // Every size below is dp times this density, e.g. 12 dp at density 3.0 gives 36 px.
            val density = parent.resources.displayMetrics.density
            val frame = FrameLayout(parent.context)
            // Full width lets the bubble's gravity move it to either side; the params are
            // RecyclerView's because the frame is the list's own child.
            frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val bubble = TextView(parent.context)
            val padding = (12 * density).toInt()
            // 12 dp at the sides and half that above and below; integer division rounds down, e.g.
            // 37 px gives 18.
            bubble.setPadding(padding, padding / 2, padding, padding / 2)
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // At most 80% of the list's width, e.g. 1080 px gives 864; while the list is
            // unmeasured its width is 0 and no limit is set.
            if (parent.width > 0) bubble.maxWidth = (parent.width * 0.8f).toInt()
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A quarter of the padding above and below, e.g. 36 px gives 9; bind later changes the
            // gravity of these same params.
            params.setMargins(padding, padding / 4, padding, padding / 4)
            frame.addView(bubble, params)
            return MessageBubbleHolder(frame, bubble)
        }
    }
}
