/*
 * An immutable search row that pairs a matched conversation with the matching text and the match
 * count. All fields are final and set once.
 */
package model;

/**
 * A row of the search list: a conversation, the text that found it (label) and how many of its
 * messages match (0 when it was found by its recipients).
 */
public class ConversationItem {
    public final String label;
    public final Conversation conversation;
    public final int count;

    public ConversationItem(String label, Conversation conversation, int count) {
        this.label = label;
        this.conversation = conversation;
        this.count = count;
    }
}
