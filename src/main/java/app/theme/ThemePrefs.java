/*
 * Wraps the refresh preference of ThemeColors into a stream that the settings tab can observe,
 * delaying the preference read until subscription.
 */
package app.theme;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;

/**
 * The theme preferences of ThemeColors as the settings tab reads them: theme.changes emits each
 * time the theme (or the font) is changed, that is each flip of the refresh preference after the
 * current value.
 */
public final class ThemePrefs {
    public final Theme theme;

    public ThemePrefs(ThemeColors colors) {
        this.theme = new Theme(colors);
    }

    public static final class Theme {
        /**
         * The identity map passes the values through unchanged; skip(1) drops the value each new
         * subscriber gets first, leaving only later flips.
         */
        public final ObservableMap changes;

        Theme(ThemeColors colors) {
            // Read at subscription: the colours' preferences are set after this holder is made.
            this.changes = new ObservableMap(Observable.defer(() -> colors.preferences.refreshToggle.asObservable().skip(1)), Functions.identity());
        }
    }
}
