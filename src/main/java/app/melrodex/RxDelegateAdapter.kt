/*
 * Wraps one Kotlin function so it serves both as an Rx map function, which returns its result, and
 * as an Rx consumer, which drops it.
 */
package app.melrodex

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * screens.RxFunctionAdapter for Kotlin callers: the same Rx function and consumer over a Kotlin
 * function, typed by that function, so that Kotlin can infer the streams' types. kind is kept as
 * RxFunctionAdapter keeps it.
 */
class RxDelegateAdapter<T : Any, R>(@JvmField val delegate: (T) -> R, @JvmField val kind: Int) : Function<T, R>, Consumer<T> {
    override fun apply(value: T): R = delegate(value)

    override fun accept(value: T) {
        delegate(value)
    }
}
