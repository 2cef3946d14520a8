/*
 * Looks up two required child views of an item view and keeps them in binding, and fails at
 * construction if either one is absent.
 */
package app.ui.pager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.measurement.n1;
import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;


import app.viewhost.BaseViewHolder;
import androidx.viewbinding.ViewBindings;

public final class ChatViewHolder extends BaseViewHolder {

    public final n1 binding;

    public ChatViewHolder(View view) {
        super(view);
        // missingId follows the lookup in progress, so the exception names the first view that was
        // not found; the image view is checked before the chat view.
        int missingId = 2131362336;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362336);
        if (imageView != null) {
            missingId = 2131362973;
            ChatViewSeaSea chatViewSeaSea = (ChatViewSeaSea) ViewBindings.findChildViewById(view, 2131362973);
            if (chatViewSeaSea != null) {
                RelativeLayout layout = (RelativeLayout) view;
                this.binding = new n1(20, imageView, chatViewSeaSea);
                return;
            }
        }
        // This line is reached only when a lookup returned null, and the message gives the
        // resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
