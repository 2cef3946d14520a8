/*
 * Pairs a changed Realm object with the change set describing it, as the value pushed to
 * observers. Two instances are equal when their objects are equal and their change sets are equal
 * or both null.
 */
package app.realm.observe;

import io.realm.ObjectChangeSet;

import io.realm.RealmModel;

/**
 * A data holder describing an object change event.
 */
public final class ObjectChange {
    public final RealmModel object;
    public final ObjectChangeSet changeset;

    public ObjectChange(RealmModel object, ObjectChangeSet changeset) {
        this.object = object;
        this.changeset = changeset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ObjectChange that = (ObjectChange) o;
        // object is dereferenced without a null check here and in hashCode, so it must not be
        // null.
        if (!object.equals(that.object)) return false;
        return changeset != null
                ? changeset.equals(that.changeset)
                : that.changeset == null;
    }

    @Override
    public int hashCode() {
        int result = object.hashCode();
        // Standard 31-multiplier combination; a null changeset adds 0, giving 31 times the
        // object's hash.
        result = 31 * result + (changeset != null ? changeset.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ObjectChange{"
                + "object="
                + object
                + ", changeset="
                + changeset
                + '}';
    }
}
