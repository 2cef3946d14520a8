/* Stand-in for Firebase Remote Config (not served here): see the class comment. */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
 * does not serve and whose server can't be reached here. It keeps only the in-app defaults: a value
 * is the default set for its key, or Remote Config's own static default (false, 0, "") for a key
 * that has none; a test may serve a fetched value of its own for a key (setTestValue). Only the
 * members the app calls are here.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    /** The values a test had the server serve; they win over the defaults. */
    private final Map<String, Object> fetched = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Adds the values served for keys that have no fetched value (here: every key). */
    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        // The defaults apply at once and nothing is returned, whereas Firebase returns a Task that
        // completes once the defaults are stored.
        defaults.putAll(values);
    }

    /** For tests only: the server serves this value for the key. */
    public synchronized void setTestValue(String key, Object value) {
        fetched.put(key, value);
    }

    /** For tests only: the server serves no value again, so every key gets its default. */
    public synchronized void clearTestValues() {
        fetched.clear();
    }

    private Object value(String key) {
        return fetched.containsKey(key) ? fetched.get(key) : defaults.get(key);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = value(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true" in any case counts as true here. Firebase also takes 1, t, yes, y and on as
        // true, so such a string value would read false in this stub.
        return value != null && "true".equalsIgnoreCase(value.toString());
    }

    public synchronized long getLong(String key) {
        Object value = value(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        Object value = value(key);
        return value == null ? "" : value.toString();
    }
}
