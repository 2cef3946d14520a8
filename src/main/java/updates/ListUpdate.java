/*
 * A state reducer: invoke takes the current StoreState and returns a copy with this update's list
 * and a true flag. Every other field keeps its value.
 */
package updates;

import java.util.List;

import app.store.StoreState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A reducer that puts the loaded banners (kind 1) into the store home screen's state. */
public final class ListUpdate implements Function1 {
    public final int kind;
    public final List list;

    public ListUpdate(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        StoreState state = (StoreState) obj;
        // A null state fails here at once, before any copy is made.
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        // Mask 187 replaces the banners and their loaded flag and keeps the rest.
        return StoreState.copy$default(state, null, null, this.list, false, false, false, true, false, 187);
    }
}
