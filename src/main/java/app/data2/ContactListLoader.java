package app.data2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.model.Recipient;
import resources.Closeables;

/**
 * Loads copies of all recipients that have a contact set; the database is closed on both paths.
 */
public final class ContactListLoader implements Callable {
    @Override
    public final Object call() {
        io.realm.E_2 realm = io.realm.E_2.J();
        ArrayList list;
        try {
            RealmQuery query = realm.N(Recipient.class);
            // Going by its name and argument, the contact field is used to limit which recipients
            // come back.
            query.o("contact");
            list = realm.C(query.i());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(realm, e);
            }
        }
        realm.close();
        return list;
    }
}
