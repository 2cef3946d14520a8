package remote

/**
 * A sticker pack as the store's server lists it; its name also names the zip it downloads to and the
 * folder it unpacks into.
 */
data class StickerPackInfo(
    val name: String
)
