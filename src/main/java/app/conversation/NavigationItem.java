/*
 * Base for details rows that carry the media part a tap hands on; the part is fixed at
 * construction.
 */
package app.conversation;

import model.MmsPart;

/**
 * A details row that opens something when tapped: its event is the media part that the tap hands
 * on (ItemClickListener kind 1).
 */
public abstract class NavigationItem extends ConversationInfo {
    public final MmsPart event;

    protected NavigationItem(MmsPart event) {
        this.event = event;
    }
}
