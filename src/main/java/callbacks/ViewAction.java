/*
 * Runs a screen step that receives an event and the screen's latest state, choosing the step by
 * kind. Only kind 6 is handled; any other kind throws when invoke runs. The event argument is
 * never read.
 */
package callbacks;

import android.app.Activity;

import app.blocked.ui.BlockedMessagesFragment;
import app.blocked.ui.BlockedMessagesState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A screen's step that reads the screen's latest state; kind selects it. Kind 6 is the blocked
 * screen's back press (its back stream with the presenter's state): with conversations selected it
 * clears the selection, otherwise it closes the screen's activity (the screen is the root of its
 * activity's router and keeps every back press for this step).
 */
public final class ViewAction implements Function2 {
    public final Object view;
    public final int kind;

    public ViewAction(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event, Object state) {
        switch (this.kind) {
            case 6: {
                BlockedMessagesFragment fragment = (BlockedMessagesFragment) this.view;
                // selected is a count, so any value above 0 means at least one conversation is
                // selected; clearing the selection takes priority over leaving the screen.
                if (((BlockedMessagesState) state).selected > 0) {
                    fragment.getBlockedMessagesAdapter().clearSelection();
                } else {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null while the fragment is not attached; in that case
                    // the back press does nothing.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                // An unknown kind fails only when invoke runs, not when the object is constructed.
                throw new IllegalArgumentException("ViewAction kind " + this.kind);
        }
    }
}
