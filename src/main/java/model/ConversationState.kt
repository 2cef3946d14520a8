package model

/**
 * One page of the gallery: an image or video part of an MMS ([part]) and the messages that hold it
 * ([viewStates]), whose date the page shows.
 */
data class ConversationState(val part: MmsPart, val viewStates: List<Message>)

/** When the message was sent or received. */
val Message.timestamp: Long get() = getDate()
