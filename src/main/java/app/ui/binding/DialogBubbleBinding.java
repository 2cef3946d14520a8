/*
 * Binds an inflated bubble dialog view. bindBubble looks up the label and the close icon under the
 * given root and returns them, with the root, in one immutable holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of the bubble dialog layout (dialog_bubble): the root row, the action label
 * (actionText) and the close icon (closeButton).
 */
public final class DialogBubbleBinding {
    public final LinearLayout root;

    public final LiteTextView label;

    public final ImageView content;

    private DialogBubbleBinding(LinearLayout root, LiteTextView label, ImageView content) {
        this.root = root;
        this.label = label;
        this.content = content;
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    public static DialogBubbleBinding bindBubble(View rootView) {
        // id always holds the view currently being looked up, so the exception below names
        // actionText if the label is missing and closeButton if only the icon is missing.
        int id = R.id.actionText;
        LiteTextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.closeButton;
            ImageView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // The root itself must be a LinearLayout, or this cast throws ClassCastException
                // after both children were found.
                return new DialogBubbleBinding((LinearLayout) rootView, label, content);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
