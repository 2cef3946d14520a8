/*
 * Resolves a Typeface through the cache's platform matcher, returning a FontResult's value
 * directly and linking any other result into the head of the cache's chain before returning it.
 */
package typeface2

import android.graphics.Typeface
import i1.FontFamily
import i1.FontResult
import i1.FontStyle
import i1.FontSynthesis
import i1.FontWeight
import i1.PlatformFontMatcher
import app.realm.observe.ValueHolder

class TypefaceLoader(val context: TypefaceCache) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(
        family: Any?,
        weight: Any?,
        style: Any?,
        synthesis: Any?,
    ): Any {
        // Each argument is cast to its font type, so a wrong type throws ClassCastException, and
        // style and synthesis pass only their value fields.
        val result = (context.matcher as PlatformFontMatcher).match(
            family as FontFamily,
            weight as FontWeight,
            (style as FontStyle).value,
            (synthesis as FontSynthesis).value,
        )

        if (result !is FontResult) {
            // Link the result in front of the cache's chain.
            return ValueHolder(result, context.head)
                .apply {
                    context.head = this
                }
                .value as Typeface
        }
        return result.value as Typeface
    }
}
