/*
 * Plain holder of two views, assigned once in the constructor with no lookup; callers pass both
 * views already found.
 */
package recipients;

import android.widget.FrameLayout;

import com.jalrifen.formessenger.messages.commonsea.widget.RadioPreferenceViewSea;

/** The views of a radio-preference row: the root frame and its pref view (R.id.pref). */
public final class RadioPreferenceBinding {
    public final FrameLayout root;
    public final RadioPreferenceViewSea pref;

    public RadioPreferenceBinding(FrameLayout root, RadioPreferenceViewSea pref) {
        this.root = root;
        this.pref = pref;
    }
}
