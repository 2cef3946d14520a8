/*
 * An immutable wrapper of one Intent, so the compose screen's navigation requests can travel as
 * events.
 */
package events;

import android.content.Intent;

/** A screen the compose screen asks its navigator to open, as the intent that starts it. */
public class ComposeNavigationEvent {
    public final Intent intent;

    public ComposeNavigationEvent(Intent intent) {
        this.intent = intent;
    }
}
