/*
 * Binds an inflated recipient row to its child views. The constructor looks up the avatar, the
 * main layout and the title by ID and wraps them in a TransportRequest kept in binding. If any of
 * them is absent it throws NullPointerException naming the first ID not found.
 */
package recipients;

import app.notification2.TransportRequest;
import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.AvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaTextView;

import androidx.viewbinding.ViewBindings;

public final class AvatarViewHolder extends BaseViewHolder {
    public final TransportRequest binding;

    public AvatarViewHolder(View view) {
        super(view);
        // i always holds the ID currently being looked up, so the exception names the first
        // missing view; with avatar present but mainLayout absent, for example, the message names
        // mainLayout.
        int i = R.id.avatar;
        AvatarViewSea avatar = (AvatarViewSea) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            // The cast requires the row's root to be a RelativeLayout; any other root type fails
            // here with ClassCastException even though the local is not used afterwards.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.mainLayout;
            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mainLayout);
            if (mainLayout != null) {
                i = R.id.recipient_title;
                SeaTextView recipientTitle = (SeaTextView) ViewBindings.findChildViewById(view, R.id.recipient_title);
                if (recipientTitle != null) {
                    this.binding = new TransportRequest(avatar, mainLayout, recipientTitle, false);
                    return;
                }
            }
        }
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        throw nullPointerException;
    }
}
