/*
 * Static helpers callable from Java, holding no state: hash steps, composer slot writes, a builder
 * append and a draw-state restore. Each hash step adds the field's hashCode to the running value
 * and then multiplies, with Int wrap-around on overflow. For example, c(5, 31, 31) gives (31 + 5)
 * × 31 = 1116.
 */
package G3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Small helpers that the minifier split out of the app's code and shared between its callers (the
 * hash steps of the data classes, the remembered values and the node updates of the composables).
 */
object a_2 {
    /** One hash step of a data class: adds an int field's hash to [acc], then multiplies. */
    @JvmStatic
    fun c(value: Int, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    /** One hash step of a data class: adds a list field's hash to [acc], then multiplies. */
    @JvmStatic
    fun e(acc: Int, multiplier: Int, value: List<*>): Int = (acc + value.hashCode()) * multiplier

    /** One hash step of a data class: adds a boolean field's hash to [acc], then multiplies. */
    @JvmStatic
    fun f(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier

    /** Creates an interaction source and remembers it in the composer's current slot. */
    @JvmStatic
    fun g(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        // Storing the new source in the current slot lets later compositions read back this same
        // instance instead of creating another.
        composer.updateRememberedValue(source)
        return source
    }

    /** Appends [value] and [suffix] to [sb] and gives its text. */
    @JvmStatic
    fun j(sb: StringBuilder, value: Int, suffix: Char): String {
        sb.append(value)
        // The text goes into the caller's own builder and stays there. For example, a builder
        // holding "w=" given 3 and ';' yields "w=3;".
        sb.append(suffix)
        return sb.toString()
    }

    /** Remembers a layout node's new key hash and sets it on the node through [setter]. */
    @JvmStatic
    fun <T> p(hash: Int, composer: Composer, nodeHash: Int, setter: Function2<T, Int, Unit>) {
        // The hash is stored in the composer's slot first; composer.apply then queues setter to
        // run on the current node with nodeHash.
        composer.updateRememberedValue(hash)
        composer.apply(nodeHash, setter)
    }

    /** Restores the canvas saved before a clipped draw and the draw size it had then. */
    @JvmStatic
    fun r(context: DrawContext, previousSize: Long) {
        context.canvas.restore()
        context.size = Size(previousSize)
    }
}
