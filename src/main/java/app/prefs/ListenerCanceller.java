/*
 * Rx Cancellable that removes a preference change listener from the SharedPreferences held as the
 * target of the given StringSplitter.
 */
package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.functions.Cancellable;

import text.StringSplitter;

public final class ListenerCanceller implements Cancellable {
    public final StringSplitter preferences;
    public final PrefChangeListener listener;

    public ListenerCanceller(StringSplitter pref, PrefChangeListener listener) {
        super();
        this.preferences = pref;
        this.listener=listener;
    }

    /**
     * The cast requires target to be a SharedPreferences; anything else throws ClassCastException.
     */
    @Override
    public final void cancel() {
        ((SharedPreferences) this.preferences.target).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
