/*
 * Pairs a matching conversation with the query that found it; query goes both to
 * ConversationItem's constructor and into a field of its own.
 */
package model;

/**
 * A conversation that matches a search query; count is the number of its messages that match.
 * The search list shows it as a ConversationItem labelled with the query.
 */
public final class SearchResult extends ConversationItem {
    public final String query;

    public SearchResult(String query, Conversation conversation, int count) {
        super(query, conversation, count);
        this.query = query;
    }
}
