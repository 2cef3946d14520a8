/*
 * Holds the six row views of one screen under fixed names and exposes two of them a second time
 * under badge names, so callers can reach the same row either way.
 */
package app.bindings;

import android.view.View;

/**
 * The six preference rows of a conversation's details screen (conversation_info_settings), in the
 * order the holder looks them up: the group name, two badge rows, the archive toggle, the block
 * (restrict) row and the delete action.
 */
public final class ContactsBinding {

    public final View namePref;
    public final View primaryPref;
    public final View secondaryPref;
    public final View togglePref;
    public final View restrictPref;
    public final View actionPref;
    /** The two badge rows under the names the badge callback uses. */
    public final View badgeView;
    public final View otherBadgeView;

    public ContactsBinding(View namePref, View primaryPref, View secondaryPref, View togglePref, View restrictPref, View actionPref) {
        this.namePref = namePref;
        this.primaryPref = primaryPref;
        this.secondaryPref = secondaryPref;
        this.togglePref = togglePref;
        this.restrictPref = restrictPref;
        this.actionPref = actionPref;
        // badgeView and otherBadgeView are the very objects in primaryPref and secondaryPref, not
        // copies, so anything done through one name shows through the other.
        this.badgeView = primaryPref;
        this.otherBadgeView = secondaryPref;
    }
}
