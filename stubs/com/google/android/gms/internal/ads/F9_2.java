/* Stand-in for a class of the Google Mobile Ads SDK (not served here), under its minified name. */
package com.google.android.gms.internal.ads;

import android.util.Log;

/*
 * Stand-in for the logger of the Google Mobile Ads SDK, under the minified name the app's files
 * use. The SDK is not served; its log lines go to the platform log under the SDK's tag. Only the
 * member the app's files call is here.
 */
public final class F9_2 {
    private F9_2() {
    }

    /** Logs an error with its cause. */
    public static void f(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
