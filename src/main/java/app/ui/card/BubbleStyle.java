/*
 * Pairs each bubble placement with three flags fixed at declaration.
 */
package app.ui.card;

/**
 * Where a message bubble sits in a run of messages from one side: alone, first, in the middle or
 * last, received (IN) or sent (OUT). The side towards the sender keeps small corners where the
 * bubble joins its neighbours.
 */
public enum BubbleStyle {
    /**
     * ONLY has every flag false, so it counts as received and joins neither neighbour.
     */
    ONLY(false, false, false),
    IN_FIRST(false, false, true),
    IN_MIDDLE(false, true, true),
    IN_LAST(false, true, false),
    /**
     * Sent bubbles mirror the received ones: OUT_FIRST joins only the bubble below, OUT_LAST only
     * the one above, and OUT_MIDDLE both.
     */
    OUT_FIRST(true, false, true),
    OUT_MIDDLE(true, true, true),
    OUT_LAST(true, true, false);

    /** The bubble is on the right (sent). */
    public final boolean outgoing;
    /** The corner towards the sender at the top joins the bubble above. */
    public final boolean joinedAbove;
    /** The corner towards the sender at the bottom joins the bubble below. */
    public final boolean joinedBelow;

    BubbleStyle(boolean outgoing, boolean joinedAbove, boolean joinedBelow) {
        this.outgoing = outgoing;
        this.joinedAbove = joinedAbove;
        this.joinedBelow = joinedBelow;
    }
}
