package app.flow

import app.flow.state.StateSource
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several operators; [kind] selects the behaviour of this instance.
 */
@Suppress("UNCHECKED_CAST")
class ValueCollector(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Publish whether the stored action accepts the current and saved values
                val enabled = if (value as Boolean) {
                    val action = (third as MutableState<*>).value as (Any?, Any?) -> Any?
                    val source = second as StateSource
                    action(source.currentValue(), source.savedValue.value) as Boolean
                } else {
                    false
                }
                (first as ProduceStateScope<Boolean>).value = enabled
            }
        }
    }
}
