/*
 * Moves a StateAnimatable to a new value, either snapping or animating with a preset. The preset
 * comes from a previous input state when one is given, otherwise from whichever interaction value
 * the current value matches.
 */
package app.animation5

import app.flow.state.ThumbPresets
import app.flow.state.StateAnimatable
import app.dispatch.DpValue
import app.flow.state.DeleteAllTask
import interaction.DraggedInput
import interaction.FocusedInput
import interaction.HoveredInput
import interaction.PressedInput
import interaction.ThumbInputState

suspend fun moveThumb(
    d: StateAnimatable,
    targetAngle: Float,
    dampZoom: Boolean,
    colors: DeleteAllTask,
    state: ThumbInputState?
) {
    // Approximately equal values are left alone, so repeating the same target does nothing.
    if (!DpValue.approxEquals((d.target.value as DpValue).value, targetAngle)) {
        if (!dampZoom) {
            d.snapTo(DpValue(targetAngle))
        } else {
            val current = (d.target.value as DpValue).value
            // Pressed is tested first, so if two preset values coincide the pressed input wins.
            val animation = when {
                DpValue.approxEquals(current, colors.pressedValue) -> PressedInput(0L)
                DpValue.approxEquals(current, colors.hoveredValue) -> HoveredInput()
                DpValue.approxEquals(current, colors.focusedValue) -> FocusedInput()
                else -> null
            }
            // a known previous input wins over the one matching the current value
            val spec = if (state != null) {
                // Any of the four known inputs releases with releaseSpec; any other previous state
                // falls through to snapping.
                if (state is PressedInput || state is DraggedInput || state is HoveredInput || state is FocusedInput) ThumbPresets.releaseSpec
                else null
            } else {
                // Example: no previous state and a current value equal to hoveredValue picks
                // hoverSpec; a value matching none of the three snaps.
                when (animation) {
                    is PressedInput, is DraggedInput -> ThumbPresets.enterSpec
                    is HoveredInput -> ThumbPresets.hoverSpec
                    is FocusedInput -> ThumbPresets.enterSpec
                    else -> null
                }
            }

            if (spec != null) {
                d.animateTo(DpValue(targetAngle), spec)
            } else {
                d.snapTo(DpValue(targetAngle))
            }
        }
    }
}
