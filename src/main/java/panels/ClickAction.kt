/*
 * Holds only its kind, and invoke has an empty body, so every call just returns Unit.
 */
package panels

/**
 * The click of a blurred bar: it does nothing, so that taps on the bar stop there instead of
 * reaching the content under it. [kind] tells apart the screen that made it.
 */
class ClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
