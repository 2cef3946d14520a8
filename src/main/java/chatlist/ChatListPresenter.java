/*
 * Carries one ListRepository, set once by the constructor and read straight from the public final
 * field; it has no methods.
 */
package chatlist;

import repository.ListRepository;

/**
 * The presenter of the sticker tag list (ChatListActivity). It keeps the repository the tags come
 * from.
 */
public final class ChatListPresenter {
    public final ListRepository listRepository;

    public ChatListPresenter(ListRepository listRepository) {
        this.listRepository = listRepository;
    }
}
