/*
 * Holds the row used for audio parts and also the fallback row that PartAdapter builds when
 * creating a holder fails. It looks up the one required child view and wraps it, together with the
 * root FrameLayout, in a ChatItemBinding.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.chatbinding.ChatItemBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;

import androidx.viewbinding.ViewBindings;

public final class ChatViewHolder extends BaseViewHolder {
    public final ChatItemBinding binding;

    public ChatViewHolder(View view) {
        super(view);
        // If the child is missing, the holder is not created: the resource name is looked up and a
        // NullPointerException is thrown with it.
        ChatViewSeaSea chat = (ChatViewSeaSea) ViewBindings.findChildViewById(view, 2131362971);
        if (chat != null) {
            this.binding = new ChatItemBinding(20, (FrameLayout) view, chat);
            return;
        }
        String resourceName = view.getResources().getResourceName(2131362971);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
