/*
 * Returns copies of screen state objects with one boolean field replaced by the Boolean held at
 * construction, picking the state type and field by kind. Every case checks the incoming state and
 * the held value for null, unboxes the value, and calls the state's copy$default with a bit mask
 * as the last argument. In each mask exactly one bit within the field count is clear, so the copy
 * takes the passed value for that one field and keeps the state's current value for all others,
 * ignoring the literal false, null and 0 arguments.
 */
package app.factory;

import app.dispatch2.MainState;
import app.archived.ArchiveState;
import app.notificationprefs.NotificationPrefsState;
import app.media.MediaState;
import reply.ReplyState;
import app.settings.SettingsState;
import app.ui.compose.ComposeState;
import app.melrodex.BubbleState;
import app.fontsettings.FontSettingsState;
import app.state.SettingGeneralState;

import app.theme.ThemeState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

// Each case sets one flag of a screen state to the held value.
public final class StateReducer implements Function1 {
    /**
     * May be null at construction, but every case checks it with checkNotNull before use, so a
     * null value fails only when invoke runs.
     */
    public final Boolean value;
    /**
     * Values 0 to 28 have their own case; any other value, including negatives, falls to the
     * default case and treats the argument as a SettingGeneralState.
     */
    public final int kind;

    /**
     * Takes the value first and the kind second.
     */
    public StateReducer(Boolean bool, int i) {
        this.kind = i;
        this.value = bool;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to the type its kind expects, so passing the wrong state type
        // throws ClassCastException before any check.
        switch (this.kind) {
            case 0:
                {
                    ContactsState state = (ContactsState) arg;
                    // The name string only labels the exception thrown when state is null.
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    // This runs before the value is unboxed into copy$default, so a null value
                    // fails at this named check instead of during unboxing.
                    Intrinsics.checkNotNull(value);
                    // 27 is binary 11011 with only bit 2 clear, so the third field takes value and
                    // the other four keep their current values; the false literal is ignored.
                    return ContactsState.copy$default(state, null, null, value, false, null, 27);
                }
            case 1:
                {
                    ContactsState state = (ContactsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 23 is binary 10111, so only bit 3 is clear and only the fourth field
                    // changes; the false in the third slot is ignored because bit 2 is set.
                    return ContactsState.copy$default(state, null, null, false, value, null, 23);
                }
            case 2:
                {
                    MediaState state = (MediaState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 6 is binary 110: bit 0 is clear, so just the first field changes.
                    return MediaState.copy$default(state, value, null, null, 6);
                }
            case 3:
                {
                    MainState state = (MainState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 262111 is 2^18 − 1 minus 32, so of eighteen mask bits only bit 5 is clear.
                    return MainState.copy$default(state, null, value, null, 0, false, false, false, false, null, false, false, 262111);
                }
            case 4:
                {
                    ArchiveState state = (ArchiveState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    return ArchiveState.copy$default(state, null, value, 3);
                }
            case 5:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 28671 clears only bit 12 of a 15-bit mask; the NotificationPrefsState cases
                    // differ only in which single bit is clear and where value sits.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, false, null, null, null, false, null, false, value, false,
                            false, 28671);
                }
            case 6:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 16383 is 2^14 − 1, so within 15 bits only the top bit, bit 14, is clear.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, false, null, null, null, false, null, false, false, false,
                            value, 16383);
                }
            case 7:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 30719 is 32767 minus 2048, clearing only bit 11.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, false, null, null, null, false, null, value, false, false,
                            false, 30719);
                }
            case 8:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 32255 is 32767 minus 512, clearing only bit 9.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, false, null, null, null, value, null, false, false, false,
                            false, 32255);
                }
            case 9:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 32763 is 32767 minus 4, clearing only bit 2.
                    return NotificationPrefsState.copy$default(state, null, value, null, 0, false, null, null, null, false, null, false, false, false,
                            false, 32763);
                }
            case 10:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 24575 is 32767 minus 8192, clearing only bit 13.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, false, null, null, null, false, null, false, false, value,
                            false, 24575);
                }
            case 11:
                {
                    NotificationPrefsState state = (NotificationPrefsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 32735 is 32767 minus 32, clearing only bit 5.
                    return NotificationPrefsState.copy$default(state, null, false, null, 0, value, null, null, null, false, null, false, false, false,
                            false, 32735);
                }
            case 12:
                {
                    ThemeState state = (ThemeState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 2 is binary 10: bit 0 is clear, so only the first field takes value.
                    return ThemeState.copy$default(state, value, null, 2);
                }
            case 13:
                {
                    ReplyState state = (ReplyState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 2097023 is 2^21 − 1 minus 128, leaving only bit 7 clear; the other literals,
                    // including 0L, are ignored.
                    return ReplyState.copy$default(state, null, null, null, null, value, 0L, 0, null, false, null, null, null, null, 2097023);
                }
            case 14:
                {
                    SettingsState state = (SettingsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 95 is binary 1011111, so of seven mask bits only bit 5 is clear.
                    return SettingsState.copy$default(state, false, false, value, null, 95);
                }
            case 15:
                {
                    SettingsState state = (SettingsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 111 is binary 1101111, so only bit 4 is clear.
                    return SettingsState.copy$default(state, false, value, false, null, 111);
                }
            case 16:
                {
                    SettingsState state = (SettingsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 119 is binary 1110111, so only bit 3 is clear.
                    return SettingsState.copy$default(state, value, false, false, null, 119);
                }
            case 17:
                {
                    ComposeState state = (ComposeState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 13 is binary 1101, so only bit 1 is clear.
                    return ComposeState.copy$default(state, value, false, 13);
                }
            case 18:
                {
                    ComposeState state = (ComposeState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 11 is binary 1011, so only bit 2 is clear.
                    return ComposeState.copy$default(state, false, value, 11);
                }
            case 19:
                {
                    BubbleState state = (BubbleState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // Uses the same mask as kind 18: 11, binary 1011, clears only bit 2.
                    return BubbleState.copy$default(state, value, false, 11);
                }
            case 20:
                {
                    BubbleState state = (BubbleState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 7 is binary 0111; with four mask bits only bit 3 is clear.
                    return BubbleState.copy$default(state, false, value, 7);
                }
            case 21:
                {
                    FontSettingsState state = (FontSettingsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 223 is binary 11011111, clearing only bit 5.
                    return FontSettingsState.copy$default(state, null, 0, null, false, value, 0, 0, 223);
                }
            case 22:
                {
                    FontSettingsState state = (FontSettingsState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 239 is binary 11101111, clearing only bit 4.
                    return FontSettingsState.copy$default(state, null, 0, null, value, false, 0, 0, 239);
                }
            case 23:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 65503 is 65535 minus 32, clearing only bit 5 of sixteen.
                    return SettingGeneralState.copy$default(state, false, null, 0, value, null, false, false, false, false, 0, false, null, 0, 65503);
                }
            case 24:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 63487 is 65535 minus 2048, clearing only bit 11.
                    return SettingGeneralState.copy$default(state, false, null, 0, false, null, false, false, false, value, 0, false, null, 0, 63487);
                }
            case 25:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 57343 is 65535 minus 8192, clearing only bit 13.
                    return SettingGeneralState.copy$default(state, false, null, 0, false, null, false, false, false, false, 0, value, null, 0, 57343);
                }
            case 26:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 65279 is 65535 minus 256, clearing only bit 8.
                    return SettingGeneralState.copy$default(state, false, null, 0, false, null, value, false, false, false, 0, false, null, 0, 65279);
                }
            case 27:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 65531 is 65535 minus 4, clearing only bit 2.
                    return SettingGeneralState.copy$default(state, value, null, 0, false, null, false, false, false, false, 0, false, null, 0, 65531);
                }
            case 28:
                {
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 65023 is 65535 minus 512, clearing only bit 9.
                    return SettingGeneralState.copy$default(state, false, null, 0, false, null, false, value, false, false, 0, false, null, 0, 65023);
                }
            default:
                {
                    // Reached by kind 29 and by any value outside 0 to 28; arg must then be a
                    // SettingGeneralState.
                    SettingGeneralState state = (SettingGeneralState) arg;
                    Intrinsics.checkNotNullParameter(state, "$this$newState");
                    Boolean value = this.value;
                    Intrinsics.checkNotNull(value);
                    // 64511 is 65535 minus 1024, clearing only bit 10.
                    return SettingGeneralState.copy$default(state, false, null, 0, false, null, false, false, value, false, 0, false, null, 0, 64511);
                }
        }
    }
}
