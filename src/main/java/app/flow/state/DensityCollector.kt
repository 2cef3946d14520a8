/*
 * Loops on frames: it reads a scale once from the scope's context, then awaits each frame with a
 * new callback until the scope ends.
 */
package app.flow.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import runtime.FrameClocks

class DensityCollector(
    private val owner: FrameLoopOwner,
) {
    // Runs one frame callback per frame while the scope stays active.
    suspend operator fun invoke(supervisorScope: CoroutineScope) {
        val density = frameDurationScale(supervisorScope.coroutineContext)
        while (supervisorScope.isActive) {
            val callback = FrameCallback(owner, density)
            // The clock is looked up from the calling coroutine's context, not from
            // supervisorScope's.
            FrameClocks.clockFor(coroutineContext).awaitFrame(callback)
        }
    }
}
