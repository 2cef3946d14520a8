package app.flow.state

import flow.FlowOps
import kotlinx.coroutines.CoroutineScope
import platform.FramePolicy
import state.ComposerStateHolder
import state.StateSupport
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runs a frame step on every frame; while the duration scale is zero it waits until the scale
 * read from the scope passes [ScaleFilter] again.
 */
class PollCoroutine(
    private val holder: ComposerStateHolder?,
    private val group: AnimationGroup?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = Ref.FloatRef()
        // Starts at 1 so the first frame runs without waiting for a scale reading.
        durationScale.element = 1.0f
        while (true) {
            val step = FrameStep(holder, group, durationScale, scope, 1)
            // A frame policy in the context is not supported here.
            if (coroutineContext[FramePolicy.Key] != null) {
                throw ClassCastException()
            }
            // The step writes the latest duration scale into durationScale during the frame.
            StateSupport.frameClockOf(coroutineContext).withFrame(step)
            // A zero scale would make animation time stand still, so the loop suspends until the
            // scope's scale passes the filter instead of spinning on frames.
            if (durationScale.element == 0.0f) {
                FlowOps.firstMatching(StateSupport.observe(DispatchTask(scope, 0)), ScaleFilter(2, null))
            }
        }
    }
}
