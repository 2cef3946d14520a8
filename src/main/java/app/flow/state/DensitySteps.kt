package app.flow.state

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

// The density step under the name LayoutAdjuster calls (Density.toPx-0680j_4, which Kotlin reaches
// only on a Dp).

/** [dp] density-independent pixels in pixels. */
internal fun Density.toPx(dp: Float): Float = Dp(dp).toPx()
