/*
 * Carries the compose navigator, set once in the constructor and final, for the scheduled-messages
 * screen to use.
 */
package app.ui.scheduled;

import app.ui.ComposeNavigator;

/** The scheduled-messages screen's part that opens the compose screen for a new scheduled message. */
public class ScheduledHost {
    public final ComposeNavigator navigator;

    public ScheduledHost(ComposeNavigator navigator) {
        this.navigator = navigator;
    }
}
