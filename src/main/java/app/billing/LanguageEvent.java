/*
 * Gives a function object that, when invoked on a SettingsState, returns a copy of it with the
 * stored language passed to SettingsState.copy together with the mask.
 */
package app.billing;

import app.settings.SettingsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Reduces the settings state to one that shows the given language name; kind tags the caller. */
public final class LanguageEvent implements Function1 {
    public final String language;
    public final int kind;

    public LanguageEvent(String language, int kind) {
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        SettingsState settingsState = (SettingsState) state;
        // A null state throws here before copy is reached; an argument of another type has already
        // failed the cast above.
        Intrinsics.checkNotNullParameter(settingsState, "$this$newState");
        // 0x38 keeps the upgraded, upgradedSubs and notificationsEnabled values.
        return SettingsState.copy(settingsState, false, false, false, language, 0x38);
    }
}
