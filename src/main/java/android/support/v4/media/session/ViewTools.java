/*
 * Forwards each call unchanged to the matching g_2 helper, so the behaviour lives in one place.
 */
package android.support.v4.media.session;

import android.view.View;
import android.widget.ImageView;

/** The app's view helpers (g_2) under the names the store screen calls them by. */
public final class ViewTools {
    private ViewTools() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        g_2.X(view, visible);
    }

    /** Tints the image. */
    public static void setTint(ImageView view, int color) {
        g_2.V(view, color);
    }

    /** Tints the view's background. */
    public static void applyBackground(int color, View view) {
        // The colour comes first here, matching g_2.P, unlike setTint, where the view comes first.
        g_2.P(color, view);
    }
}
