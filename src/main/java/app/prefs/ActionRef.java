/*
 * A reducer over NotificationPrefsState that writes one quick action's label into its summary
 * field. The label is passed for all three action summaries, but the copy mask keeps every field
 * except the slot's, so only that one changes.
 */
package app.prefs;

import app.notificationprefs.NotificationPrefsState;

import kotlin.jvm.functions.Function1;

/**
 * The notification settings' reducer of a quick action's label: slot 1, 2 or 3 picks which action's
 * summary takes the label.
 */
public final class ActionRef implements Function1 {
    /** Every field kept (bits 1 to 14 set); the slot's bit is cleared. */
    private static final int KEEP_ALL = 32766;

    public final String label;
    public final int slot;

    public ActionRef(String label, int slot) {
        this.label = label;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object arg) {
        NotificationPrefsState state = (NotificationPrefsState) arg;
        // Any slot other than 1 or 2 maps to 256, the third action's bit.
        int bit = slot == 1 ? 64 : slot == 2 ? 128 : 256;
        return NotificationPrefsState.copy(state, null, false, null, 0, false, label, label, label, false, null, false, false, false, false, KEEP_ALL & ~bit);
    }
}
