/*
 * bind finds the grid's RecyclerView under a root view and wraps both; the root is cast to
 * ConstraintLayout, so a root of another type throws ClassCastException once the list is found.
 */
package app.views;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the grid dialog (layout dialog_grid): its root and the grid's list.
 */
public final class GridBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes views as given with no checks; bind is the path that makes sure the list exists.
     */
    public GridBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Looks up the list; a missing one stops with an exception that names its id. */
    @NonNull
    public static GridBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new GridBinding((ConstraintLayout) rootView, recyclerView);
    }
}
