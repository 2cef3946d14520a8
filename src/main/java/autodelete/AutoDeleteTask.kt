package autodelete

import kotlin.coroutines.Continuation

/**
 * Asks the user to confirm auto-delete: counts holds, per conversation, the messages older than
 * the chosen age, and the warning shows their total. completion is the coroutine's continuation;
 * callers pass null.
 */
class AutoDeleteTask(
    val handler: AutoDeleteHandler,
    val counts: Map<Long, Int>,
    val completion: Continuation<*>?,
) {
    /** True when the user confirms. */
    suspend fun run(): Boolean = handler.showAutoDeleteWarningDialog(counts.values.sum())
}
