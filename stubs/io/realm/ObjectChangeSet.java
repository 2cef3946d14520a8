/* Stand-in for Realm (see RealmModel). */
package io.realm;

/** What changed in one object at a commit. The app only passes it on, so it has no members here. */
public interface ObjectChangeSet {
}
