/*
 * View holder whose root view must itself be an EmojiAppCompatTextView; the constructor casts it
 * and wraps it in a binding, so any other root type fails with ClassCastException.
 */
package app.ui.list;

import app.viewhost.BaseViewHolder;

import android.view.View;

import androidx.emoji.widget.EmojiAppCompatTextView;

import bindings.EmojiTextBinding;

public final class EmojiTextHolder extends BaseViewHolder {
   public final EmojiTextBinding binding;

   public EmojiTextHolder(View view) {
      super(view);
      EmojiAppCompatTextView textView = (EmojiAppCompatTextView) view;
      EmojiTextBinding textBinding = new EmojiTextBinding(textView);
      this.binding = textBinding;
   }
}
