/*
 * Wraps a TaggedHolder as a view holder, taking its owner, which must be a ConstraintLayout, as
 * the item view and keeping the holder for later reads.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.wrapper.TaggedHolder;

public final class ViewBindingHolder extends BaseViewHolder {
      public final TaggedHolder binding;

      public ViewBindingHolder(TaggedHolder binding) {
            super((ConstraintLayout) binding.owner);

            this.binding = binding;
      }
}
