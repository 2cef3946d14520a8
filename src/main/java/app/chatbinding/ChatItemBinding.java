/*
 * Holds the root FrameLayout and chat view of a bubble layout so holders reach them without
 * looking views up; getRoot returns the root exactly as passed in.
 */
package app.chatbinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of a message part drawn as a chat bubble: the root and its chat view. The layout kind
 * is kept as given (the chat holder passes 20).
 */
public final class ChatItemBinding {

    public final int kind;
    public final FrameLayout root;
    public final View chatView;

    public ChatItemBinding(int kind, FrameLayout root, View chatView) {
        this.kind = kind;
        this.root = root;
        this.chatView = chatView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
