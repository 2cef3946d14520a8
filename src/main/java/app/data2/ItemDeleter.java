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
            realm.executeTransaction(new DelegatingHandler(message, 12));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }
}
