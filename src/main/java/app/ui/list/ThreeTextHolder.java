/*
 * View holder that looks up three required children in its row view, one LinearLayout and two
 * SeaTextViews, and keeps them in a TransportRequest binding. If any lookup fails, it throws a
 * NullPointerException naming the first missing resource.
 */
package app.ui.list;

import app.viewhost.BaseViewHolder;

import app.notification2.TransportRequest;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import androidx.viewbinding.ViewBindings;


public final class ThreeTextHolder extends BaseViewHolder {
   public final TransportRequest binding;

   public ThreeTextHolder(View view) {
      super(view);
      // missingId is set to each id just before it is looked up, so the error names the first
      // child that was absent.
      int missingId = 2131361953;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131361953);
      if (layout != null) {
         missingId = 2131362922;
         SeaTextView firstText = (SeaTextView) ViewBindings.findChildViewById(view, 2131362922);
         if (firstText != null) {
            missingId = 2131362925;
            SeaTextView secondText = (SeaTextView) ViewBindings.findChildViewById(view, 2131362925);
            if (secondText != null) {
               ConstraintLayout root = (ConstraintLayout) view;
               TransportRequest request = new TransportRequest(layout, firstText, secondText, false);
               this.binding = request;
               return;
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
