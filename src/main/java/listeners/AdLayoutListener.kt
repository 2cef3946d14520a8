package listeners

import android.view.View
import androidx.compose.runtime.MutableIntState

/**
 * Follows the size of an ad view in a Compose state, so the composable around it keeps room for
 * the ad. Kind 5 writes the view's height in pixels.
 */
class AdLayoutListener(val state: MutableIntState, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (kind == 5 && bottom - top != oldBottom - oldTop) {
            state.intValue = bottom - top
        }
    }
}
