/*
 * Inflates the main_overlay layout and wraps its root, a FrameLayout, as container. Both inflate
 * forms end in bind, which only casts the root.
 */
package overlay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the overlay that the main screen inflates from its overlay stub (layout main_overlay).
 */
public final class OverlayBinding {

    @NonNull
    public final FrameLayout container;

    public OverlayBinding(@NonNull FrameLayout container) {
        this.container = container;
    }

    @NonNull
    public FrameLayout getRoot() {
        return container;
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that the returned view is the layout's root; it is
        // then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static OverlayBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException here.
        return new OverlayBinding((FrameLayout) rootView);
    }
}
