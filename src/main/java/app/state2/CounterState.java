/*
 * Holds mutable counter and flag state, with default, owner-only and copying constructors.
 */
package app.state2;

import com.google.android.gms.internal.ads.kB;

import conversation.ConversationState;

public final class CounterState {
    public boolean locked;
    public Object owner;
    public int mode;
    public int count;
    public int index;
    public boolean flagged;
    public boolean ready;

    public CounterState() {
        this.flagged = false;
        this.count = -1;
        this.index = 0;
        this.ready = false;
        this.mode = 1;
        this.locked = false;
    }

    /**
     * flagged ends true only when its old value ORed with amount equals 1. For example, false with
     * 1 gives true, true with 0 stays true, and true with 2 gives 3, which clears it.
     */
    public void advance(int amount) {
        this.flagged = 1 == ((this.flagged ? 1 : 0) | amount);
        this.count += amount;
    }

    /**
     * The other fields keep Java defaults, so count and mode start at 0 here, not -1 and 1.
     */
    public CounterState(kB owner) {
        this.owner = owner;
    }

    public CounterState(CounterState other) {
        this.flagged = other.flagged;
        this.count = other.count;
        this.index = other.index;
        this.ready = other.ready;
        this.mode = other.mode;
        // The cast throws ClassCastException if owner is a non-null object of another type.
        this.owner = (ConversationState) other.owner;
        this.locked = other.locked;
    }
}
