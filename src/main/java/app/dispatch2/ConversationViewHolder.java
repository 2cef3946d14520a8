/*
 * Holds a row view and the ContactsBinding bound to it once, at construction, so each later bind
 * of the row reuses that same binding.
 */
package app.dispatch2;

import android.view.View;

import app.viewhost.BaseViewHolder;

import common.ContactsBinding;

/**
 * A search result row of the main screen's search (MenuAdapter's conversation mode), holding the
 * row's bound views.
 */
public final class ConversationViewHolder extends BaseViewHolder {
    public final ContactsBinding binding;

    public ConversationViewHolder(View view) {
        super(view);
        this.binding = ContactsBinding.bind(view);
    }
}
