/*
 * Clears the archived flag on threads with one Realm transaction, run inside doOnNext; unlike
 * archiving, it marks nothing read.
 */
package app.threads;

import app.data2.ConversationRepository;
import app.data2.ThreadUpdateTransaction;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import model.Conversation;

/** Takes conversations out of the archive. Params: the thread ids (a List of Long). */
public final class MarkUnarchived extends FlowableMapper implements Disposable {
    public final ConversationRepository conversationRepository;

    public MarkUnarchived(ConversationRepository conversationRepository) {
        this.conversationRepository = conversationRepository;
    }

    @Override
    public final Flowable toFlowable(Object params) {
        List<Long> threadIds = (List<Long>) params;
        return Flowable.just(threadIds).doOnNext(ids -> {
            // The Realm instance is opened and closed inside the callback, so it stays on the one
            // io thread that runs it.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Conversation> query = realm.where(Conversation.class);
            // Realm's in() takes an array, hence the conversion; only conversations whose id is
            // listed are matched.
            query.in("id", ids.toArray(new Long[0]));
            // Kind 4 of the transaction clears the archived flag.
            realm.executeTransaction(new ThreadUpdateTransaction(query.findAll(), 4));
            realm.close();
        });
    }

    @Override
    public final boolean isDisposed() {
        return disposables.isDisposed();
    }
}
