/*
 * Wraps a flag and a kind so they can be handed around as a Function1, and builds a new
 * StateUpdater from that same pair on every call, returning its result.
 */
package events;

import kotlin.jvm.functions.Function1;

import privatemessage.StateUpdater;

/**
 * A reducer that puts a purchase flag into the store home screen's state: kind 4 the premium
 * flag, kind 5 the ads-removed flag (the StoreState kinds of {@link StateUpdater}).
 */
public final class FlagEvent implements Function1 {
    public final Boolean flag;
    public final int kind;

    public FlagEvent(Boolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    /**
     * The flag may be null; what happens then is left to StateUpdater.
     */
    @Override
    public final Object invoke(Object state) {
        return new StateUpdater(this.flag, this.kind).invoke(state);
    }
}
