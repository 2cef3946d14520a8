/*
 * Both inflate pairs share bind, which looks up five views by role id, requires four and leaves
 * extraView null when the layout lacks it. The binding also carries the dependencies of the bulk
 * actions; attachDependencies sets all five at once, and until it is called they are null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of a list screen by role; one class serves two layouts. archive_activity: titleView the title, primaryView the conversation list, secondaryView the toolbar, auxiliaryView the empty text, extraView a bar kept hidden. gallery_activity: titleView the title, primaryView the toolbar, secondaryView the subtitle, auxiliaryView the pager; it has no extraView.
 */
public final class ContactsBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View titleView;

    @NonNull
    public final View primaryView;

    @NonNull
    public final View secondaryView;

    @NonNull
    public final View auxiliaryView;

    @Nullable
    public final View extraView;

    /**
     * Only extraView may be null; bind has already found the others before this runs.
     */
    public ContactsBinding(@NonNull ConstraintLayout root, @NonNull View titleView, @NonNull View primaryView, @NonNull View secondaryView, @NonNull View auxiliaryView, @Nullable View extraView) {
        this.root = root;
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.auxiliaryView = auxiliaryView;
        this.extraView = extraView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactsBinding inflateArchive(@NonNull LayoutInflater inflater) {
        // Without a parent the layout's own layout_ attributes on its root are not applied.
        return inflateArchive(inflater, null, false);
    }

    @NonNull
    public static ContactsBinding inflateArchive(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root; when given, the parent only
        // supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.archive_activity, parent, false);
        // A true attachToParent with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactsBinding inflateGallery(@NonNull LayoutInflater inflater) {
        return inflateGallery(inflater, null, false);
    }

    @NonNull
    public static ContactsBinding inflateGallery(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same steps as inflateArchive with the other layout; gallery_activity binds even though
        // it has no extraView.
        View root = inflater.inflate(R.layout.gallery_activity, parent, false);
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
        int id;
        id = R.id.titleView;
        View titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.primaryView;
        View primaryView = ViewBindings.findChildViewById(rootView, id);
        if (primaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.secondaryView;
        View secondaryView = ViewBindings.findChildViewById(rootView, id);
        if (secondaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.auxiliaryView;
        View auxiliaryView = ViewBindings.findChildViewById(rootView, id);
        if (auxiliaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.extraView;
        // No null check here, so this is the one view a layout may leave out.
        View extraView = ViewBindings.findChildViewById(rootView, id);
        // The root cast comes last; a root that is not a ConstraintLayout throws
        // ClassCastException after all lookups succeed.
        return new ContactsBinding((ConstraintLayout) rootView, titleView, primaryView, secondaryView, auxiliaryView, extraView);
    }

    // The screen's bulk delete/archive (app.actions3.BulkActionTask and its dialog) reads
    // what it needs from the binding of the list it acts on.

    /** The screen's context, for the dialog's texts. */
    public android.content.Context context;

    /** Deletes the conversations for good (params: app.threads.ThreadUpdate). */
    public app.threads.NotificationHost conversations;

    /** The preferences holder (its threadCount). */
    public pa.AnalyticsTracker analytics;

    /** Deletes or archives the stored threads by id. */
    public app.tasks.TaskRunner tasks;

    /** Marks the threads' messages read (params: the thread ids). */
    public app.threads.ParamsFlowableMapper lists;

    /** Gives the binding the dependencies of the bulk actions; returns this binding. */
    public ContactsBinding attachDependencies(android.content.Context context, app.threads.NotificationHost conversations, pa.AnalyticsTracker analytics, app.tasks.TaskRunner tasks, app.threads.ParamsFlowableMapper lists) {
        // The fields stay public and can be set one by one; this method sets all five and returns
        // the binding so it can be chained after bind or an inflate call.
        this.context = context;
        this.conversations = conversations;
        this.analytics = analytics;
        this.tasks = tasks;
        this.lists = lists;
        return this;
    }
}
