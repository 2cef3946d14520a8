/*
 * Binds a list item's root view by looking up one GroupAvatarViewSea and four LiteTextView
 * children in a fixed order and storing them in an ItemBinding. The root must be a
 * ConstraintLayout, because it is cast without a check.
 */
package app.blocked.ui;

import app.viewhost.BaseViewHolder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import androidx.viewbinding.ViewBindings;

import items.ItemBinding;

/**
 * Holds the avatar and text views of a list item.
 */
public final class ConversationViewHolder extends BaseViewHolder {

  public final ItemBinding binding;

  public ConversationViewHolder(View rootView) {
    super(rootView);
    // i always holds the ID being looked up. When any lookup returns null, the exception names
    // that ID's resource, and the constructor throws NullPointerException instead of leaving
    // binding unset.
    int i = 2131361951;
    GroupAvatarViewSea groupAvatarViewSea = (GroupAvatarViewSea) ViewBindings.findChildViewById(rootView, i);
    if (groupAvatarViewSea != null) {
      i = 2131361973;
      LiteTextView liteTextView = (LiteTextView) ViewBindings.findChildViewById(rootView, i);
      if (liteTextView != null) {
        i = 2131362090;
        LiteTextView liteTextView2 = (LiteTextView) ViewBindings.findChildViewById(rootView, i);
        if (liteTextView2 != null) {
          i = 2131362614;
          LiteTextView liteTextView3 = (LiteTextView) ViewBindings.findChildViewById(rootView, i);
          if (liteTextView3 != null) {
            i = 2131362883;
            LiteTextView liteTextView4 = (LiteTextView) ViewBindings.findChildViewById(rootView, i);
            if (liteTextView4 != null) {
              // Throws ClassCastException if the root is another view type, even after all five
              // children were found.
              ConstraintLayout root = (ConstraintLayout) rootView;
              this.binding = new ItemBinding(groupAvatarViewSea, liteTextView, liteTextView2, liteTextView3, liteTextView4, 9);
              return;
            }
          }
        }
      }
    }
    String msg = "Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(i));
    throw new NullPointerException(msg);
  }
}
