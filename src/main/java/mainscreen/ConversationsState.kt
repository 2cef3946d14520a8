package mainscreen

import io.realm.RealmResults
import model.Conversation

/**
 * The inbox page: the conversations of the store, newest first, and what the selection allows
 * (selected is the number of selected conversations; the mark flags pick which menu actions show).
 */
data class ConversationsState(
    val data: RealmResults<Conversation>? = null,
    val selected: Int = 0,
    val markMuted: Boolean = false,
    val markPinned: Boolean = true,
    val markRead: Boolean = true,
    val addContact: Boolean = false,
) : MainPage()
