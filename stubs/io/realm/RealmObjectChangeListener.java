/* Stand-in for Realm (see RealmModel). */
package io.realm;

/** Told of the changes to one object; changeSet is null for the object's first delivery. */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
