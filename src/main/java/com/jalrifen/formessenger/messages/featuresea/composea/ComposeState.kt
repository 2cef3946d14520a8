package com.jalrifen.formessenger.messages.featuresea.composea

import model.Attachment
import model.Message
import model.Recipient
import subscription.SimSubscription

/**
 * What the conversation screen shows at one moment; its view model emits a new one on every
 * change, and [ComposeActivitySeaSea.onContactsUpdated] draws it.
 */
data class ComposeState(
    /** The user has bought the premium version: no ads. */
    val isPremium: Boolean = false,
    /** Ads are switched off for this user by other means. */
    val isAdFree: Boolean = false,
    /** The conversation has been loaded once. */
    val isReady: Boolean = false,
    /** The screen is to close (back was pressed with nothing left to close). */
    val shouldFinish: Boolean = false,
    /** The conversation shown; 0 while recipients are being picked. */
    val threadId: Long = 0,
    /** The number of messages selected. */
    val selectedMessages: Int = 0,
    /** The search in the conversation; empty when none. */
    val query: String = "",
    /** The conversation's title, from its recipients. */
    val conversationTitle: String = "",
    /** The position of the shown search hit among [searchResults], from 1. */
    val searchSelectionPosition: Int = 0,
    /** The number of messages that match [query]. */
    val searchResults: Int = 0,
    /** The id of the message of the shown search hit; -1 for none. */
    val searchSelectionId: Long = -1,
    /** The recipients are being picked (a new conversation). */
    val editingMode: Boolean = false,
    /** The conversation is still loading. */
    val loading: Boolean = false,
    /** The recipients picked so far. */
    val selectedChips: List<Recipient> = emptyList(),
    /** A message to several recipients goes as one group message. */
    val sendAsGroup: Boolean = true,
    /** The conversation's messages, oldest first. */
    val messages: List<Message> = emptyList(),
    /** The emoji pages, stickers, favourite emoji and kaomoji of the emoji panel. */
    val emojis: List<Any> = emptyList(),
    val stickers: List<Any> = emptyList(),
    val favoriteEmojis: List<Any> = emptyList(),
    val kaomojis: List<Any> = emptyList(),
    /** The time the message is scheduled for; 0 when it is sent at once. */
    val scheduled: Long = 0,
    /** The attachments added to the message being written. */
    val attachments: List<Attachment> = emptyList(),
    /** The message being written has text or attachments. */
    val hasContent: Boolean = false,
    /** The characters left in the current SMS part, with the part count; empty when not shown. */
    val remaining: String = "",
    /** The SIM the message goes out on; null with one SIM. */
    val subscription: SimSubscription? = null,
    /** The message can be sent now. */
    val canSend: Boolean = false
)
