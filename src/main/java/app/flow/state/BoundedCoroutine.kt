/*
 * Sets the animatable's velocity, target and running flag, then drives a separate copy of its
 * motion state through Animations.animate, with a FrameStep callback for each frame. FrameStep
 * shares a BooleanRef with this method, and the flag's value after the animation picks the stop
 * reason returned with the end state; finishRun is called on both the normal and the cancellation
 * path.
 */
package app.flow.state

import com.google.android.gms.internal.ads.qh
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Runs one animation pass of [animatable] and reports whether it finished or hit a bound.
 * The run is always finished on [animatable], also when cancelled.
 */
class BoundedCoroutine(
    private val animatable: AnimatedValue,
    private val initialVelocity: Any?,
    private val animation: TimedAnimation,
    private val startTime: Long,
    private val block: ((Any?) -> Any?)?
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val animatable = animatable
        try {
            // The initial velocity is converted to vector form before the run is marked as
            // running, so the pass starts from that velocity.
            animatable.state.velocity = animatable.converter.toVector(initialVelocity) as ValueVector
            animatable.target.value = animation.targetValue
            animatable.running.value = true
            val current = animatable.state
            val endState = MotionState(
                current.typeConverter,
                current.valueState.value,
                Animations.copyVector(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.isRunning
            )
            val boundReached = Ref.BooleanRef()
            Animations.animate(endState, animation, startTime, FrameStep(animatable, endState, block, boundReached, 0))
            // The flag is written only by the FrameStep, so BoundReached is returned only when a
            // frame reported hitting a bound; otherwise the pass counts as Finished.
            val reason = if (boundReached.element) StopReason.BoundReached else StopReason.Finished
            AnimatedValue.finishRun(animatable)
            return qh(1, endState, reason)
        } catch (e: CancellationException) {
            AnimatedValue.finishRun(animatable)
            throw e
        }
    }
}
