/*
 * Suspends while the controller's animatable springs to the target angle.
 */
package app.animation5

import app.flow.state.SpringSpec

suspend fun animateAngle(controller: ClockController, targetAngle: Float, springSpec: SpringSpec) =
    controller.animatable.animateTo(targetAngle, springSpec)
