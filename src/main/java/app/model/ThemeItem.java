/*
 * Immutable description of one choice in the theme chooser. Its only behaviour is a toString that
 * lists all three fields.
 */
package app.model;

/**
 * One theme of the theme chooser: its name (as the app's themes store it, e.g. "White"), its key
 * and its preview picture.
 */
public final class ThemeItem {
    public final String name;
    public final String keyTheme;
    /** Path or URL of the preview (e.g. file:///android_asset/thumb_theme/light.webp). */
    public final String imageThumb;

    public ThemeItem(String name, String keyTheme, String imageThumb) {
        this.name = name;
        this.keyTheme = keyTheme;
        this.imageThumb = imageThumb;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null instead of failing.
        return "ThemeItem(name=" + name + ", keyTheme=" + keyTheme + ", imageThumb=" + imageThumb + ')';
    }
}
