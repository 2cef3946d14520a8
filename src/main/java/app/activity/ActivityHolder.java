/*
 * Wraps one Activity in a final public field that the constructor sets once.
 */
package app.activity;

import android.app.Activity;

/** The activity that a screen's injector was made for, as its providers read it. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
