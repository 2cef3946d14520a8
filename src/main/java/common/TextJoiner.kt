/*
 * Appends text to a shared StringBuilder, with the separator only between pieces, and returns
 * everything joined so far.
 */
package common

/**
 * Builds the text that the emoji insertion (CommonHelpers.insertEmoji) puts into a message field.
 */
object TextJoiner {
    /**
     * Appends [text] to [builder], after [separator] when the builder already holds text, and
     * returns the builder's whole text.
     */
    @JvmStatic
    fun joinText(text: CharSequence, separator: CharSequence, builder: StringBuilder): String {
        // E.g. "a" into an empty builder gives "a"; then "b" with ", " gives "a, b", since the
        // builder is changed in place.
        if (builder.isNotEmpty()) builder.append(separator)
        builder.append(text)
        return builder.toString()
    }
}
