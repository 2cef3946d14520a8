/*
 * View holder that needs two children in its row, any view and a SeaTextView, and wraps them with
 * the root FrameLayout in a TransportRequest binding. A missing child raises NullPointerException
 * naming it.
 */
package app.ui.list;

import app.viewhost.BaseViewHolder;

import app.notification2.TransportRequest;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;
import androidx.viewbinding.ViewBindings;


public final class TwoTextHolder extends BaseViewHolder {
   public final TransportRequest binding;

   public TwoTextHolder(View view) {
      super(view);
      // Updated before each lookup, so the failure message reports whichever child was not found
      // first.
      int missingId = 2131361956;
      View firstView = ViewBindings.findChildViewById(view, 2131361956);
      if (firstView != null) {
         missingId = 2131362930;
         SeaTextView textView = (SeaTextView) ViewBindings.findChildViewById(view, 2131362930);
         if (textView != null) {
            // The root must be a FrameLayout, or this cast throws ClassCastException.
            TransportRequest request = new TransportRequest((FrameLayout) view, firstView, textView, false);
            this.binding = request;
            return;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
