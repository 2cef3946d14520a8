package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;

/**
 * Holds the views of the premium screen (layout premium_activity): the three plan views and the restore link.
 */
public final class PremiumBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View oneMonth;

    @NonNull
    public final View sixMonths;

    @NonNull
    public final View oneYear;

    @NonNull
    public final View restoreButton;

    public PremiumBinding(@NonNull ConstraintLayout root, @NonNull View oneMonth, @NonNull View sixMonths, @NonNull View oneYear, @NonNull View restoreButton) {
        this.root = root;
        this.oneMonth = oneMonth;
        this.sixMonths = sixMonths;
        this.oneYear = oneYear;
        this.restoreButton = restoreButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.premium_activity, parent, false);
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
        int id;
        id = R.id.oneMonth;
        View oneMonth = ViewBindings.findChildViewById(rootView, id);
        if (oneMonth == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sixMonths;
        View sixMonths = ViewBindings.findChildViewById(rootView, id);
        if (sixMonths == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.oneYear;
        View oneYear = ViewBindings.findChildViewById(rootView, id);
        if (oneYear == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.restoreButton;
        View restoreButton = ViewBindings.findChildViewById(rootView, id);
        if (restoreButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new PremiumBinding((ConstraintLayout) rootView, oneMonth, sixMonths, oneYear, restoreButton);
    }
}
