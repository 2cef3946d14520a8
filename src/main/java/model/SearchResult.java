package model;

/** A conversation that matches a search query; count is the number of its messages that match. */
public final class SearchResult {
    public final String query;
    public final Conversation conversation;
    public final int count;

    public SearchResult(String query, Conversation conversation, int count) {
        this.query = query;
        this.conversation = conversation;
        this.count = count;
    }
}
