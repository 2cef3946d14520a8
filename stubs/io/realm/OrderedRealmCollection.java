/* Stand-in for Realm (see RealmModel). */
package io.realm;

import java.util.List;

/** A list of stored objects: the results of a query or a list field of a stored object. */
public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();

    boolean isLoaded();

    boolean load();

    RealmQuery<E> where();

    RealmResults<E> sort(String field);

    RealmResults<E> sort(String field, Sort sort);

    RealmResults<E> sort(String[] fields, Sort[] sorts);

    E first();

    E first(E defaultValue);

    E last();

    E last(E defaultValue);

    boolean deleteAllFromRealm();

    Number min(String field);

    Number max(String field);

    Number sum(String field);
}
