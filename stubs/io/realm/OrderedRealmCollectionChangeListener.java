/* Stand-in for Realm (see RealmModel): a listener told which rows of a collection changed. */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
