/*
 * Ignores the click value and returns the colour target fixed by kind.
 */
package e1

import app.melrodex.ChatTextTarget

/**
 * Maps a click on one row of the bubble settings screen's colour preview to the colour that row
 * edits: 23 the sent text, 24 the received bubble, 25 the sent bubble, 26 the received text.
 */
class ClickActionMapper(val kind: Int) : (Any?) -> ChatTextTarget {
    /**
     * Any kind other than 23, 24 or 25 gives TEXT_RECEIVED_COLOR, 26 included.
     */
    override fun invoke(click: Any?): ChatTextTarget = when (kind) {
        23 -> ChatTextTarget.TEXT_SENT_COLOR
        24 -> ChatTextTarget.BUBBLE_RECEIVED_COLOR
        25 -> ChatTextTarget.BUBBLE_SENT_COLOR
        else -> ChatTextTarget.TEXT_RECEIVED_COLOR
    }
}
