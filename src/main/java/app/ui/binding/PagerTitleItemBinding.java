/*
 * Inflates or binds the one-title layout and keeps its root and title view. inflate always
 * inflates without attaching, adds the root to parent on request, and then hands the root to bind.
 * bind finds the title view and, if it is absent, fails with the id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of one page title of PagerTitleViewSea (layout pager_title_item).
 */
public final class PagerTitleItemBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final LiteTextView title;

    public PagerTitleItemBinding(@NonNull View rootView, @NonNull LiteTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params without adding the view;
        // attachToParent set to true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.pager_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerTitleItemBinding bind(@NonNull View rootView) {
        int id = R.id.title;
        LiteTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when the title was found, so both fields of the result are set.
        return new PagerTitleItemBinding(rootView, title);
    }
}
