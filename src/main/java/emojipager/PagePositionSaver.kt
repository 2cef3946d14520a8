/*
 * Writes a selected page of one pager to that pager's preference, chosen by kind, unless its
 * pending flag says the change came from a restore.
 */
package emojipager

import androidx.viewpager2.widget.ViewPager2
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea

/**
 * Saves the page the user turns to in one of the emoji keyboard's pagers (kind 0 emoji, 1 stickers,
 * 2 gifs), so the keyboard opens there next time. A page selected while the pager's restore
 * (ScrollTask) is pending is not saved.
 */
class PagePositionSaver(val view: HVBottomViewpagerViewSeaSea, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Any kind other than 0 or 1 is taken as the gif pager.
        when (kind) {
            0 -> if (!view.pendingEmojiScroll) view.prefs.emojiPage.set(position)
            1 -> if (!view.pendingStickerScroll) view.prefs.stickerPage.set(position)
            else -> if (!view.pendingGifScroll) view.prefs.gifPage.set(position)
        }
    }
}
