/*
 * Holds static view helpers; the private constructor keeps the class from being created.
 */
package extensions;

import android.view.View;

/** Small view helpers. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Shows the view, or hides it without keeping its space. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
