/*
 * When delayed is true, the function waits 500 ms, requests focus and then shows the keyboard if a
 * controller is given; otherwise it returns at once.
 */
package app.ui.card

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

suspend fun DelayedRelease(
    state: FocusRequester,
    delayed: Boolean,
    release: SoftwareKeyboardController?
) {
    if (!delayed) {
        return
    }
    kotlinx.coroutines.delay(500)
    state.requestFocus()
    if (release != null) {
        release.show()
    }
}
