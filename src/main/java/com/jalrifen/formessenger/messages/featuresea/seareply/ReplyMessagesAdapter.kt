package com.jalrifen.formessenger.messages.featuresea.seareply

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.db.adapter.RealmRecyclerAdapter
import app.theme.ThemeCompose
import io.realm.RealmResults
import model.Conversation
import model.Message

/**
 * The messages of the quick reply screen (SamReplyActivitySea): one bubble per message, the
 * user's own at the end in the theme's primary colour, the others at the start in its divider
 * colour. The list follows the conversation's live results.
 */
class ReplyMessagesAdapter(val context: Context) : RealmRecyclerAdapter() {

    /** One row: the bubble's text inside a full-width frame. */
    class BubbleHolder(val frame: FrameLayout, val bubble: TextView) : RecyclerView.ViewHolder(frame)

    /** The theme the bubbles are drawn in; null draws them uncoloured. */
    @JvmField
    var colors: ThemeCompose? = null

    /** The conversation the messages belong to. */
    var conversation: Conversation? = null

    fun setConversation(conversation: Conversation?) {
        this.conversation = conversation
    }

    /** Shows these messages (the conversation's live results) in place of the ones shown. */
    fun setMessages(messages: RealmResults<*>?) {
        setResults(messages)
    }

    fun setTheme(theme: ThemeCompose) {
        colors = theme
        notifyDataSetChanged()
    }

    /** Draws every row again, e.g. after the theme changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val bubble = TextView(parent.context)
        val padding = (12 * density).toInt()
        bubble.setPadding(padding, padding / 2, padding, padding / 2)
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        bubble.maxWidth = (parent.width * 0.8f).toInt().takeIf { it > 0 } ?: Int.MAX_VALUE
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(padding, padding / 4, padding, padding / 4)
        frame.addView(bubble, params)
        return BubbleHolder(frame, bubble)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as BubbleHolder
        val message = getItem(position) as Message? ?: return
        val outgoing = message.isOutgoing()
        row.bubble.text = message.getSummary()
        (row.bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (outgoing) Gravity.END else Gravity.START
        val theme = colors
        val background = GradientDrawable()
        background.cornerRadius = 18 * row.bubble.resources.displayMetrics.density
        if (theme != null) {
            background.setColor(if (outgoing) theme.getPrimaryColor() else theme.getDividerColor())
        }
        row.bubble.background = background
    }
}
