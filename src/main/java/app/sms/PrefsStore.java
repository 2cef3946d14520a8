/*
 * Wraps the app's SharedPreferences file, named after the package, as one lazily created instance
 * guarded by a static lock object. The constructor opens the file, keeps a single editor and
 * registers itself as the change listener, so every change reaches onSharedPreferenceChanged,
 * which walks the listeners list. getString returns the stored string or the caller's default.
 */
package app.sms;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import event.PageChangeEvent;

public final class PrefsStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final PageChangeEvent lock;
    public static PrefsStore instance;
    public final SharedPreferences.Editor editor;
    public final ArrayList listeners;
    public final SharedPreferences prefs;

    static {
        lock = new PageChangeEvent(9);
    }

    /** The one store of the app, made on first use from the application context. */
    public static PrefsStore getInstance(Context context) {
        // Locking makes concurrent first calls create only one instance, and all of them receive
        // it.
        synchronized (lock) {
            if (instance == null) {
                // The application context is used, so the single instance is not tied to the
                // caller's own context.
                instance = new PrefsStore(context.getApplicationContext());
            }
            return instance;
        }
    }

    public PrefsStore(Context context) {
        super();
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.editor = this.prefs.edit();
        this.listeners = new ArrayList();
        this.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public final String getString(String str, String s1) {
        String s = this.prefs.getString(str, s1);
        // If the lookup yields null, the caller's default is returned.
        String result = s1;
        if (s != null) {
            result = s;
        }
        return result;
    }

    /**
     * Synchronized, so two change callbacks cannot walk the listener list at the same time.
     */
    @Override
    public final synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // A null key names no single changed entry, so no listener is visited.
        if(key == null) return;
        Iterator iterator = this.listeners.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while(iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            throw new ClassCastException();
        }
    }
}
