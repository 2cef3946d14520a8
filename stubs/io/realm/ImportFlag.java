/* Stand-in for Realm (see RealmModel): the flags of an import; the stand-in writes every value either way. */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
