/*
 * Keeps the whole binding so binders can reach its child views, while the base holder gets the
 * root as its item view.
 */
package app.chat;

import layouts.ItemBinding;

/** A theme row of the store (ChatListAdapter mode 0); the item view is the binding's root. */
public final class StickerHolder extends DispatchViewHolder {
    public final ItemBinding binding;

    public StickerHolder(ItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
