/* Stand-in for Realm (see RealmModel): the base class of the stored classes. */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {
    /** The Realm that stores this object, or null while it is not stored. */
    transient Realm realm;
    transient boolean deleted;

    public boolean isManaged() {
        return realm != null;
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObject && ((RealmObject) object).isManaged();
    }

    /** An object that is not stored is valid; a stored one until it is deleted. */
    public final boolean isValid() {
        // Closing the Realm leaves a stored object valid here, whereas Realm's object turns
        // invalid once its Realm is closed.
        return !deleted;
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    public final boolean isLoaded() {
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.store.delete(this);
    }

    public static void deleteFromRealm(RealmModel object) {
        ((RealmObject) object).deleteFromRealm();
    }

    public Realm getRealm() {
        return realm;
    }

    /** Emits the object now and after each commit while it stays valid. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        if (realm == null) {
            return Flowable.just(self);
        }
        RealmStore store = realm.store;
        return Flowable.create(emitter -> {
            Runnable listener = () -> {
                if (isValid()) {
                    emitter.onNext(self);
                }
            };
            store.listeners.add(listener);
            emitter.setCancellable(() -> store.listeners.remove(listener));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }

    /**
     * A snapshot of the stored object that later commits leave unchanged: a copy of it as it is
     * now, detached from the store.
     */
    public static <E extends RealmModel> E freeze(E object) {
        // Realm's freeze returns an object that stays managed and frozen, whereas here the result
        // is a detached copy.
        if (!isManaged(object) || !isValid(object)) {
            throw new IllegalArgumentException("It is only possible to freeze valid managed Realm objects.");
        }
        return RealmStore.detach(object, Integer.MAX_VALUE, new java.util.IdentityHashMap<>());
    }
}
