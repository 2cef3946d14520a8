/*
 * A singleton: the private constructor makes INSTANCE the only instance, so idle states compare by
 * identity.
 */
package states;

import sync.SyncState;

/** Nothing is running. */
public final class IdleState extends SyncState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "IdleState";
    }
}
