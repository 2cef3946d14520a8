/*
 * Makes the Color for a remembered colour on first composition and stores it in the composer's
 * slot, so later recompositions read that stored object back.
 */
@file:JvmName("ColorMemo")

package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The first-composition body of `remember(keys) { color }` that the minifier lifted out of the
 * app's composables: boxes the packed colour value (Color.value) as a Color, stores it in the
 * composer's slot and gives it back.
 */
fun rememberColor(color: Long, composer: Composer): Any {
    val boxed: Any = Color(color.toULong())
    composer.updateRememberedValue(boxed)
    return boxed
}
