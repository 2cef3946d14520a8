/*
 * Static one-line wrappers around Android calls for dynamic launcher shortcuts and for the content
 * MIME types an input field declares it accepts.
 */
package app.theme;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

public abstract class ShortcutHelper {
    public static void applyDynamicShortcuts(ShortcutManager shortcutManager, ArrayList shortcuts) {
        // setDynamicShortcuts replaces the app's whole set of dynamic shortcuts with this list
        // rather than adding to it.
        shortcutManager.setDynamicShortcuts(shortcuts);
    }

    public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }

    public static void noOp() {
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // The array reference itself is stored, so the editor sees later changes made to it.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
