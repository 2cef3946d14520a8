package autodelete

/**
 * The settings screen as auto-delete sees it: before messages are deleted, it asks the user to
 * confirm, showing how many messages would go.
 */
interface AutoDeleteHandler {
    /** Shows the warning dialog and suspends until the user answers; true to go on. */
    suspend fun showAutoDeleteWarningDialog(messages: Int): Boolean
}
