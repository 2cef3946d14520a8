package progress

/**
 * How far the download of a sticker pack has come: value out of max (percent when max is 100), and
 * whether it is still running.
 */
data class StickerProgress(
    val max: Int,
    val value: Int,
    val running: Boolean
)
