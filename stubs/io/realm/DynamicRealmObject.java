/* Stand-in for Realm (see RealmModel). */
package io.realm;

/**
 * An object read without its model class. The app only names the type (it reads no fields of it),
 * so it has no members of its own here.
 */
public class DynamicRealmObject extends RealmObject {
}
