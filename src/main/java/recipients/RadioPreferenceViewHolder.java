/*
 * Binds an inflated radio-preference row. The constructor finds the pref child, pairs it with the
 * root FrameLayout in a RadioPreferenceBinding, and throws NullPointerException naming pref if
 * that child is absent.
 */
package recipients;

import app.viewhost.BaseViewHolder;

import android.view.View;
import android.widget.FrameLayout;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.commonsea.widget.RadioPreferenceViewSea;

import androidx.viewbinding.ViewBindings;

public final class RadioPreferenceViewHolder extends BaseViewHolder {
    public final RadioPreferenceBinding binding;

    public RadioPreferenceViewHolder(View view) {
        super(view);
        RadioPreferenceViewSea radioPreferenceViewSea = (RadioPreferenceViewSea) ViewBindings.findChildViewById(view, R.id.pref);
        if (radioPreferenceViewSea != null) {
            // The root cast requires a FrameLayout; a root of any other type throws
            // ClassCastException.
            this.binding = new RadioPreferenceBinding((FrameLayout) view, radioPreferenceViewSea);
            return;
        }
        // Only one view is required, so the message uses R.id.pref directly instead of a tracked
        // ID variable.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pref)));
        throw nullPointerException;
    }
}
