package app.scheduled

import model.ScheduledMessage

/** The scheduled messages screen's state: the messages by date, null until they are loaded. */
data class MessagesState(val messages: List<ScheduledMessage>? = null)
