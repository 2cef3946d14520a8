/*
 * Waits 300 ms, then dispatches the given dispatcher; a null one does nothing.
 */
package app.animation5

import app.dispatch.Dispatcher
import kotlinx.coroutines.delay

suspend fun runDelayedCallback(
    onDelayFinished: Dispatcher?
) {
    onDelayFinished?.let {
        delay(300)
        Dispatcher.dispatch(it)
    }
}
