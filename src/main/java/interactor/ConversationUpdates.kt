/*
 * Flowable operations that each take a list of thread ids and change one flag of those
 * conversations. Four of them write to Realm through updateConversations; one writes per-thread
 * notification settings instead. Each emits its list once and makes the change in doOnNext, so
 * nothing happens until subscription.
 */
package interactor

import app.threads.FlowableMapper
import io.reactivex.Flowable
import io.realm.Realm
import model.Conversation
import pa.AnalyticsTracker

/** Applies [change] to the conversations with these thread ids, in one transaction. */
private fun updateConversations(threadIds: List<Long>, change: (Conversation) -> Unit) {
    val realm = Realm.getDefaultInstance()
    try {
        // Realm's in query takes an array, so the list is converted first; only conversations
        // whose id is in the list are changed.
        val conversations = realm.where(Conversation::class.java).`in`("id", threadIds.toTypedArray()).findAll()
        // Every matching conversation changes inside one transaction, so the whole batch is
        // written together.
        realm.executeTransaction { conversations.forEach(change) }
    } finally {
        // In finally, so the instance is released even when the query or the transaction throws.
        realm.close()
    }
}

/** Takes conversations (params: the list of their thread ids) out of the archive. */
class MarkUnarchived : FlowableMapper() {
    /**
     * Only the List type is checked by the cast; the element type is erased, so non-Long elements
     * fail later, where they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toFlowable(params: Any?): Flowable<*> = Flowable.just(params as List<Long>)
        .doOnNext { ids -> updateConversations(ids) { it.setArchived(false) } }
}

/** Pins conversations (params: the list of their thread ids) to the top of their list. */
class MarkPinned : FlowableMapper() {
    @Suppress("UNCHECKED_CAST")
    override fun toFlowable(params: Any?): Flowable<*> = Flowable.just(params as List<Long>)
        .doOnNext { ids -> updateConversations(ids) { it.setPinned(true) } }
}

/** Unpins conversations (params: the list of their thread ids). */
class MarkUnpinned : FlowableMapper() {
    @Suppress("UNCHECKED_CAST")
    override fun toFlowable(params: Any?): Flowable<*> = Flowable.just(params as List<Long>)
        .doOnNext { ids -> updateConversations(ids) { it.setPinned(false) } }
}

/** Marks conversations (params: the list of their thread ids) unread. */
class MarkUnread : FlowableMapper() {
    @Suppress("UNCHECKED_CAST")
    override fun toFlowable(params: Any?): Flowable<*> = Flowable.just(params as List<Long>)
        .doOnNext { ids -> updateConversations(ids) { it.setUnread(true) } }
}

/** Turns off the notifications of conversations (params: the list of their thread ids). */
class MuteConversations(private val prefs: AnalyticsTracker) : FlowableMapper() {
    /**
     * Unlike the others this touches no Realm data: each thread's notification setting is set to
     * false one by one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toFlowable(params: Any?): Flowable<*> = Flowable.just(params as List<Long>)
        .doOnNext { ids -> ids.forEach { prefs.notifications(it).set(false) } }
}
