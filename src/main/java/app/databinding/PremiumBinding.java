/*
 * View binding for the premium layout. inflate builds the view tree, bind finds the three plan
 * views and the restore button, and the instance keeps them as fields. The plan and restore views
 * are looked up in a fixed order, and the first one missing stops the lookup with an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;
import com.jalrifen.formessenger.messages.commonsea.widget.PremiumViewSea;

/**
 * Holds the views of the premium screen (layout premium): the three plan cards and the restore
 * button.
 */
public final class PremiumBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PremiumViewSea oneMonth;

    @NonNull
    public final PremiumViewSea sixMonths;

    @NonNull
    public final PremiumViewSea oneYear;

    @NonNull
    public final LiteTextView restoreButton;

    private PremiumBinding(@NonNull LinearLayout root, @NonNull PremiumViewSea oneMonth, @NonNull PremiumViewSea sixMonths,
            @NonNull PremiumViewSea oneYear, @NonNull LiteTextView restoreButton) {
        this.root = root;
        this.oneMonth = oneMonth;
        this.sixMonths = sixMonths;
        this.oneYear = oneYear;
        this.restoreButton = restoreButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and attaches nothing, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached and then added by hand. parent must not be null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static PremiumBinding bind(@NonNull View rootView) {
        // The order is month, six months, year, then restore; the first null skips all later
        // lookups.
        int id = R.id.oneMonth;
        PremiumViewSea oneMonth = ViewBindings.findChildViewById(rootView, id);
        if (oneMonth != null) {
            id = R.id.sixMonths;
            PremiumViewSea sixMonths = ViewBindings.findChildViewById(rootView, id);
            if (sixMonths != null) {
                id = R.id.oneYear;
                PremiumViewSea oneYear = ViewBindings.findChildViewById(rootView, id);
                if (oneYear != null) {
                    id = R.id.restoreButton;
                    LiteTextView restoreButton = ViewBindings.findChildViewById(rootView, id);
                    if (restoreButton != null) {
                        // rootView must be the LinearLayout at the root of the layout, or this
                        // cast fails.
                        return new PremiumBinding((LinearLayout) rootView, oneMonth, sixMonths, oneYear, restoreButton);
                    }
                }
            }
        }
        // id still holds the view that was missing, so the message names exactly that one.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
