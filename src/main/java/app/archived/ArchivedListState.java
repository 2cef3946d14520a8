/*
 * Immutable snapshot of the archived conversation list: three flags, the RealmResults data and an
 * int selected, with data-class style equality, hashing and text form. Equality compares the flags
 * and selected by value, and data through Intrinsics.areEqual, which treats two nulls as equal.
 * hashCode maps a null data to 0, so equal instances also hash equally.
 */
package app.archived;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

import util.DataClassHelpers;

public final class ArchivedListState {
    public final boolean addContact;
    public final boolean markPinned;
    public final boolean markRead;
    public final RealmResults data;
    public final int selected;

    public ArchivedListState(boolean addContact, boolean markPinned, boolean markRead, RealmResults data, int selected) {
        this.addContact = addContact;
        this.markPinned = markPinned;
        this.markRead = markRead;
        this.data = data;
        this.selected = selected;
    }

    public final boolean getAddContact() {
        return this.addContact;
    }

    public final RealmResults getData() {
        return this.data;
    }

    public final boolean getMarkPinned() {
        return this.markPinned;
    }

    public final boolean getMarkRead() {
        return this.markRead;
    }

    public final int getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivedListState)) {
            return false;
        }
        ArchivedListState archivedListState = (ArchivedListState) obj;
        if (this.addContact != archivedListState.addContact) {
            return false;
        }
        if (this.markPinned != archivedListState.markPinned) {
            return false;
        }
        if (this.markRead != archivedListState.markRead) {
            return false;
        }
        // When data is non-null, areEqual delegates to the RealmResults' own equals.
        if (!Intrinsics.areEqual(this.data, archivedListState.data)) {
            return false;
        }
        if (this.selected == archivedListState.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.addContact);
        // Fields are combined in declaration order, so reordering them changes the resulting hash.
        int partial = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(hashCode * 31, 31, this.markPinned), 31, this.markRead);
        RealmResults data = this.data;
        // A null data adds 0. The sum is multiplied by 31 before the hash of selected is added.
        int result = (partial + (data == null ? 0 : data.hashCode())) * 31;
        return Integer.hashCode(this.selected) + result;
    }

    @Override
    public final String toString() {
        String text;
        StringBuilder sb = new StringBuilder("Archived(addContact=");
        sb.append(this.addContact);
        sb.append(", markPinned=");
        sb.append(this.markPinned);
        sb.append(", markRead=");
        sb.append(this.markRead);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", selected=");
        // The helper appends selected and the closing bracket, then returns the finished text.
        text = DataClassHelpers.appendIntAndClose(sb, this.selected, ')');
        return text;
    }
}
