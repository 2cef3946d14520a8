package app.dordalio

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

// Reuses the manager's classifier while it is alive, otherwise creates one; creating it
// and running the block are each bounded by a timeout.
public suspend fun CoroutineScope.withTextClassifier(
    manager: TextClassificationManager,
    block: suspend (TextClassifier) -> Any?,
): Any? {
    // The lock covers both the check and the creation, so two callers cannot each create a
    // classifier; finally releases it even when creation hits the 300 ms timeout.
    manager.mutex.lock()
    val classifier =
        try {
            val existing = manager.classifier
            if (existing != null && !existing.isDestroyed) {
                existing
            } else {
                withTimeout(300L) { createTextClassifier(manager) }
            }
        } finally {
            manager.mutex.unlock()
        }

    // The block runs outside the lock, under its own 200 ms limit.
    return withTimeout(200L) { block(classifier) }
}
