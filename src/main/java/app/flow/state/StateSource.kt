package app.flow.state

import androidx.compose.runtime.State

/**
 * A value being edited next to the value last saved; a screen compares the two (with an action of
 * its own) to tell whether there is something to save.
 */
interface StateSource {
    /** The value as it is edited now. */
    fun currentValue(): Any?

    /** The value last saved. */
    val savedValue: State<Any?>
}
