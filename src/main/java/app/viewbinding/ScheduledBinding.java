/*
 * Inflates or wraps the scheduled_activity layout and gathers its ConstraintLayout root and five
 * required child views into one holder with final fields. Both inflate overloads end in bind,
 * which finds each child by id, stops on the first one missing, and then casts the root. Callers
 * use getRoot as the screen's content and the fields to reach the children.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the scheduled messages screen (layout scheduled_activity): the toolbar with its title, a view kept hidden, the empty state and the message list.
 */
public final class ScheduledBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View toolbar;

    @NonNull
    public final View titleView;

    @NonNull
    public final View hiddenView;

    @NonNull
    public final View emptyState;

    @NonNull
    public final View recycler;

    /**
     * Stores the views without checking them; bind is the path that verifies each one exists
     * before calling this.
     */
    public ScheduledBinding(@NonNull ConstraintLayout root, @NonNull View toolbar, @NonNull View titleView, @NonNull View hiddenView, @NonNull View emptyState, @NonNull View recycler) {
        this.root = root;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.hiddenView = hiddenView;
        this.emptyState = emptyState;
        this.recycler = recycler;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScheduledBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is the layout root itself rather than
        // the parent; attaching is done by hand below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.scheduled_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static ScheduledBinding bind(@NonNull View rootView) {
        // A single id variable is reused so the exception message always names the id whose lookup
        // just failed.
        int id;
        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // getResourceName turns the numeric id into its readable resource name for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleView;
        View titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.hiddenView;
        View hiddenView = ViewBindings.findChildViewById(rootView, id);
        if (hiddenView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.emptyState;
        View emptyState = ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler;
        View recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // throws ClassCastException here.
        return new ScheduledBinding((ConstraintLayout) rootView, toolbar, titleView, hiddenView, emptyState, recycler);
    }
}
