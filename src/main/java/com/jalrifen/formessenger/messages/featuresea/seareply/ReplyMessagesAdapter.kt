/*
 * Gives a RecyclerView one bubble row per Message of the Realm results passed to setMessages,
 * which RealmRecyclerAdapter keeps and reads by position. colors is read on every bind, so
 * setTheme and refresh redraw all rows for a change to show; the conversation field is only stored
 * and read back.
 */
package com.jalrifen.formessenger.messages.featuresea.seareply

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.db.adapter.RealmRecyclerAdapter
import app.theme.ThemeCompose
import io.realm.RealmResults
import model.Conversation
import model.Message

/**
 * The messages of the quick reply screen (SamReplyActivitySea), one bubble per message
 * (MessageBubbleHolder). The list follows the conversation's live results.
 */
class ReplyMessagesAdapter(val context: Context) : RealmRecyclerAdapter() {

    /** The theme the bubbles are drawn in; null draws them uncoloured. */
    @JvmField
    var colors: ThemeCompose? = null

    /** The conversation the messages belong to. */
    private var shownConversation: Conversation? = null

    fun setConversation(conversation: Conversation?) {
        shownConversation = conversation
    }

    fun getConversation(): Conversation? = shownConversation

    /** Shows these messages (the conversation's live results) in place of the ones shown. */
    fun setMessages(messages: RealmResults<*>?) {
        setResults(messages)
    }

    /**
     * Rows already bound keep the old colours until they are bound again, hence the full redraw.
     */
    fun setTheme(theme: ThemeCompose) {
        colors = theme
        notifyDataSetChanged()
    }

    /** Draws every row again, e.g. after the theme changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = MessageBubbleHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the row as it was last bound; highlighting is always off on this
        // screen.
        val message = getItem(position) as Message? ?: return
        (holder as MessageBubbleHolder).bind(message, colors, false)
    }
}
