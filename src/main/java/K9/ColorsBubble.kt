/*
 * Reads a conversation's bubble settings on demand. Every property and method goes back to the
 * theme or its preferences on each access, so callers get the value stored at that moment, not a
 * snapshot. The gradient and theme-colour lookups receive recipient itself, null included. The
 * text-colour and style lookups use threadId instead.
 */
package K9

import app.theme.ThemeColors
import model.Recipient
import pa.AnalyticsTracker

/**
 * The chat bubble settings of the theme (for the recipient, or the app's own when null): the
 * bubble style, the sent and received bubble gradients and text colours, with the colours the
 * bubble settings screen tints its title, back and save buttons with.
 */
class ColorsBubble @JvmOverloads constructor(val colors: ThemeColors, val recipient: Recipient? = null) {

    /**
     * Without a recipient this is 0, and that 0 is the id the preference lookups receive.
     */
    private val threadId: Long = recipient?.`realmGet$id`() ?: 0L

    /** The sent bubble's gradient. */
    val sentColors: IntArray get() = colors.getGradientStops(recipient)

    /** The received bubble's gradient. */
    val receivedColors: IntArray get() = colors.getGradientColors(recipient)

    /** The sent messages' text colour. */
    val sentTextColor: Int get() = AnalyticsTracker.textSentColor(colors.preferences, threadId, 2).get()

    /** The received messages' text colour. */
    val receivedTextColor: Int get() = AnalyticsTracker.textReceivedColor(colors.preferences, threadId, 2).get()

    /** The bubble style name ("STYLE_DEFAULT", "STYLE_1", ...). */
    fun bubbleStyle(): String = AnalyticsTracker.bubbleStyle(colors.preferences, threadId, 2).get()

    /** The theme's primary text colour (titles, icons). */
    fun primaryTextColor(): Int = colors.primaryTextColor(recipient)

    /** The colour of buttons: the theme colour. */
    fun buttonColor(): Int = colors.getPrimaryColor(recipient)
}
