/*
 * Declares a single step with no arguments, run once the user confirms it.
 */
package actions;

/** An action that waits for the user's confirmation before it runs. */
public interface PendingAction {
    void run();
}
