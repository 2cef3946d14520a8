/*
 * Wraps a raw colour value in a Compose Color and records it as the composer's remembered value,
 * so later recompositions read it back.
 */
package memo

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The store screen's remembered colours: the step that the minifier lifted out of its layout code. */
object ValueCache {
    /** Boxes the packed colour, stores it in the composer's slot and returns it. */
    @JvmStatic
    fun store(color: Long, composer: Composer): Any {
        val boxed = Color(color.toULong())
        composer.updateRememberedValue(boxed)
        return boxed
    }
}
