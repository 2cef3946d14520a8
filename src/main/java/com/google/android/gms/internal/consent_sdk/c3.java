/*
 * Static helpers for the app's screens: h decides whether a message groups with a neighbouring one
 * by asking Message.canGroup, and b passes its screen arguments unchanged to
 * PrivateMessagesContent.
 */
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
        // The null test short-circuits, so canGroup never sees a null neighbour; a null message
        // with a non-null other throws NullPointerException.
        return other != null && message.canGroup(other);
    }

    // The private messages page's content (privatemessage.ContentLambda).

    /** The private messages page: its title and back button over the binding's views. */
    public static void b(databinding.ScreenBinding binding, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, app.theme.ThemeColors colors, androidx.compose.runtime.Composer composer, int changed) {
        app.compose.LockAboutContentsKt.PrivateMessagesContent(binding, onBack, modifier, colors, composer, changed);
    }
}
