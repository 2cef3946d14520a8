/*
 * Ties one inflated layout to typed fields: inflate builds the view tree, bind finds each required
 * child by id and throws on the first one absent, and the constructor stores what was found.
 * Callers then read the fields instead of searching the tree; titleText and titleView are the same
 * view under two names.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the emoji store category screen (layout emoji_category_activity): the toolbar and its title (also read as titleView), the emoji grid, the action link, the progress bar and the error view.
 */
public final class BackgroundBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View actionText;

    @NonNull
    public final View progressBar;

    @NonNull
    public final View errorLayout;

    /** The title again, under the name the store content reads. */
    @NonNull
    public final View titleView;

    /**
     * Both title fields get the same object, so a change made through one shows through the other.
     */
    public BackgroundBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull View titleText, @NonNull RecyclerView recyclerView, @NonNull View actionText, @NonNull View progressBar, @NonNull View errorLayout) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.titleView = titleText;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.progressBar = progressBar;
        this.errorLayout = errorLayout;
    }

    /**
     * The inflated root, the view to hand to setContentView or to a parent.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, so the
        // root's layout_ attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then adding the view lets the parent shape the root's
        // layout params, while bind still receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.emoji_category_activity, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static BackgroundBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so each exception names that view's resource in
        // the form package:id/name.
        int id;
        id = R.id.toolbar;
        // findChildViewById searches below the root, not the root itself.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleText;
        View titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.actionText;
        View actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        View progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.errorLayout;
        View errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
        // here.
        return new BackgroundBinding((ConstraintLayout) rootView, toolbar, titleText, recyclerView, actionText, progressBar, errorLayout);
    }
}
