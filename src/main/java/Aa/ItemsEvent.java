/*
 * A state reducer: invoke casts its argument to EvbeRenState and returns EvbeRenState.copy of it,
 * passing the list held since construction, two false flags and the mask 12. A null state fails
 * the Kotlin null check and throws before any copy is made.
 */
package Aa;

import app.evberen.EvbeRenState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Reduces the sticker store state to one showing the given packs; kind tags the caller. */
public final class ItemsEvent implements Function1 {
    public final int kind;
    public final List items;

    public ItemsEvent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        EvbeRenState state = (EvbeRenState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        // Mask 12 keeps both purchase flags.
        return EvbeRenState.copy(state, items, false, false, 12);
    }
}
