/*
 * Binds one contact row. The constructor walks five required child ids on the inflated root and
 * keeps four views, three image views and a name text, in an xb_2 binding with the value 10. The
 * LiteTextView at the fourth id is only checked for presence. A missing view ends the walk with a
 * NullPointerException naming its resource. ConversationAdapter creates this holder for its type 0
 * rows and reads the binding's A, z, C and B fields.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.xb_2;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import androidx.viewbinding.ViewBindings;

public final class ContactViewHolder extends BaseViewHolder {
      public final xb_2 binding;

      public ContactViewHolder(View rootView) {
            super(rootView);

            // i is reassigned before each lookup; after a failed lookup it identifies the missing
            // view in the exception.
            int i = 2131362324;

            ImageView checkBoxSeaItemContact =
                  (ImageView) ViewBindings.findChildViewById(rootView, i);

            if (checkBoxSeaItemContact != null) {
                  i = 2131362329;

                  ImageView imageViewSeaIconContact =
                        (ImageView) ViewBindings.findChildViewById(rootView, i);

                  if (imageViewSeaIconContact != null) {
                        i = 2131362347;

                        ImageView imageViewSeaInfoContact =
                              (ImageView) ViewBindings.findChildViewById(rootView, i);

                        if (imageViewSeaInfoContact != null) {
                              i = 2131362947;

                              if (
                                      ((LiteTextView)
                                            ViewBindings.findChildViewById(rootView, i)) != null) {
                                    i = 2131362960;

                                    LiteTextView txtSeaItemNamePhone =
                                          (LiteTextView) ViewBindings.findChildViewById(rootView, i);

                                    if (txtSeaItemNamePhone != null) {
                                          // The root must be a ConstraintLayout; otherwise the
                                          // cast throws a ClassCastException before the binding is
                                          // built.
                                          ConstraintLayout clItemConversationRoot =
                                                (ConstraintLayout) rootView;

                                          // Only four views reach the binding; the LiteTextView
                                          // checked at the fourth lookup is required by the layout
                                          // but not passed on.
                                          this.binding = new xb_2(
                                                checkBoxSeaItemContact,
                                                imageViewSeaIconContact,
                                                imageViewSeaInfoContact,
							    txtSeaItemNamePhone,
							    10);

                                          return;
                                    }
                              }
                        }
                  }
            }

            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
