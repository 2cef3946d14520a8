/*
 * Ties the dialog_choice layout to typed fields. inflate creates the view tree and hands its root
 * to bind. bind looks up the title, the list and both buttons by id, and builds a binding only
 * when all four are found. A binding is therefore never partly filled, and a layout missing any of
 * those ids fails as soon as it is bound.
 */
package app.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of the choice dialog (layout dialog_choice): the title, the list to choose from
 * (body) and the primary and secondary buttons.
 */
public final class ChoiceDialogBinding {

    /**
     * Every field is non-null because the private constructor is reached only after bind has found
     * each view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View title;

    @NonNull
    public final View body;

    @NonNull
    public final View primaryButton;

    @NonNull
    public final View secondaryButton;

    /**
     * The parameters keep the concrete view types, but the fields widen them to View, so callers
     * must cast back to use list or text methods.
     */
    private ChoiceDialogBinding(@NonNull LinearLayout root, @NonNull LiteTextView title, @NonNull RecyclerView body, @NonNull LiteTextView primaryButton, @NonNull LiteTextView secondaryButton) {
        this.root = root;
        this.title = title;
        this.body = body;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, and the root is added by hand when
        // attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.dialog_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view; the first one missing stops with an exception that names its id.
     */
    @NonNull
    public static ChoiceDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when one fails, the throw at the end still holds that
        // view's id and reports its resource name.
        int id = R.id.choiceTitle;
        LiteTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.choiceBody;
            RecyclerView body = ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.choicePrimary;
                LiteTextView primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = R.id.choiceSecondary;
                    LiteTextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        // The root is cast to LinearLayout, so the layout's top view must be one.
                        return new ChoiceDialogBinding((LinearLayout) rootView, title, body, primaryButton, secondaryButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
