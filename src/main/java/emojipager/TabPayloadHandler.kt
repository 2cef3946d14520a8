/*
 * Turns an adapter's change notice into a page restore on the emoji keyboard's pager, chosen by
 * kind; the pager itself decides whether anything moves.
 */
package emojipager

import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea
import listeners.ItemListener

/**
 * Listens to one of the emoji keyboard's adapters (kind 0 emoji, 1 gifs, 2 stickers): when its
 * items arrive, the pager goes back to its saved page (the restore does nothing while it is empty).
 */
class TabPayloadHandler(val view: HVBottomViewpagerViewSeaSea, val kind: Int) : ItemListener {

    override fun onChanged() {
        // Any kind other than 0 or 1 restores the sticker page, not only kind 2.
        when (kind) {
            0 -> view.restoreEmojiPage()
            1 -> view.restoreGifPage()
            else -> view.restoreStickerPage()
        }
    }
}
