package remote

/**
 * A emoji theme as the store's server lists it; its name also names the zip it downloads to and the
 * folder it unpacks into.
 */
data class EmojiThemeInfo(
    val name: String
)
