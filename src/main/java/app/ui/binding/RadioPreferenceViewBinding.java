/*
 * Binds the radio button, title and summary of a radio preference row. There is no inflate method,
 * so the caller must already have put the layout into rootView before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.LiteTextView;

/**
 * Holds the views of RadioPreferenceViewSea (layout radio_preference_view, merged into the row).
 */
public final class RadioPreferenceViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final LiteTextView titleView;

    @NonNull
    public final LiteTextView summaryView;

    public RadioPreferenceViewBinding(@NonNull View rootView, @NonNull RadioButton radioButton, @NonNull LiteTextView titleView,
            @NonNull LiteTextView summaryView) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.titleView = titleView;
        this.summaryView = summaryView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioPreferenceViewBinding bind(@NonNull View rootView) {
        // id holds the last id tried; the nested checks stop at the first missing view and fall
        // through to the throw, whose message then names that id, for example the summary id when
        // only the summary is absent.
        int id = R.id.radioButton;
        // The generic lookup takes RadioButton from the assignment, so a view of another class
        // still fails with ClassCastException.
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton != null) {
            id = R.id.titleView;
            LiteTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.summaryView;
                LiteTextView summaryView = ViewBindings.findChildViewById(rootView, id);
                if (summaryView != null) {
                    return new RadioPreferenceViewBinding(rootView, radioButton, titleView, summaryView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
