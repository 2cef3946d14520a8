/*
 * Thin forwarders to g_2 with the same argument order, adding no logic of their own.
 */
package android.support.v4.media.session;

import android.view.View;
import android.widget.ImageView;

/** The view helpers of g_2 under the readable names the emoji keyboard calls. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Shows the view, or takes it out of the layout. */
    public static void setVisible(View view, boolean visible) {
        // Hidden views use GONE, so they take up no space.
        g_2.X(view, visible);
    }

    /** Tints the image. */
    public static void setImageTint(ImageView view, int color) {
        g_2.V(view, color);
    }
}
