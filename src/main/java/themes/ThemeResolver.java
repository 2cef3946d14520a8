/*
 * A stateless static helper that reads attributes from the context's current theme.
 */
package themes;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Colors of the current theme. */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /**
     * The color that the theme attribute attr names, such as android.R.attr.textColorPrimary. An
     * attribute that refers to a color resource (or a color state list) gives that color; one that
     * holds a color value gives it directly.
     */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed to their end. An attribute the
        // theme lacks leaves value untouched, so resourceId is 0 and data's default of 0 is
        // returned.
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }
}
