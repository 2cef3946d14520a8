/*
 * Captures a kind and a list as a Function1 reducer; on each call it builds a new StateReducer2
 * from the same pair and returns whatever that returns.
 */
package factory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.factory.StateReducer2;

/**
 * A reducer that puts a loaded list into the store home screen's state: kind 11 the sticker
 * packs, kind 12 the themes (the StoreState cases of {@link StateReducer2}).
 */
public final class ListAction implements Function1 {
    public final int kind;
    public final List list;

    public ListAction(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object state) {
        return new StateReducer2(this.kind, this.list).invoke(state);
    }
}
