/*
 * Blocks or unblocks the conversations for a set of thread ids, with permanent choosing block over
 * unblock. It reads the matching Conversation rows from the default Realm and gathers their
 * distinct recipient addresses. It then takes one of three paths: act on both the thread records
 * and the blocking client directly, only update the thread records when every address is already
 * in the wanted state, or hand off to PermissionPrompt on the main dispatcher.
 */
package app.actions3

import android.app.Activity
import app.blocking.Blocked
import app.blocking.Capability
import com.google.android.gms.internal.measurement.o1_2
import contacts.ContactsBinding
import interactor.BlockThreadsParams
import io.realm.Realm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import model.Conversation

class ThreadDeleter(
    private val threadIds: List<Long>,
    private val repo: ContactsBinding,
    private val permanent: Boolean,
    private val activity: Activity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ids = threadIds.toLongArray()
        val query = Realm.getDefaultInstance().where(Conversation::class.java)
        o1_2.i(query, "id", ids)
        val recipients =
            query.findAll()
                .flatMap { it.recipients }
                .map { it.address }
                .distinct()
        // When no recipients are found nothing runs, so the thread records are left untouched too.
        if (recipients.isNotEmpty()) {
            if (repo.blockingClient.getCapability() == Capability.BLOCK_WITHOUT_PERMISSION) {
                if (permanent) {
                    repo.blockThreads.execute(BlockThreadsParams(repo.preferences.blockingProvider.get(), threadIds)) {}
                    // Both calls are fire-and-forget, and a failing client call only prints its
                    // stack trace.
                    repo.blockingClient.block(recipients).subscribe({}, { it.printStackTrace() })
                    return
                }
                repo.unblockThreads.execute(threadIds) {}
                repo.blockingClient.unblock(recipients).subscribe({}, { it.printStackTrace() })
                return
            }
            // Asks the client synchronously about every address before deciding
            val allInWantedState = recipients.all { address ->
                (repo.blockingClient.query(address).blockingGet() is Blocked) == permanent
            }
            // Example: with permanent true and two addresses both Blocked, only blockThreads runs
            // and the client is not called again.
            if (allInWantedState) {
                return when (permanent) {
                    true -> repo.blockThreads.execute(BlockThreadsParams(repo.preferences.blockingProvider.get(), threadIds)) {}
                    false -> repo.unblockThreads.execute(threadIds) {}
                }
            }
            withContext(Job() + Dispatchers.Main) {
                PermissionPrompt(permanent, repo, recipients, activity, threadIds)(this)
            }
        }
    }
}
