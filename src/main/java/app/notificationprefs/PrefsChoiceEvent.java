/*
 * Acts as a Kotlin reducer: invoke receives the current NotificationPrefsState and returns a copy
 * in which only the chosen setting's fields change. The entry text is looked up once from options
 * by the chosen index. The setting value then decides which copy arguments carry that text.
 */
package app.notificationprefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reduces the notification settings state with a choice from one of its option dialogs: setting
 * 0, 1 and 2 are the three notification actions (their summaries), 3 is the message preview (its
 * summary and index). The summary is the chosen entry of the dialog's options.
 */
public final class PrefsChoiceEvent implements Function1 {
    /** Every copy mask bit from the title (2) up to hvReplyTapDismiss (16384): keep all. */
    private static final int KEEP_ALL = 32766;

    public final String[] options;
    public final Integer index;
    public final int setting;

    public PrefsChoiceEvent(String[] options, Integer index, int setting) {
        this.options = options;
        this.index = index;
        this.setting = setting;
    }

    @Override
    public Object invoke(Object obj) {
        NotificationPrefsState state = (NotificationPrefsState) obj;
        // Both checks throw before any lookup, so a null state or a null index ends the call with
        // an exception. An index outside options throws when the summary is read.
        Intrinsics.checkNotNullParameter(state, "$this$newState");
        Intrinsics.checkNotNull(index);
        int chosen = index;
        String summary = options[chosen];
        switch (setting) {
            case 0:
                // Clearing one bit from 32766 lets only that argument replace the state's field,
                // e.g. 32766 & ~64 = 32702.
                return NotificationPrefsState.copy(state, null, false, null, 0, false, summary, null, null, false, null, false, false, false, false, KEEP_ALL & ~64);
            case 1:
                return NotificationPrefsState.copy(state, null, false, null, 0, false, null, summary, null, false, null, false, false, false, false, KEEP_ALL & ~128);
            case 2:
                return NotificationPrefsState.copy(state, null, false, null, 0, false, null, null, summary, false, null, false, false, false, false, KEEP_ALL & ~256);
            default:
                // Any setting other than 0 to 2 lands here and sets both the summary and the
                // index: 32766 & ~24 = 32742.
                return NotificationPrefsState.copy(state, null, false, summary, chosen, false, null, null, null, false, null, false, false, false, false, KEEP_ALL & ~(8 | 16));
        }
    }
}
