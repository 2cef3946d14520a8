/*
 * Holds the row for view type 3 in PartAdapter, the one that FileBinder renders. It looks up four
 * required children in a fixed order and wraps them with the root FrameLayout in a FileBinding.
 * The first child that cannot be found stops construction, and its ID is reported in the
 * exception.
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

public final class ContactViewHolder extends BaseViewHolder {
    public final FileBinding binding;

    public ContactViewHolder(View view) {
        super(view);
        int id;
        String resourceName;
        // Each lookup runs only if the one before it succeeded. If a lookup fails, its ID is
        // stored in id so the error names the exact missing view.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362212);
        if (constraintLayout != null) {
            LiteTextView textView = (LiteTextView) ViewBindings.findChildViewById(view, 2131362213);
            if (textView != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362291);
                if (imageView != null) {
                    LiteTextView textView2 = (LiteTextView) ViewBindings.findChildViewById(view, 2131362752);
                    if (textView2 != null) {
                        this.binding = new FileBinding((FrameLayout) view, constraintLayout, textView, imageView, textView2);
                        return;
                    }
                    id = 2131362752;
                } else {
                    id = 2131362291;
                }
            } else {
                id = 2131362213;
            }
        } else {
            id = 2131362212;
        }
        // Only the first missing view is reported, even if several are absent. The root is cast to
        // FrameLayout, so the layout root must be one.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
