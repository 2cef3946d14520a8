/*
 * Turns three inputs into screen state and actions: the adapter's selection, swipes on rows, and
 * toolbar clicks. Each selection change is pushed onto eventSubject as a reducer that rebuilds the
 * list page from Realm and keeps upgradedSub. A toolbar click is paired with the latest selection
 * and checked against its premium gate, if it has one. It is then routed to an ArchiveListUpdater
 * kind, to the blocking dialog or to the delete confirmation. Swipes go through ArchiveGate kind 0
 * on the row's conversation. Every subscription is tied to the activity's lifecycle through
 * AutoDispose.
 */
package app.archived

import app.data2.ConversationRepository
import app.threads.FlowableMapper
import app.viewhost.RenderPresenter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import billing.PremiumManager
import com.jalrifen.formessenger.messages.R
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import interactor.MarkOperation
import io.reactivex.functions.BiFunction
import io.realm.Realm
import io.realm.RealmResults
import model.Conversation

/**
 * The archive screen's view model: the archived conversations, and what the toolbar offers for
 * the selected ones (unarchive, delete, pin or unpin, mark read or unread, mute, block). Each action
 * runs on the selected conversations and then clears the selection. Mark read, mute and delete
 * need the premium subscription: without it their gate opens the upgrade screen and they don't run.
 */
