package app.data2;

import app.entity.ScheduledMessage;
import io.realm.RealmQuery;
import kotlin.io.CloseableKt;

public final class ItemDeleter {
    /**
     * Finds the first ScheduledMessage with the given id and passes it, possibly null, to an
     * ItemListener inside a transaction, then closes the Realm.
     */
    public final void deleteById(long id) {
        io.realm.E_2 realm = io.realm.E_2.J();
        realm.t();
        try {
            RealmQuery query = realm.N(ScheduledMessage.class);
            query.g("id", id);
            ScheduledMessage message = (ScheduledMessage) query.k();
            realm.I(new ItemListener(message, 12));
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
