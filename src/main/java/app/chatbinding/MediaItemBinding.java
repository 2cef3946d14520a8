/*
 * A plain holder of views for a media bubble: every field is fixed at construction and getRoot
 * returns the root as given. showAvatar is only stored; nothing here shows or hides the avatar
 * view from it.
 */
package app.chatbinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * The views of an image or video part in a message bubble: the root, the bubble image and the
 * avatar beside it. showAvatar is kept as given (the media holder passes false).
 */
public final class MediaItemBinding {

    public final FrameLayout root;
    public final View bubbleImage;
    public final View avatar;
    public final boolean showAvatar;

    public MediaItemBinding(FrameLayout root, View bubbleImage, View avatar, boolean showAvatar) {
        this.root = root;
        this.bubbleImage = bubbleImage;
        this.avatar = avatar;
        this.showAvatar = showAvatar;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
