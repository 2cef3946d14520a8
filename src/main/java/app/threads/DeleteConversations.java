/*
 * Deletes whole threads in three ordered steps chained on one Flowable. deleteConversations
 * removes the rows from Realm and from the telephony provider, then each thread's notification is
 * refreshed. Last, flatMap hands the same ids to updateBadge, whose Flowable must finish before
 * this run completes.
 */
package app.threads;

import android.content.ContentUris;
import android.provider.Telephony;

import app.data2.ConversationRepository;
import app.data2.ThreadUpdateTransaction;
import app.theme.NotificationHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import model.Conversation;
import model.Message;

/**
 * Deletes conversations with all their messages, from the phone's store and from Realm, then
 * clears their notifications and runs updateBadge. Params: the thread ids (a List of Long).
 */
public final class DeleteConversations extends FlowableMapper implements Disposable {
    public final ConversationRepository conversationRepository;
    public final NotificationHelper notificationHelper;
    /**
     * Another use case, given the same thread ids as params; its errors end this run too.
     */
    public final FlowableMapper updateBadge;

    public DeleteConversations(ConversationRepository conversationRepository, NotificationHelper notificationHelper, FlowableMapper updateBadge) {
        this.conversationRepository = conversationRepository;
        this.notificationHelper = notificationHelper;
        this.updateBadge = updateBadge;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds)
                .doOnNext(ids -> deleteConversations(ids))
                .doOnNext(ids -> {
                    for (Long threadId : ids) {
                        notificationHelper.update(threadId);
                    }
                })
                .flatMap(ids -> updateBadge.toFlowable(ids));
    }

    private void deleteConversations(List<Long> threadIds) {
        Long[] ids = threadIds.toArray(new Long[0]);
        // Realm instances are tied to the opening thread, so this one is opened and closed within
        // this call, on whichever thread runs the doOnNext.
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<Conversation> conversations = realm.where(Conversation.class);
        conversations.in("id", ids);
        RealmQuery<Message> messages = realm.where(Message.class);
        messages.in("threadId", ids);
        // Kind 10 of the transaction deletes the rows it is given.
        realm.executeTransaction(new ThreadUpdateTransaction(messages.findAll(), 10));
        realm.executeTransaction(new ThreadUpdateTransaction(conversations.findAll(), 10));
        realm.close();
        for (Long threadId : ids) {
            // Each thread id is also deleted through the provider's threads uri, which removes
            // that thread from the phone's message store.
            conversationRepository.context.getContentResolver().delete(ContentUris.withAppendedId(Telephony.Threads.CONTENT_URI, threadId), null, null);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Disposable's dispose comes from FlowableMapper.dispose; this reports the shared
        // composite's flag.
        return disposables.isDisposed();
    }
}
