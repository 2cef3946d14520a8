package callbacks;

/**
 * What a store list (app.chat.ChatListAdapter) hands its row clicks to; the list's click
 * listener casts it to the callback type of the list's mode.
 */
public interface SelectionSource {
}
