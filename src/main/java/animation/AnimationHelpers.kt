@file:JvmName("AnimationHelpers")

package animation

import androidx.compose.runtime.Composer
import app.compose.rememberColor

/**
 * The name that the card contents (app.ui.card) use for app.compose.ColorMemo.rememberColor: stores
 * the boxed colour in the composer's slot on first composition (or when its keys changed).
 */
fun animateColor(color: Long, composer: Composer): Any = rememberColor(color, composer)
