/*
 * View holder for a row whose whole item view is the chat widget; the binding keeps a typed
 * reference to it, so code that binds the row needs no cast of its own.
 */
package items;

import android.view.View;

import app.viewhost.BaseViewHolder;

import com.jalrifen.formessenger.messages.commonsea.widget.ChatViewSeaSea;

/**
 * A chat bubble row that also shows its time, whose root is the chat view.
 */
public final class ChatTimeHolder extends BaseViewHolder {

    /** The views of the row: the root chat view. */
    public static final class Binding {
        public final ChatViewSeaSea chatView;

        public Binding(ChatViewSeaSea chatView) {
            this.chatView = chatView;
        }
    }

    public final Binding binding;

    /** The item view must be a ChatViewSeaSea; any other view throws ClassCastException. */
    public ChatTimeHolder(View view) {
        super(view);
        // The binding's chat view is the same object as itemView, cast once at creation.
        this.binding = new Binding((ChatViewSeaSea) view);
    }
}
