package app.flow

import app.flow.state.StateSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow

/**
 * Collects a snapshot flow of [source] and writes the result into the produced state.
 */
class StateSyncLambda(val source: StateSource, val action: MutableState<*>) : suspend (ProduceStateScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<Boolean>) {
        // Case 0 of the collector keeps the produced state equal to the action's verdict on the
        // current and saved values.
        snapshotFlow(DotsIndicatorHook(source, 0)).collect(ValueCollector(scope, source, action, 0))
    }
}
