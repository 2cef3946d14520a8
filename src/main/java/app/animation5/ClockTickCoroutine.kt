/*
 * Snaps a dial angle to an hour slot when the time state's mode is 0, or to a minute slot
 * otherwise. It stores the slot on the controller and time state, then animates or snaps the
 * animatable.
 */
package app.animation5

import app.flow.state.TickAnimationSpec

suspend fun tickClock(
    controller: ClockController,
    targetAngle: Float,
    rewind : Boolean,
    tickFactor: TickAnimationSpec
): Any {
    val mode = controller.timeState.mode()
    val timeState = controller.timeState
    if (mode == 0) {
        // snap to the nearest of the 12 hour positions
        val offset = 0.2617994f + 1.5707963267948966
        val step = 0.5235988f.toDouble()
        // Example: targetAngle 0 gives (0 + 1.8326) / 0.5236 = 3.5, so slot 3 and controlCount
        // 1.5708; the hour then computes 6.5, truncated to 6, or 18 at night.
        controller.controlCount = ((targetAngle + offset) / step).toInt() % 12 % 12 * 0.5235988f
        timeState.setHour(((controller.controlCount + offset) / step).toInt() % 12 % 12
                + (if (!controller.isNightHours()) 0 else 12))
    } else {
        // snap to the nearest of the 60 minute positions
        val offset = 0.05235988f + 1.5707963267948966
        val step = 0.10471976f.toDouble()
        controller.minuteTick = ((targetAngle + offset) / step).toInt() % 60 * 0.10471976f
        timeState.setMinute(((controller.minuteTick + offset) / step).toInt() % 60)
    }
    val angle = targetAngle + 1.5707964f
    // Rewinding springs to nearestAngle with tickFactor and returns that result; otherwise it
    // snaps and returns Unit, since the function returns Any.
    return if (rewind) controller.animatable.animateTo(
        controller.nearestAngle(if (angle < 0.0f) angle + 6.2831855f else angle),
        tickFactor
    )
    else {
        controller.animatable.snapTo(if (angle < 0.0f) angle + 6.2831855f else angle)
        Unit
    }
}
