package lists;

import app.norlevex.NorleVexState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer that puts a loaded list into the emoji store state (kind 2): the list replaces the data
 * and the load counts as a success; the purchase flags are kept.
 */
public final class ListAction implements Function1 {
    public final int kind;
    public final ArrayList list;

    public ListAction(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        NorleVexState state = (NorleVexState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        return NorleVexState.copy(state, this.list, false, false, true, 6);
    }
}
