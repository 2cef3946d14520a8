/* Stand-in for Realm (see RealmModel). */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
