/*
 * Loads every Recipient that has a contact linked, as detached copies from the default Realm, and
 * closes the Realm on both the success and failure paths.
 */
package app.data2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.Recipient;
import kotlin.io.CloseableKt;

public final class ContactListLoader implements Callable {
    @Override
    public final Object call() {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        ArrayList list;
        try {
            RealmQuery query = realm.where(Recipient.class);
            query.isNotNull("contact");
            // The copies stay readable after the Realm is closed below.
            list = (ArrayList) realm.copyFromRealm(query.findAll());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
        return list;
    }
}
