package sizing

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [dp] density-independent pixels in pixels. */
fun Density.toPx(dp: Float): Float = dp * density

/** [dp] in pixels. */
fun Density.toPx(dp: Dp): Float = dp.value * density

/** [px] pixels in density-independent pixels. */
fun Density.toDp(px: Int): Dp = (px / density).dp
