/*
 * Static lookups against a context's theme and resources, plus two toast helpers. Attribute
 * lookups use Theme.resolveAttribute with references followed, so the result is the last value in
 * a chain of references.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads values of the current theme and colour resources for a context.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /** The resource id that the theme attribute points at, or 0 when the theme doesn't set it. */
    public static int resolveAttr(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        // When the theme lacks the attribute, the call returns false and leaves value as it was
        // created, so resourceId stays 0.
        context.getTheme().resolveAttribute(attributeId, value, true);
        return value.resourceId;
    }

    /** The colour of a colour resource. */
    public static int resolveColor(Context context, int colorRes) {
        // Throws Resources.NotFoundException for an id that names no resource.
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour that the theme attribute holds, following a reference to a colour resource. */
    public static int resolveAttrColor(Context context, int attributeId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, value, true);
        // A nonzero resourceId means the value came from a resource, so the colour is read from
        // that resource. Otherwise data holds the literal colour, or 0 (transparent) when the
        // attribute is unset.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /** The theme's background for touchable items (selectableItemBackground). */
    public static int themeBackground(Context context) {
        // Gives a drawable resource id, not a drawable.
        return resolveAttr(context, android.R.attr.selectableItemBackground);
    }


    /** Shows the message in a short toast. */
    public static void showMessage(Context context, String message) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shows the string resource in a short toast. */
    public static void showMessage(Context context, int messageId) {
        android.widget.Toast.makeText(context, messageId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
