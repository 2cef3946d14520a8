/*
 * Declares the four places a bubble can take in a run, where declaration order fixes each ordinal.
 */
package app.ui.card;

/**
 * Where a chat bubble sits in a run of messages from one side: FIRST, MIDDLE, END (the last of a
 * run) or FA (a bubble alone). The drawing code switches on ordinal(), so the order must stay; only
 * END and FA get a tail, and FA is the default position.
 */
public enum BubblePosition {
    FIRST,
    MIDDLE,
    END,
    FA
}
