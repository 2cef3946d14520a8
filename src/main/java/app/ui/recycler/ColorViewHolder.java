/*
 * Binds one colour row. The constructor looks up five required child views of the inflated root in
 * order and stores them in a LazyInit with the trailing value 12. It stops at the first missing
 * view and throws a NullPointerException that names it. ColorThemeAdapter reads this binding in
 * mode 0 to tint, colour and fill the row.
 */
package app.ui.recycler;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import binding.LazyInit;
import androidx.viewbinding.ViewBindings;

public final class ColorViewHolder extends BaseViewHolder {
      public final LazyInit binding;

      public ColorViewHolder(View rootView) {
            super(rootView);

            // i always holds the id being looked up, so a missing view can be reported by name
            int i = 2131362328;
            ImageView imgCheckBox = (ImageView) ViewBindings.findChildViewById(rootView, i);

            if (imgCheckBox != null) {
                  i = 2131362331;
                  ImageView imgColorIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);

                  if (imgColorIcon != null) {
                        i = 2131362915;
                        SeaTextView txtItemDescription = (SeaTextView) ViewBindings.findChildViewById(rootView, i);

                        if (txtItemDescription != null) {
                              i = 2131362916;
                              SeaTextView txtItemName = (SeaTextView) ViewBindings.findChildViewById(rootView, i);

                              if (txtItemName != null) {
                                    i = 2131363024;
                                    View view = ViewBindings.findChildViewById(rootView, i);

                                    if (view != null) {
                                          // The root must be a ConstraintLayout, or this cast
                                          // throws a ClassCastException even after every child was
                                          // found.
                                          ConstraintLayout clRow = (ConstraintLayout) rootView;

                                          this.binding = new LazyInit(
                                                imgCheckBox,
                                                imgColorIcon,
							    txtItemDescription, txtItemName,
							    view, 12);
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
