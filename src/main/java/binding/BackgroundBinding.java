/*
 * inflate builds container_activity unattached, adds it to the parent when asked, and passes the
 * root to bind, which looks up each required child in a fixed order and wraps them with the root.
 * loadingGroup is not looked up: the constructor points it at the progress bar, so showing or
 * hiding either name acts on one view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of the screen that hosts a settings page (layout container_activity): a toolbar with its title, the shadow under it, a description, the container that the page goes into, and the loading views.
 */
public final class BackgroundBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LiteTextView toolbarTitle;

    @NonNull
    public final View toolbarShadow;

    @NonNull
    public final LiteTextView descriptionText;

    @NonNull
    public final View placeholder;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Group emptyGroup;

    /** The loading views that a page shows while it works (the progress bar). */
    @NonNull
    public final View loadingGroup;

    public BackgroundBinding(@NonNull ConstraintLayout root, @NonNull Toolbar toolbar, @NonNull LiteTextView toolbarTitle, @NonNull View toolbarShadow, @NonNull LiteTextView descriptionText, @NonNull View placeholder, @NonNull FrameLayout container, @NonNull ProgressBar progressBar, @NonNull Group emptyGroup) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.toolbarShadow = toolbarShadow;
        this.descriptionText = descriptionText;
        this.placeholder = placeholder;
        this.container = container;
        this.progressBar = progressBar;
        this.emptyGroup = emptyGroup;
        this.loadingGroup = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's layout params from, so the
        // layout's own layout_ attributes on the root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the layout root rather than the
        // parent; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.container_activity, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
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
        int id;
        id = R.id.toolbar;
        // The casts assume each id sits on a view of the declared type; any other type throws
        // ClassCastException rather than the missing-view exception.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbarTitle;
        LiteTextView toolbarTitle = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.toolbarShadow;
        // Kept as a plain View without a cast, so any view type is accepted.
        View toolbarShadow = ViewBindings.findChildViewById(rootView, id);
        if (toolbarShadow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.descriptionText;
        LiteTextView descriptionText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.placeholder;
        View placeholder = ViewBindings.findChildViewById(rootView, id);
        if (placeholder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.emptyGroup;
        // Looked up last; a missing Group still stops the whole bind, like the views before it.
        Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (emptyGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast last, so a root that is not a ConstraintLayout fails only after every
        // child was found.
        return new BackgroundBinding((ConstraintLayout) rootView, toolbar, toolbarTitle, toolbarShadow, descriptionText, placeholder, container, progressBar, emptyGroup);
    }
}
