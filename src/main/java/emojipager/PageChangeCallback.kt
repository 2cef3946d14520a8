/*
 * Handles a top-tab selection on the emoji keyboard: it stores the position in prefs.lastTab,
 * shows the matching page with the current gif or sticker items, then updates each tab icon's
 * activated state.
 */
package emojipager

import app.ui.list.MultiTypeAdapter
import kaomoji.KaomojiPagerAdapter
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea
import pager.PageSelectionHandler

/**
 * Follows the emoji keyboard's top tabs (0 emoji, 1 gifs, 2 grid, 3 stickers): remembers the tab,
 * shows its page and marks its tab icon as the activated one.
 */
class PageChangeCallback(
    val view: HVBottomViewpagerViewSeaSea,
    val gifAdapter: MultiTypeAdapter,
    val animateIn: Boolean,
    val stickerAdapter: KaomojiPagerAdapter
) : PageSelectionHandler {

    override fun handle(position: Int) {
        view.prefs.lastTab.set(position)
        // Any position other than 0, 1 or 2 shows the sticker page.
        when (position) {
            0 -> view.showEmojiPage()
            1 -> view.showGifPage(gifAdapter.items, animateIn)
            2 -> view.showGridPage()
            else -> view.showStickerPage(stickerAdapter.items)
        }
        val tabs = view.binding.pagerTabs
        for (i in 0 until tabs.tabCount) {
            // Only the selected tab ends activated; tabs without a custom view are skipped.
            tabs.getTabAt(i)?.customView?.isActivated = i == position
        }
    }
}
