/*
 * Bundles the blocked list screen's frame, RecyclerView and empty text view; the constructor
 * stores them as given and getRoot hands back the frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the blocked conversations list (layout fragment_blocked): the frame, the
 * list and the text shown while the list is empty. The blocked screen builds it in onCreateView.
 */
public final class ConversationListBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView conversations;

    /** The list again, under the name the blocked screen reads. */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View emptyView;

    public ConversationListBinding(@NonNull FrameLayout root, @NonNull RecyclerView conversations, @NonNull View emptyView) {
        this.root = root;
        this.conversations = conversations;
        // list and conversations hold the same RecyclerView, so an adapter or layout manager set
        // through either name is the one both see.
        this.list = conversations;
        this.emptyView = emptyView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
