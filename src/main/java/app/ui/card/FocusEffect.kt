/*
 * Starts one child coroutine in the given scope and returns at once. Depending on the captured
 * expanded value, that coroutine either focuses the field and shows the keyboard after a pause, or
 * hides the keyboard.
 */
package app.ui.card

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * EditTextDialog's launched effect (DialogsKt), keyed on `expanded`: when the dialog opens, the
 * text field takes the focus and the keyboard shows, once the card is laid out; when it closes,
 * the keyboard hides.
 */
class FocusEffect(
    private val expanded: Boolean,
    private val focusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            if (expanded) {
                delay(300)
                // runCatching drops any failure from requestFocus, so the keyboard is still asked
                // to show even if focus was not taken. A null controller turns both keyboard calls
                // into no-ops.
                runCatching { focusRequester.requestFocus() }
                keyboard?.show()
            } else {
                keyboard?.hide()
            }
        }
        return Unit
    }
}
