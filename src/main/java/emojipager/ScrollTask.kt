/*
 * Jumps one pager to a stored page without animation, then clears that pager's pending flag.
 */
package emojipager

import androidx.viewpager2.widget.ViewPager2
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea

/**
 * Posted by the emoji keyboard to bring a pager back to its saved page once it is laid out: kind 1
 * the emoji pager, 0 the sticker pager, 2 the gif pager. The pager's pending flag is cleared after
 * the jump, so the page callback does not save the restored page as a user's choice.
 */
class ScrollTask(val view: HVBottomViewpagerViewSeaSea, val position: Int, val kind: Int) : Runnable {

    override fun run() {
        // Here 1 is the emoji pager and 0 the sticker pager, unlike PagePositionSaver's kinds; any
        // other kind means the gif pager.
        val pager: ViewPager2 = when (kind) {
            1 -> view.binding.emojiPager
            0 -> view.binding.stickerPager
            else -> view.binding.gifPager
        }
        pager.setCurrentItem(position, false)
        // Cleared only after the jump, since the page callback fires during setCurrentItem and
        // must still see the flag set.
        when (kind) {
            1 -> view.pendingEmojiScroll = false
            0 -> view.pendingStickerScroll = false
            else -> view.pendingGifScroll = false
        }
    }
}
