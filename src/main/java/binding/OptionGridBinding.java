/*
 * Binds a titled option grid to its two views. bind looks up the title and then the grid by id
 * inside the given root, stopping at the first one missing. If both are found, it keeps the root
 * view as given, so any view type can be the root.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of a grid of options under a title: the title and the grid list.
 */
public final class OptionGridBinding {

    @NonNull
    public final View root;

    @NonNull
    public final LiteTextView title;

    @NonNull
    public final RecyclerView grid;

    public OptionGridBinding(@NonNull View root, @NonNull LiteTextView title, @NonNull RecyclerView grid) {
        this.root = root;
        this.title = title;
        this.grid = grid;
    }

    /** Throws NullPointerException naming the first required id not found. */
    @NonNull
    public static OptionGridBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception below names the first
        // view that was not found, even when both are missing.
        int id = 2131364614;
        LiteTextView title = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = 2131364615;
            RecyclerView grid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (grid != null) {
                // rootView is stored as root without a lookup or a cast.
                return new OptionGridBinding(rootView, title, grid);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
