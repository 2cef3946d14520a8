/*
 * Holds the row for view type 1 in PartAdapter, the one FavoritesUiState renders. It finds two
 * text views, an image and a ConstraintLayout in that order and wraps them with the root
 * FrameLayout in a FileBinding. Construction stops at the first missing view with a
 * NullPointerException that names it.
 */
package app.chat.ui;

import app.viewhost.BaseViewHolder;

import app.ui.binding.FileBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

import androidx.viewbinding.ViewBindings;

public final class FileViewHolder extends BaseViewHolder {
    public final FileBinding binding;

    public FileViewHolder(View view) {
        super(view);
        int id;
        String resourceName;
        // The lookups are nested, so a later view is looked up only after the earlier ones are
        // found. The else branches record the ID of the one that failed.
        LiteTextView view2 = (LiteTextView) ViewBindings.findChildViewById(view, 2131362381);
        if (view2 != null) {
            LiteTextView view3 = (LiteTextView) ViewBindings.findChildViewById(view, 2131362514);
            if (view3 != null) {
                ImageView view4 = (ImageView) ViewBindings.findChildViewById(view, 2131363003);
                if (view4 != null) {
                    ConstraintLayout view5 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363004);
                    if (view5 != null) {
                        this.binding = new FileBinding((FrameLayout) view, view2, view3, view4, view5);
                        return;
                    }
                    id = 2131363004;
                } else {
                    id = 2131363003;
                }
            } else {
                id = 2131362514;
            }
        } else {
            id = 2131362381;
        }
        // The resource name of the missing ID goes into the message. The exception is thrown from
        // the constructor, so no half-built holder is left behind.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
