/* Stand-in for Firebase Analytics (not served here): see the class comment. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which the registry does
 * not serve and whose collection server can't be reached here. Events are written to the log and
 * kept in memory (loggedEvents), where a test reads them. Only the members the app calls are here.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static final List<String> events = new CopyOnWriteArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // The event is only logged and its name kept. Unlike Firebase, nothing is sent, and a name
        // or parameter that breaks Firebase's rules is not rejected.
        Log.d("FirebaseAnalytics", "event " + name + (params != null ? " " + params : ""));
        events.add(name);
    }

    /** For tests only: the names of the events logged so far, in order. */
    public static List<String> loggedEvents() {
        return new ArrayList<>(events);
    }

    /** For tests only: forgets the events logged so far. */
    public static void clearLoggedEvents() {
        events.clear();
    }
}
