/*
 * Ties one search result row to typed fields: bind finds the header group, avatars, date, title
 * and snippet by id below the row's root and passes them to the constructor, which only stores
 * them. A row missing any of them throws instead of producing a binding with a null field.
 */
package common;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.GroupAvatarViewSea;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of a search result row (layout search_list_item): the header group shown above
 * the first message result, the avatars, the date, the title and the snippet.
 */
public final class ContactsBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group headerGroup;

    @NonNull
    public final GroupAvatarViewSea avatars;

    @NonNull
    public final LiteTextView date;

    @NonNull
    public final LiteTextView title;

    @NonNull
    public final LiteTextView snippet;

    /**
     * Stores views already found; no checks run here, so they happen only through bind.
     */
    public ContactsBinding(@NonNull ConstraintLayout root, @NonNull Group headerGroup, @NonNull GroupAvatarViewSea avatars,
            @NonNull LiteTextView date, @NonNull LiteTextView title, @NonNull LiteTextView snippet) {
        this.root = root;
        this.headerGroup = headerGroup;
        this.avatars = avatars;
        this.date = date;
        this.title = title;
        this.snippet = snippet;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Looks up each view; the first one missing stops with an exception that names its id. */
    @NonNull
    public static ContactsBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded and first moves id forward, so
        // the single throw at the end names the first missing view: a missing date reports
        // conversationDate, and title and snippet are never searched.
        int id = R.id.headerGroup;
        Group headerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
        if (headerGroup != null) {
            id = R.id.conversationAvatars;
            GroupAvatarViewSea avatars = (GroupAvatarViewSea) ViewBindings.findChildViewById(rootView, id);
            if (avatars != null) {
                id = R.id.conversationDate;
                LiteTextView date = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
                if (date != null) {
                    id = R.id.conversationTitle;
                    LiteTextView title = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = R.id.conversationSnippet;
                        LiteTextView snippet = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
                        if (snippet != null) {
                            // The cast expects a ConstraintLayout root; any other root type throws
                            // ClassCastException instead of the missing-view message.
                            return new ContactsBinding((ConstraintLayout) rootView, headerGroup, avatars, date, title, snippet);
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id is still that lookup's id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
