/*
 * Binds the contacts screen's layout to typed fields. Both inflate overloads build the layout and
 * then pass its root to bind. bind looks the views up one by one in a fixed order and throws at
 * the first one missing. It then casts the root to ConstraintLayout, so the layout's root must be
 * of that type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the contacts screen (layout contacts_activity): the toolbar, the search field with its clear button, the divider under them and the contact list.
 */
public final class ContactsBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View searchInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    public ContactsBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull View searchInput, @NonNull ImageView clearButton, @NonNull View divider, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so inflate returns the layout's own root instead of the
        // parent, which bind needs for its ConstraintLayout cast. Attaching is done separately by
        // addView below.
        View root = inflater.inflate(R.layout.contacts_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout without one of the required ids fails the
        // same way as a direct bind call.
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static ContactsBinding bind(@NonNull View rootView) {
        // A single id variable is declared before the checks. Each check reads it to name the
        // missing view, and the first failure in order (toolbar, searchInput, clearButton,
        // divider, recyclerView) is the one reported.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.searchInput;
        // searchInput and divider are kept as plain Views, so any widget type with those ids is
        // accepted without a cast.
        View searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.clearButton;
        ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout,
        // even after every child was found.
        return new ContactsBinding((ConstraintLayout) rootView, toolbar, searchInput, clearButton, divider, recyclerView);
    }
}
