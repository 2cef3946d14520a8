/*
 * Four constants, one for each colour the bubble settings screen can edit.
 */
package app.melrodex;

/** Which colour of the chat bubbles the bubble settings screen is editing. */
public enum ChatTextTarget {
    BUBBLE_SENT_COLOR,
    BUBBLE_RECEIVED_COLOR,
    TEXT_SENT_COLOR,
    TEXT_RECEIVED_COLOR
}
