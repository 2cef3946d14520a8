package app.flow

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda whose body is chosen by [caseIndex]; [captured] is the value it closes over.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(val captured: Any?, val caseIndex: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            // Equality uses equals, so a null argument matches only a null capture.
            0 -> p == captured
            26 -> {
                (captured as Disposable).dispose()
                Unit
            }
            else -> throw IllegalArgumentException("case $caseIndex")
        }
    }
}
