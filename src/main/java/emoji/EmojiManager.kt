/*
 * Holds the installed emoji set as shared static state. install stores the categories and the
 * recent group and rebuilds emojiMap from the categories, and emojiOf resolves a text through that
 * map.
 */
package emoji

import compose.ComposeTextEvent

/**
 * The emoji set of the keyboard's category tabs: the categories of the installed emoji provider
 * and the group of recent emojis that comes before them. Both stay null until install is called;
 * until then the keyboard shows its emoji page without category tabs.
 */
object EmojiManager {
    @JvmStatic
    var categories: List<EmojiCategory>? = null
        private set

    @JvmStatic
    var recentEmoji: EmojiCategory? = null
        private set

    /** Every emoji of the installed categories by its text (RecentEmojisCallable looks stored recents up here). */
    @JvmField
    val emojiMap = LinkedHashMap<String, ComposeTextEvent>()

    /** The emoji of this text: the installed set's, or one of its own for a text outside the set. */
    @JvmStatic
    fun emojiOf(text: String): ComposeTextEvent = emojiMap[text] ?: ComposeTextEvent(text, emptyList())

    /** Installs the provider's categories and the recent group. */
    @JvmStatic
    fun install(categories: List<EmojiCategory>, recentEmoji: EmojiCategory) {
        this.categories = categories
        this.recentEmoji = recentEmoji
        // Clearing first drops emojis of an earlier installed set; install adds none of the recent
        // group's emojis to the map.
        emojiMap.clear()
        for (category in categories) {
            for (emoji in category.emojis) {
                // An emoji listed in two categories keeps a single entry, at the place where it
                // first appeared.
                emojiMap[emoji] = ComposeTextEvent(emoji, emptyList())
            }
        }
    }
}

/** One tab of the emoji keyboard: its icon (a drawable resource) and its emojis. */
interface EmojiCategory {
    val icon: Int
    val emojis: List<String>
}
