package com.google.android.gms.internal.consent_sdk;

import model.Message;

/**
 * The app's message helpers that the minifier put in this package (the parts list of a message
 * asks them whether its rows join the bubbles before and after).
 */
public final class c3 {
    private c3() {
    }

    /**
     * True when other is a message that message groups with (same sender, within the group
     * window; see Message.canGroup); a missing neighbour never groups.
     */
    public static boolean h(Message message, Message other) {
        return other != null && message.canGroup(other);
    }
}
