package torbezo

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OnboardingBinding
import j0.PaddingValue
import q1.DensityScope

class BottomMarginAdjuster(
    private val dpConverter: DensityScope,
    private val views: OnboardingBinding,
    private val fabAttached: Boolean,
    private val offsetDp: Float,
    private val insets: PaddingValue,
) : Function1<ConstraintLayout, Unit> {
    /**
     * Margins are written back only when they differ, because assigning layoutParams requests a
     * new layout pass.
     */
    override fun invoke(it: ConstraintLayout) {
        val bottomSpacePx = dpConverter.toPx(offsetDp).toInt()

        views.pager.run {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (params.topMargin != insets.top()) {
                params.topMargin = insets.top()
                layoutParams = params
            }
        }

        // Without the fab, the first divider gets the offset plus 20dp instead.
        if (fabAttached) {
            views.pageIndicator.run {
                val params = layoutParams as? ViewGroup.MarginLayoutParams
                // The indicator sits 8dp above the offset; e.g. offsetDp 56 at 2 px per dp gives
                // 112 + 16 = 128 px.
                val margin = bottomSpacePx + dpConverter.toPx(8f).toInt()

                if (params != null && params.bottomMargin == margin) return@run
                if (params != null) params.bottomMargin = margin
                layoutParams = params
            }
        } else {
            (bottomSpacePx + dpConverter.toPx(20f).toInt())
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
