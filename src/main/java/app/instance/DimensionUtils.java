/*
 * Converts dp to pixels and sets a view's layout width.
 */
package app.instance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Size helpers for views: density-independent pixels to pixels, and a view's width.
 */
public class DimensionUtils {

    /** The pixel size of dp density-independent pixels on this context's display, rounded. */
    public static int dpToPx(Context context, int dp) {
        // With density 2.625, dp 16 gives 42.0 and so 42, while dp 10 gives 26.25, rounded to 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the view's layout width to size pixels and asks for a new layout. */
    public static void applySize(int size, View view) {
        // The view must already have layout params, or this throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        view.requestLayout();
    }
}
