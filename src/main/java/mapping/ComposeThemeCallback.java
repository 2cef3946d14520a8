/*
 * A Function1 that ignores its argument, asks the activity to rebuild its options menu, and
 * returns Unit. The theme field, like kind, is only stored and never read here.
 */
package mapping;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run for each compose state once a theme is applied: the options menu is built again so its icons
 * take the theme's toolbar colour. kind is the caller's tag and changes nothing.
 */
public final class ComposeThemeCallback implements Function1 {
    public final int kind;
    public final Activity activity;
    public final Object theme;

    public ComposeThemeCallback(int kind, Activity activity, Object theme) {
        this.kind = kind;
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object state) {
        // This only marks the menu invalid; the system calls onCreateOptionsMenu again later, not
        // within this call.
        activity.invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
