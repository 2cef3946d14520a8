/*
 * Holds one MenuAdapter for a choice dialog; the field is final, so the adapter is fixed once the
 * holder is built.
 */
package app.notificationprefs;

import app.ui.MenuAdapter;

/**
 * One choice dialog of the notification settings screen (the preview or the sound choices): the
 * MenuAdapter that lists its choices.
 */
public final class PrefsMenuHolder {
    public final MenuAdapter adapter;

    public PrefsMenuHolder(MenuAdapter adapter) {
        this.adapter = adapter;
    }
}
