package app.coroutines2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

suspend fun <T, R> sharedFlowCollect(
    block: CoroutineScope.() -> T,
    currentJob: AtomicReference<JobSlot<T>?>,
    body: suspend (T) -> R,
): R = coroutineScope {
    val job = JobSlot(coroutineContext.job, block(this))
    // Swap in the new slot, cancel and await any previous job, then run the body:
    currentJob.getAndSet(job)?.job?.cancelAndJoin()
    try {
        body(job.value)
    } finally {
        // Clear the slot only while it still holds this job; a slot set by a newer caller is left
        // in place.
        while (!currentJob.compareAndSet(job, null) && currentJob.get() == job) { /* retry */
        }
    }
}
