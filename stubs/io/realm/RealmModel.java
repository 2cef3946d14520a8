/*
 * Stand-in for Realm (io.realm), whose native library is built for Android devices and does not load
 * on the JVM that runs the app under Robolectric. This package keeps the members of Realm's Java API
 * that the app calls and stores the objects in memory (see RealmStore).
 */
package io.realm;

/** A class whose objects Realm stores. */
public interface RealmModel {
}
