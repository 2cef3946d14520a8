package composer

/**
 * What the conversation screen's view model calls on its screen: a new state to show, back
 * pressed, and the one-time set-up of the views.
 */
interface ActionRefListener {
    /** Shows [state], the screen state the view model emitted. */
    fun onContactsUpdated(state: Any)

    /** Back was pressed; true when the screen consumed it. */
    fun handleBackPress(): Boolean

    /** Sets up the screen's views once. */
    fun setupViews()
}
