/*
 * Thread operations run as a one-argument function over an array of thread ids, with variant
 * choosing the operation. Variant 0 queries the Realm conversations whose id is in the array. It
 * runs a ThreadUpdateTransaction over them inside one transaction and closes the Realm on both
 * success and failure. Variant 1 refreshes through host.notifier, and any other variant returns
 * the result of host.updater.update.
 */
package app.threads;

import app.data2.ConversationRepository;
import app.data2.ThreadUpdateTransaction;
import app.repository.ConfigStore;
import model.Conversation;

import com.google.android.gms.internal.measurement.o1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Arrays;

import kotlin.io.CloseableKt;

public final class ThreadDeleter implements Function1 {
    public final int variant;
    public final ThreadDataSource host;

    public ThreadDeleter(ThreadDataSource host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        // The cast runs before the switch, so every variant expects a long[] argument, even those
        // that ignore it.
        long[] threadIds = (long[]) o;
        switch (variant) {
            case 0:
                {
                    // Deletes the conversations with the given ids
                    ConfigStore repository = host.repository;
                    // The query gets a copy, so the caller's array is not shared with Realm.
                    long[] ids = Arrays.copyOf(threadIds, threadIds.length);
                    ((ConversationRepository) repository).getClass();
                    // The default Realm instance is opened per call and must be closed on every
                    // path.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        RealmQuery query = realm.where(Conversation.class);
                        o1_2.i(query, "id", ids);
                        RealmResults results = query.findAll();
                        // executeTransaction commits when the transaction body returns, and
                        // cancels the write if the body throws.
                        realm.executeTransaction(new ThreadUpdateTransaction(results, 0));
                    } catch (Throwable e) {
                        // Close the realm, then rethrow the original failure
                        try {
                            throw e;
                        } finally {
                            // closeFinally closes the Realm; if closing itself fails, that failure
                            // is attached to e as suppressed instead of replacing it.
                            CloseableKt.closeFinally(realm, e);
                        }
                    }
                    // On success the Realm is closed here, since the catch path already closed it.
                    realm.close();
                    return Unit.INSTANCE;
                }
            case 1:
                host.notifier.refresh();
                return Unit.INSTANCE;
            default:
                return host.updater.update(Unit.INSTANCE);
        }
    }
}
