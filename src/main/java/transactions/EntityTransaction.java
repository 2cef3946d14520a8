/*
 * Realm calls execute inside an open write transaction. insertOrUpdate matches the entity by
 * primary key: it inserts a new row or overwrites the stored one.
 */
package transactions;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Stores an entity (a sticker pack, a theme or an emoji the user added) in the Realm, or updates
 * the stored one with the same id. kind is the caller's number for the entity's type; every kind
 * stores the same way.
 */
public final class EntityTransaction implements Realm.Transaction {
    public final int kind;
    public final Realm realm;
    public final RealmModel entity;

    public EntityTransaction(int kind, Realm realm, RealmModel entity) {
        this.kind = kind;
        this.realm = realm;
        this.entity = entity;
    }

    @Override
    public final void execute(Realm realm) {
        // Writes through the realm held since construction rather than the parameter, so that
        // realm must be the one whose transaction is open.
        this.realm.insertOrUpdate(this.entity);
    }
}
