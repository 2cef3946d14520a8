package app.gallery

import model.ConversationState

/**
 * The gallery's state: whether the toolbar shows ([navigationVisible]), the conversation's title,
 * and the pages: the images and videos of the conversation.
 */
data class GalleryState(
    val navigationVisible: Boolean = true,
    val title: String? = "",
    val parts: List<ConversationState>? = null,
)
