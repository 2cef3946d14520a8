package com.jalrifen.formessenger.messages.featuresea.composea

import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatListAdapter

// The lists of the conversation screen (recipient chips, attachments), under the names it calls them by.

/** Shows these items in place of the ones shown. */
fun ChatListAdapter.updateData(items: List<*>) = setData(items)

/** Gives the adapter the list it is shown in. */
fun ChatListAdapter.attachRecyclerView(recyclerView: RecyclerView) = setHost(recyclerView)
