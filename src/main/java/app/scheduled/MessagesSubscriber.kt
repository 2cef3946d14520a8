/*
 * Adapts a Kotlin function to an Rx Consumer: each accepted value, null included, goes to action
 * and its result is dropped.
 */
package app.scheduled

import io.reactivex.functions.Consumer

/**
 * An Rx consumer that hands each value to [action]; [kind] only tells the subscriptions apart
 * (0 errors, 1 side effects, 2 values).
 */
class MessagesSubscriber(private val action: (Any?) -> Any?, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        action(value)
    }
}
