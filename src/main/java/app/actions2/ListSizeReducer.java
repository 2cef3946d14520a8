/*
 * Reducer for ConversationState that writes a fixed limit and the current size of a list into a
 * copy of the state.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListSizeReducer implements Function1 {
    public final int limit;
    public final List items;

    public ListSizeReducer(int limit, List items) {
        this.limit = limit;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationState conversationState = (ConversationState) obj;
        Intrinsics.checkNotNullParameter(conversationState, "$this$newState");
        // The size is read when invoke runs, not at construction, so changes to the list in
        // between are counted. For example, limit 20 with 3 items passes 20 and 3 in those two
        // slots of copy.
        int size = this.items.size();
        int i = this.limit;
        return ConversationState.copy(conversationState, false, 0L, null, false, null, false, 0L, i, size, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, 67107327);
    }
}
