/* Stand-in for Realm (see RealmModel). */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
