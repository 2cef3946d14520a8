/*
 * Serves as a DisposableEffect body: invoke attaches a ScheduledGroupHeightListener to the content
 * container and returns a result that detaches it. The listener therefore lives exactly as long as
 * the effect.
 */
package effects

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import app.actions2.ScheduledGroupHeightListener
import app.ui.binding.ChatSettingsBinding

/**
 * The compose screen's inset effect: while it lives, each layout of the content container works
 * out the height of the input area above the navigation bar ([bottomOffset] px) into [barHeight]
 * (see [ScheduledGroupHeightListener]). [kind] tells apart the screen that made it.
 */
class PanelInsetEffect(
    private val binding: ChatSettingsBinding,
    private val bottomOffset: Int,
    private val barHeight: MutableIntState,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val container: View = binding.contentContainer
        val listener = ScheduledGroupHeightListener(binding, bottomOffset, barHeight)
        container.addOnLayoutChangeListener(listener)
        // Forces a layout pass so the listener runs once now rather than waiting for the next size
        // change.
        container.requestLayout()
        // Removes the very listener added above.
        return scope.onDispose { container.removeOnLayoutChangeListener(listener) }
    }
}
