package app.flow

import app.flow.state.StateSource
import j0.n0_2

/**
 * Collects a snapshot flow of [source] and writes the result into the produced state.
 */
class StateSyncLambda(val source: StateSource, val action: j0.Y_2<*>) : suspend (n0_2<Boolean>) -> Unit {

    override suspend fun invoke(scope: n0_2<Boolean>) {
        // Case 0 of the collector keeps the produced state equal to the action's verdict on the
        // current and saved values.
        j0.b.x(DotsIndicatorHook(source, 0)).l(ValueCollector(scope, source, action, 0))
    }
}
