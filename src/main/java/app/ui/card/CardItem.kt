package app.ui.card

/**
 * One chat row of the bubble-style preview: whether the avatar shows, whether the bubble is a
 * sent one, and the bubble's style (the name ChatViewSeaSea.setStyleBubble takes).
 */
data class CardItem(
    val showAvatar: Boolean,
    val isSend: Boolean,
    val bubbleStyle: String,
)
