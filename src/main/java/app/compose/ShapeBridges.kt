@file:JvmName("ShapeBridges")

package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/*
 * Java-callable shape bridges (see Bridges.kt): RoundedCornerShape-0680j_4 takes a Dp, which Java
 * can't name; the int and Float overloads that Java can call mean a percent and pixels.
 */

/** RoundedCornerShape-0680j_4: the same corner size in dp on all four corners. */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
