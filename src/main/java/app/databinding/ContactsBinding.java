/*
 * View binding for the theme chooser layout. inflate creates the view tree, and bind looks up its
 * required children and returns an object whose fields give direct access to them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the theme chooser (layout fragment_choose_theme): the pager of the themes'
 * previews and the apply button.
 */
public final class ContactsBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView applyButton;

    private ContactsBinding(@NonNull LinearLayout root, @NonNull ViewPager pager, @NonNull TextView applyButton) {
        this.root = root;
        this.pager = pager;
        this.applyButton = applyButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand, so the parent's layout params still
        // apply. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choose_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static ContactsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the exception names the one that was
        // missing.
        int id = R.id.choosePager;
        ViewPager pager = ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            id = R.id.chooseApply;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton != null) {
                // The root must be the layout's LinearLayout itself, or this cast fails.
                return new ContactsBinding((LinearLayout) rootView, pager, applyButton);
            }
        }
        // Reached only when a lookup returned null. The id is turned into its resource name, not
        // shown as a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
