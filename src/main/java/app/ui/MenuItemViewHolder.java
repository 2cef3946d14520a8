/*
 * Holds a menu row and checks its layout on construction. It looks up the check ImageView and then
 * the title LiteTextView by id, and wraps both in the binding. If either lookup fails, it throws
 * NullPointerException naming the id that was missing.
 */
package app.ui;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import androidx.viewbinding.ViewBindings;

public final class MenuItemViewHolder extends BaseViewHolder {
   public final n1 binding;

   public MenuItemViewHolder(View view) {
      super(view);
      // Holds the id being looked up, so the error message names the first view that was not
      // found.
      int missingId = 2131362021;
      ImageView check = (ImageView)ViewBindings.findChildViewById(view, 2131362021);
      if (check != null) {
         missingId = 2131362883;
         LiteTextView title = (LiteTextView)ViewBindings.findChildViewById(view, 2131362883);
         if (title != null) {
            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout)view;
            this.binding = new n1(21, check, title);
            return;
         }
      }

      // Reached only when a lookup returned null, and missingId then names that view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
