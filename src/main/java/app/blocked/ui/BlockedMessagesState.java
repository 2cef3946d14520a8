/*
 * Immutable value pairing a Realm query result with a selected int, with equality, hashing and a
 * debug string built from both fields.
 */
package app.blocked.ui;


import io.realm.RealmResults;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedMessagesState {
    public final RealmResults data;
    public final int selected;

    public BlockedMessagesState(RealmResults data, int selected) {
          this.data = data;
          this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof BlockedMessagesState)) {
           return false;
        } else {
           BlockedMessagesState state = (BlockedMessagesState) other;
           // Intrinsics.areEqual accepts null on either side, so two states with null data compare
           // equal when their selected values match.
           if (!Intrinsics.areEqual(this.data, state.data)) {
              return false;
           } else {
              return this.selected == state.selected;
           }
        }
    }

    @Override
    public final int hashCode() {
        RealmResults data = this.data;
        int result;
        // Null data hashes to 0, so data null and selected 3 gives 0 * 31 + 3 = 3.
        if (data == null) {
           result = 0;
        } else {
           result = data.hashCode();
        }

        return result * 31 + Integer.hashCode(this.selected);
    }

    @Override
    public final String toString() {
       StringBuilder builder = new StringBuilder("BlockedMessagesStateSea(data=");
       builder.append(this.data);
       builder.append(", selected=");
       return builder.append(this.selected).append(')').toString();
    }
}
