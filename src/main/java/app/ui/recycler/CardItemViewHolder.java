/*
 * Holds the views of one card row. The constructor walks seven required child ids on the inflated
 * root in a fixed order and stores five of the views in a LazyInit binding, with the trailing
 * value 14. The first missing view stops the walk and raises a NullPointerException naming that
 * view's resource, so a layout lacking any of these ids cannot produce a holder. The CardView and
 * the first LiteTextView are only checked for presence and are not passed to the binding.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import binding.LazyInit;
import androidx.viewbinding.ViewBindings;

public final class CardItemViewHolder extends BaseViewHolder {
      /**
       * Assigned only after every lookup succeeds; it is built from the checked icon, unchecked
       * icon, title, title background and border view, in that order.
       */
      public final LazyInit binding;

      public CardItemViewHolder(View rootView) {
            super(rootView);

            // i tracks the id currently being looked up, so the exception at the end reports the
            // one that was missing.
            int i = 2131362006;

            if (
                  ((CardView)
                        ViewBindings.findChildViewById(rootView, i)) != null) {
                  i = 2131362294;

                  if (
                        ((LiteTextView)
                              ViewBindings.findChildViewById(rootView, i)) != null) {
                        i = 2131362351;

                        ImageView imgCardItemHeaderIconChecked =
                              (ImageView) ViewBindings.findChildViewById(rootView, i);

                        if (imgCardItemHeaderIconChecked != null) {
                              i = 2131362354;

                              ImageView imgCardItemHeaderIconUnChecked =
                                    (ImageView) ViewBindings.findChildViewById(rootView, i);

                              if (imgCardItemHeaderIconUnChecked != null) {
                                    i = 2131362946;

                                    LiteTextView txtCardItemHeaderTitle =
                                          (LiteTextView) ViewBindings.findChildViewById(rootView, i);

                                    if (txtCardItemHeaderTitle != null) {
                                          i = 2131362960;

                                          LiteTextView txtCardItemHeaderTitleBackground =
                                                (LiteTextView) ViewBindings.findChildViewById(rootView, i);

                                          if (txtCardItemHeaderTitleBackground != null) {
                                                i = 2131363021;

                                                View viewBorderCard =
                                                      ViewBindings.findChildViewById(rootView, i);

                                                if (viewBorderCard != null) {
                                                      // The root must be a ConstraintLayout, or this cast
                                                      // throws a ClassCastException before the binding is
                                                      // built.
                                                      ConstraintLayout clHeaderItemCard =
                                                            (ConstraintLayout) rootView;

                                                      this.binding = new LazyInit(
                                                            imgCardItemHeaderIconChecked,
                                                            imgCardItemHeaderIconUnChecked,
														    txtCardItemHeaderTitle,
														    txtCardItemHeaderTitleBackground,
														    viewBorderCard, 14);
                                                      return;
                                                }
                                          }
                                    }
                              }
                        }
                  }
            }

            // Reached when any lookup returned null; i still holds that lookup's id.
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
