/*
 * Turns any error into an empty OptionalValue, printing the stack trace first when the error is a
 * Throwable; kind does not change the result.
 */
package adapters

import app.common.OptionalValue

/**
 * Fallback values for streams that end in an error. Kind 23: the recipient lookup of a themed
 * screen, which then goes on with no recipient (the app's own colours).
 */
class ErrorFallbacks(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(error: Any?): Any? {
        (error as? Throwable)?.printStackTrace()
        return OptionalValue(null)
    }
}
