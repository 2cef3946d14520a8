/*
 * Builds the coroutine body of an effect; with imeVisible false the body returns at once and
 * keyboardHeight keeps its value.
 */
package emoji

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that keeps [keyboardHeight] at the soft keyboard's height: while the keyboard shows
 * ([imeVisible]), the tallest bottom inset of [ime] seen so far (in px) is stored, so the emoji
 * panel opens as tall as the keyboard. [unused] stands for the decompiled continuation slot.
 */
@Suppress("FunctionName")
fun KeyboardHeightSaver(
    imeVisible: Boolean,
    ime: WindowInsets,
    density: Density,
    keyboardHeight: MutableIntState,
    unused: Any?
): suspend CoroutineScope.() -> Unit = {
    if (imeVisible) {
        // tallest starts at 0 on each launch and only grows: bottoms of 0, 320, 840 and 760 px
        // store 320, then 840, and 760 is ignored.
        var tallest = 0
        snapshotFlow { ime.getBottom(density) }.collect { bottom ->
            if (bottom > tallest) {
                tallest = bottom
                keyboardHeight.intValue = bottom
            }
        }
    }
}
