package app.data2;

import model.ScheduledMessage;
import io.realm.RealmQuery;
import kotlin.io.CloseableKt;

public final class ItemDeleter {
    /**
     * Finds the first ScheduledMessage with the given id and passes it, possibly null, to a
     * DelegatingHandler inside a transaction, then closes the Realm.
     */
    public final void deleteById(long id) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        realm.refresh();
        try {
            RealmQuery query = realm.where(ScheduledMessage.class);
            query.equalTo("id", id);
            ScheduledMessage message = (ScheduledMessage) query.findFirst();
            realm.executeTransaction(transactionRealm -> { if (message != null) message.deleteFromRealm(); });
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }

    /** Deletes the scheduled message with the given id; the name the scheduled screen calls. */
    public final void deleteScheduledMessage(long id) {
        deleteById(id);
    }
}
