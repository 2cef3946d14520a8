/*
 * A size callback that keeps only the reported height, in pixels, and writes each new value into
 * the shared MutableIntState so its readers see the latest measurement.
 */
package Ba

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.IntSize

/** Stores a measured height (a bar's, from onSizeChanged) in [state], in pixels. */
class w_2(private val state: MutableIntState, @JvmField val kind: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        state.intValue = size.height
    }
}
