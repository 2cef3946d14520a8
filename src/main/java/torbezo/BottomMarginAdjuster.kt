/*
 * Pushes inset and bottom-spacing values into margins of the onboarding views each time it is
 * invoked; the ConstraintLayout argument is not read. The pager's top margin follows the current
 * inset value. The bottom offset goes to the page indicator when fabAttached is true, and
 * otherwise to dividerOne. A margin is written only when it differs from the current value.
 */
package torbezo

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OnboardingBinding
import androidx.compose.runtime.IntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class BottomMarginAdjuster(
    private val dpConverter: Density,
    private val views: OnboardingBinding,
    private val fabAttached: Boolean,
    private val offsetDp: Float,
    private val insets: IntState,
) : Function1<ConstraintLayout, Unit> {
    override fun invoke(it: ConstraintLayout) {
        // Each dp term is truncated on its own, so with density 2 and offsetDp 16 this gives 32
        // px, and the FAB case adds 16 px for a margin of 48.
        val bottomSpacePx = with(dpConverter) { offsetDp.dp.toPx() }.toInt()

        views.pager.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            // Reassigning layoutParams triggers a new layout, so it happens only when the value
            // has changed.
            if (params.topMargin != insets.intValue) {
                params.topMargin = insets.intValue
                layoutParams = params
            }
        }

        if (fabAttached) {
            views.pageIndicator.run {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                val margin = bottomSpacePx + with(dpConverter) { 8f.dp.toPx() }.toInt()

                // The margin is left alone when it already matches, which avoids another layout
                // pass.
                if (params != null && params.bottomMargin == margin) return@run
                if (params != null) params.bottomMargin = margin
                layoutParams = params
            }
        } else {
            (bottomSpacePx + with(dpConverter) { 20f.dp.toPx() }.toInt())
                .also { margin ->
                    views.dividerOne.run {
                        val params = layoutParams as ViewGroup.MarginLayoutParams
                        if (params.bottomMargin != margin) {
                            params.bottomMargin = margin
                            layoutParams = params
                        }
                    }
                }
        }
    }

}
