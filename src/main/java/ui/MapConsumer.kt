/*
 * map is settable, so a caller can replace it before refresh shows it.
 */
package ui

/**
 * A view or holder that shows a map of values: LambdaDispatcher kind 9 sets map and then asks
 * for a refresh.
 */
interface MapConsumer {
    var map: Map<*, *>

    /** Shows the current map. */
    fun refresh()
}
