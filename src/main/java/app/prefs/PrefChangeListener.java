/*
 * Preference change listener that forwards each changed key name to an Rx emitter as the next
 * item, in the order the changes arrive.
 */
package app.prefs;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ObservableEmitter emitter;

    public PrefChangeListener(ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

        emitter.onNext(key);
    }

}
