/*
 * Feeds each buffer event to a StateTask over the bitmask state until the flow ends.
 */
package app.animation5

import app.bitmask.BitmaskState
import app.ui.tasks.StateTask
import interaction.ScratchBuffer

suspend fun collectFlowState(target: ScratchBuffer, state: BitmaskState) {
    target.events.collect(StateTask(state, 3))
}
