/*
 * Turns a kind and a list into a Function1 that returns a copy of a ThreadState with the list
 * placed in one slot; for any other kind it returns the state as given.
 */
package factory;

import app.actions2.ThreadState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A reducer of the compose screen's state that puts list in; kind picks the list: 14 attachments,
 * 15 selectedChips, 16 emojis (the app's callers do not show which list each kind stood for).
 * Another kind returns the state unchanged.
 */
public final class ListReducer implements Function1 {
    public final int kind;
    public final List list;

    public ListReducer(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        // The input must be a ThreadState; anything else fails the cast.
        ThreadState s = (ThreadState) obj;
        switch (kind) {
            case 14:
                // The three cases differ only in where list sits among copy's arguments and in the
                // final int passed with it; every other argument is the same in all three.
                return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, list, false, null, null, false, null, null, null, null, ~65536);
            case 15:
                return ThreadState.copy(s, false, 0L, list, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, null, null, null, null, ~8);
            case 16:
                return ThreadState.copy(s, false, 0L, null, false, null, false, 0L, 0, 0, false, false, null, 0, 0L, null, false, null, null, false, list, null, null, null, ~2097152);
            default:
                return s;
        }
    }
}
