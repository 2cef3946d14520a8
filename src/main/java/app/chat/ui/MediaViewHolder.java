/*
 * Holds the row for view type 0, the media bubble. It finds the bubble image and a second
 * ImageView, which MediaBinder uses as the avatar, and wraps them with the root FrameLayout in a
 * MediaItemBinding. If either view is missing, the constructor throws a NullPointerException that
 * names it.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.chatbinding.MediaItemBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrifen.formessenger.messages.commonsea.widget.BubbleImageViewSea;

import androidx.viewbinding.ViewBindings;

public final class MediaViewHolder extends BaseViewHolder {
    public final MediaItemBinding binding;

    public MediaViewHolder(View view) {
        super(view);
        int id;
        String resourceName;
        // The bubble is looked up first, so if both views are missing only the bubble's ID is
        // reported.
        BubbleImageViewSea view2 = (BubbleImageViewSea) ViewBindings.findChildViewById(view, 2131362878);
        if (view2 != null) {
            ImageView view3 = (ImageView) ViewBindings.findChildViewById(view, 2131363009);
            if (view3 != null) {
                // The root must be a FrameLayout, or this cast throws.
                this.binding = new MediaItemBinding((FrameLayout) view, view2, view3, false);
                return;
            }
            id = 2131363009;
        } else {
            id = 2131362878;
        }
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
