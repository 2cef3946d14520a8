package com.google.android.gms.internal.consent_sdk;

/**
 * Marker type that {@link h_2} and {@code app.notification2.TransportRequest} implement; the
 * app's code calls none of its members (the ones it had went with the library code to the
 * *Merged files).
 */
public interface q3_2 {
}
