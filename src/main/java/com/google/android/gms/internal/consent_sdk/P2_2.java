/*
 * A static helper with no instances: k finishes a builder with a value and a closing char and
 * returns the full text.
 */
package com.google.android.gms.internal.consent_sdk;

/**
 * The last step of the text that Kotlin writes for a data class, as the state classes call it
 * under this name.
 */
public final class P2_2 {
    private P2_2() {
    }

    /** Appends the value and the closing character, and returns the text. */
    public static String k(StringBuilder builder, Object value, char close) {
        // append(Object) writes String.valueOf(value), so a null value shows as "null".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
