/*
 * Carries a tapped theme from a store page to the screen that holds the pages.
 */
package app.themestore

import app.sticker.model.TagSticker

/** Receives the theme that a page of the theme store was clicked on. */
interface LazyInit {
    fun onThemeClicked(themeModel: TagSticker)
}
