/*
 * Builds a text bubble binding by looking up four required children of the item's FrameLayout: two
 * ImageViews and two LiteTextViews.
 */
package app.ui.holder;

import app.viewhost.BaseViewHolder;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import androidx.viewbinding.ViewBindings;


public final class TextBubbleHolder extends BaseViewHolder {
    public final TextBubbleBinding binding;

    public TextBubbleHolder(View view) {
        super(view);
        final FrameLayout root = (FrameLayout) view;

        final int id1 = 2131362108, id2 = 2131362381, id3 = 2131362514, id4 = 2131363003, missingId;
        // Each lookup runs only if the previous one succeeded, so the first absent child's ID
        // becomes missingId and later children go unchecked. For example, if the first three exist
        // but the fourth does not, missingId is the fourth ID.
        ImageView r1 = (ImageView) ViewBindings.findChildViewById(root, id1);
        if (r1 != null) {
            LiteTextView r2 = (LiteTextView) ViewBindings.findChildViewById(root, id2);
            if (r2 != null) {
                LiteTextView r3 = (LiteTextView) ViewBindings.findChildViewById(root, id3);
                if (r3 != null) {
                    ImageView r4 = (ImageView) ViewBindings.findChildViewById(root, id4);
                    if (r4 != null) {
                        TextBubbleBinding b = new TextBubbleBinding(root, r1, r3, r4);
                        this.binding = b;
                        return;
                    }
                    missingId = id4;
                } else {
                    missingId = id3;
                }
            } else {
                missingId = id2;
            }
        } else {
            missingId = id1;
        }
        // The missing ID's resource name goes into the NullPointerException message, and binding
        // is never assigned because the constructor throws.
        Resources r = root.getResources();
        String name = r.getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