class FavoritesUiState(
    val conversationRepo: ConversationRepository,
    @JvmField val markReadConversations: MarkOperation,
    @JvmField val unarchiveConversations: FlowableMapper,
    @JvmField val pinConversations: FlowableMapper,
    @JvmField val unpinConversations: FlowableMapper,
    @JvmField val muteConversations: FlowableMapper,
    @JvmField val markUnreadConversations: FlowableMapper,
) : RenderPresenter(initialState(conversationRepo)) {

    /** What a swipe on an archived conversation does: it leaves the archive. */
    @JvmField
    val swipeConversations: FlowableMapper = unarchiveConversations

    /** Whether the premium subscription is on, for the actions that need it. */
    @JvmField
    val subscription = Subscription()

    class Subscription {
        // Read from PremiumManager on every call and never cached, so it follows each setPremium
        // that BillingManager's purchase streams make.
        fun isActive(): Boolean = PremiumManager.getInstance().isPremium()
    }

    /** Binds the screen: its rendering, its selection and its toolbar actions, while it lives. */
    fun attach(activity: ArchiveActivity) {
        bindView(activity)
        val adapter = activity.conversationsAdapter
        // The cast checks nothing about the elements; a non-Long id would fail only where it is
        // used.
        @Suppress("UNCHECKED_CAST")
        val selection = adapter.selectionChanges as io.reactivex.Observable<List<Long>>
        selection.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { ids -> eventSubject.onNext({ state: ArchiveState -> ArchiveState(page(state.page, ids), state.upgradedSub) }) }
        ItemTouchHelper(SwipeCallback(ArchiveGate(this, activity, 0))).attachToRecyclerView(activity.mBinding.primaryView as RecyclerView)
        // withLatestFrom drops any click that comes before the selection has emitted once, so such
        // an early click does nothing.
        activity.menuItemClicks.withLatestFrom(selection, BiFunction { itemId: Int, ids: List<Long> -> itemId to ids })
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
            .subscribe { (itemId, ids) ->
                val gate = gateKinds[itemId]
                // A gate that answers false or null stops the action; items without a gate go
                // straight on.
                if (gate != null && ArchiveGate(this, activity, gate).invoke(itemId) != true) return@subscribe
                // The kinds do not follow menu order: unread is kind 5 and mute is kind 4. Item
                // ids that match no branch do nothing, and delete alone leaves the selection in
                // place.
                when (itemId) {
                    R.id.action_unarchive -> ArchiveListUpdater(this, activity, 0).invoke(itemId, ids)
                    R.id.action_pin -> ArchiveListUpdater(this, activity, 1).invoke(itemId, ids)
                    R.id.action_unpin -> ArchiveListUpdater(this, activity, 2).invoke(itemId, ids)
                    R.id.action_read -> ArchiveListUpdater(this, activity, 3).invoke(itemId, ids)
                    R.id.action_unread -> ArchiveListUpdater(this, activity, 5).invoke(itemId, ids)
                    R.id.action_mute -> ArchiveListUpdater(this, activity, 4).invoke(itemId, ids)
                    // Blocking asks first, in the blocking dialog; the selection ends at once.
                    R.id.action_block -> {
                        app.inject.AppComponent.instance().getContactsBinding().show(activity, ids, true)
                        activity.clearSelection()
                    }
                    // Deleting waits for the confirmation, which shows while the list is set.
                    R.id.action_delete -> activity.conversationsToDelete.value = ids
                }
            }
    }

    /**
     * The list page for this selection: pin is offered unless all selected are pinned, mark read
     * unless none is unread, and add to contacts for one conversation with one unknown recipient.
     */
    private fun page(page: ArchivedListState, ids: List<Long>): ArchivedListState {
        // With nothing selected the flags are fixed rather than computed: no add contact, pin and
        // mark read both offered, and a count of 0.
        if (ids.isEmpty()) return ArchivedListState(false, true, true, page.data, 0)
        val realm = Realm.getDefaultInstance()
        // Every answer is computed inside try, because the results can't be read once finally has
        // closed the realm; the close also runs when the query throws.
        try {
            // Ids with no stored conversation are simply absent. For two ids with one gone,
            // selected holds one row while the count below is still 2, and addContact can still
            // hold.
            val selected = realm.where(Conversation::class.java).`in`("id", ids.toTypedArray()).findAll()
            val addContact = selected.size == 1 && selected[0]!!.getRecipients().let { it.size == 1 && it[0]?.getContact() == null }
            // Example: one pinned and one unpinned conversation, both read, give pin offered true
            // and mark read false.
            return ArchivedListState(addContact, !selected.all { it.isPinned() }, selected.any { it.isUnread() }, page.data, ids.size)
        } finally {
            realm.close()
        }
    }

    /**
     * A swipe of a row, either way, runs the swipe action on its conversation (ArchiveGate kind 0).
     * A row whose conversation stays in the list comes back into place.
     */
    private class SwipeCallback(private val swipe: ArchiveGate) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        /**
         * Dragging is off both ways: no drag directions are given, and a move is never accepted.
         */
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.bindingAdapterPosition
            // A row that lost its adapter position between the swipe and this callback is skipped
            // and is not reset either.
            if (position == RecyclerView.NO_POSITION) return
            val conversation = swipe.activity.conversationsAdapter.getItem(position) as? Conversation
            if (conversation != null) swipe.invoke(listOf(conversation.getId()))
            // This runs even when the item is not a Conversation or the swipe changes nothing, so
            // every handled row is rebound in place.
            swipe.activity.conversationsAdapter.notifyItemChanged(position)
        }
    }

    /**
     * initialState starts with nothing selected and upgradedSub false. getConversations(true) must
     * return RealmResults, or the cast throws at construction.
     */
    private companion object {

        /**
         * The menu actions behind a premium gate, with the ArchiveGate kind of each. ArchiveDelegate
         * (the adapter of the screen's streams, out of the build) puts its three gate predicates,
         * kinds 9, 12 and 20, each right in front of an action: the fourth and fifth
         * ArchiveListUpdater kinds (mark read, mute) and the second ArchiveContent action (delete).
         */
        val gateKinds = mapOf(R.id.action_read to 1, R.id.action_mute to 2, R.id.action_delete to 3)

        /** Nothing selected, over the archived conversations. */
        fun initialState(conversationRepo: ConversationRepository): ArchiveState =
            ArchiveState(ArchivedListState(false, true, true, conversationRepo.getConversations(true) as RealmResults<*>, 0), false)
    }
}
