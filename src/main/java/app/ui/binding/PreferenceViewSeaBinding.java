/*
 * Wraps the views of one preference row built from a merge layout, so callers reach the icon,
 * title, summary, badge, container and switch through fields instead of lookups. inflate adds the
 * layout's children straight into the given parent and then hands that parent to bind, which finds
 * each child by id and fails fast on the first one missing. The binding only holds references; it
 * owns no state and sets no values on the views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.SeaSwitch;

/**
 * Holds the views of PreferenceViewSea (layout preference_view_sea, merged into the row).
 */
public final class PreferenceViewSeaBinding {

    /**
     * For a binding made by inflate this is the parent that received the merged children, so it
     * may also hold views that the layout did not add.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LiteTextView titleText;

    @NonNull
    public final LiteTextView summaryText;

    /**
     * Typed as a plain View, so the badge id may sit on any view class without a cast failing in
     * bind.
     */
    @NonNull
    public final View badge;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SeaSwitch checkBox;

    public PreferenceViewSeaBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull LiteTextView titleText, @NonNull LiteTextView summaryText, @NonNull View badge, @NonNull FrameLayout container, @NonNull SeaSwitch checkBox) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.badge = badge;
        this.container = container;
        this.checkBox = checkBox;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a merge: it is inflated into parent, which becomes the root. */
    @NonNull
    public static PreferenceViewSeaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The inflate call must come first, because bind searches parent for the new children; on
        // an empty parent it would throw on the icon lookup.
        inflater.inflate(R.layout.preference_view_sea, parent);
        return bind(parent);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static PreferenceViewSeaBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.icon;
        // The lookup searches below rootView; a view with this id but another class makes the cast
        // throw ClassCastException instead of the message below.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.titleText;
        LiteTextView titleText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.summaryText;
        LiteTextView summaryText = (LiteTextView) ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.badge;
        View badge = ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.checkBox;
        SeaSwitch checkBox = (SeaSwitch) ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all six lookups succeed, so every field of the binding is non-null.
        return new PreferenceViewSeaBinding(rootView, icon, titleText, summaryText, badge, container, checkBox);
    }
}
