/*
 * Plain extension functions that read and write a Compose MutableState's value through the
 * property, so reads inside composition are still tracked.
 */
package app.melrodex

import androidx.compose.runtime.MutableState

/** The state's value, under the getter name the bubble settings screen calls. */
fun <T> MutableState<T>.getValue(): T = value

/** Sets the state's value, under the setter name the bubble settings screen calls. */
fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}
