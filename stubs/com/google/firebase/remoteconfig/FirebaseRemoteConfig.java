/* Stand-in for Firebase Remote Config (not served here): see the class comment. */
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registry
 * does not serve and whose server can't be reached here. It keeps only the in-app defaults: a value
 * is the default set for its key, or Remote Config's own static default (false, 0, "") for a key
 * that has none. Only the members the app calls are here.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Adds the values served for keys that have no fetched value (here: every key). */
    public synchronized void setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && "true".equalsIgnoreCase(value.toString());
    }

    public synchronized long getLong(String key) {
        Object value = defaults.get(key);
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
        Object value = defaults.get(key);
        return value == null ? "" : value.toString();
    }
}
