/* Stand-in for Realm (see RealmModel). */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
