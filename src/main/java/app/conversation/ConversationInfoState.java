/*
 * Holds a thread id, a data list and an error flag in final fields, with equals, hashCode and
 * toString built from all three. The static copy makes a new state from an old one, and a bit mask
 * decides whether the old data and error flag carry over or are replaced.
 */
package app.conversation;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoState {
    public final long threadId;
    public final List data;
    public final boolean hasError;

    /**
     * A null list throws at once. The list is stored as passed, so later changes to it show
     * through this state.
     */
    public ConversationInfoState(long threadId, List data, boolean hasError) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.threadId = threadId;
        this.data = data;
        this.hasError = hasError;
    }

    // bit 2 keeps the current data, bit 4 keeps the current error flag
    public static ConversationInfoState copy(ConversationInfoState s, ArrayList arrayList, int mask) {
        // threadId is always kept, whatever the mask.
        long id = s.threadId;
        // Without bit 2 the passed list is used, and it must then be non-null or the check below
        // throws.
        List list = arrayList;
        if ((mask & 2) != 0) {
            list = s.data;
        }
        // Without bit 4 hasError is forced to true, never false; for example, mask 2 keeps the
        // data and sets the error flag.
        boolean error = true;
        if ((mask & 4) != 0) {
            error = s.hasError;
        }
        s.getClass();
        Intrinsics.checkNotNullParameter(list, "data");
        return new ConversationInfoState(id, list, error);
    }

    /** copy under the name of the Kotlin default-arguments bridge that some reducers call. */
    public static ConversationInfoState copy$default(ConversationInfoState s, ArrayList arrayList, int mask) {
        return copy(s, arrayList, mask);
    }

    public final boolean equals(Object obj) {
        ConversationInfoState other;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationInfoState)) {
            return false;
        }
        other = (ConversationInfoState) obj;
        long threadId = this.threadId;
        if (!(threadId == other.threadId)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls List.equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!(this.hasError == other.hasError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.threadId;

        // Starts from Long.hashCode(threadId) * 31, lets ComposerUtils.combineHash fold in the
        // data list, then adds the Boolean hash of hasError.
        return Boolean.hashCode(this.hasError) + app.util.ComposerUtils.combineHash(Long.hashCode(id) * 31, 31, this.data);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConversationInfoStateSea(threadId=");
        sb.append(this.threadId);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", hasError=");
        return app.util.ComposerUtils.appendLast(sb, this.hasError, ')');
    }
}
