/*
 * A mutable flag paired with the action it guards, shared by the code that schedules the action
 * and the code that runs it.
 */
package util;

/**
 * An action held back until a later event runs it once. pending is true while it waits; whoever
 * runs it clears pending first, so an action that schedules itself again sees it cleared.
 */
public final class DeferredAction {
    public boolean pending = true;
    public final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }
}
