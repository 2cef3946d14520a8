/*
 * Maps a card's measured size to its slide offset.
 */
package slide

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Slide offsets of the sliding dialog cards (app.ui.card.DialogsKt): 6 and 9 are where the cards of
 * ToggleConfirmDialog and SelectionDialog slide in from, 7 and 10 where they slide out to. Each is
 * half the card's height below its place.
 */
class SlideLambda(@JvmField val index: Int) : (IntSize) -> IntOffset {
    /**
     * Integer division rounds odd heights down: a height of 301 px gives IntOffset(0, 150). index
     * is not read, so every instance gives the same offset.
     */
    override fun invoke(size: IntSize): IntOffset = IntOffset(0, size.height / 2)
}
