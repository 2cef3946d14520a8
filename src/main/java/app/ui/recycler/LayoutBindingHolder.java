/*
 * Wraps an already inflated ContactsBinding as a view holder, using its root, which must be a
 * ConstraintLayout, as the item view and keeping the binding for later reads.
 */
package app.ui.recycler;

import contacts.ContactsBinding;

import app.viewhost.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBindingHolder extends BaseViewHolder {
      public final ContactsBinding binding;

      public LayoutBindingHolder(ContactsBinding binding) {
            super((ConstraintLayout) binding.root);

            this.binding = binding;
      }
}
