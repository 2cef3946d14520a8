/*
 * Same forwarding as FunctionWrapper: every invoke builds a fresh SettingsStateHandler from
 * presenter and kind and returns whatever it returns. No state survives between values beyond
 * those two fields.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

/**
 * The settings tab's handler of one stream, under the name the tab gives it: each value goes to
 * the SettingsStateHandler of the same kind (0 the notifications message, 5 the premium screen
 * when not upgraded, 6 the preference).
 */
public final class PresenterAction implements Function1 {
    public final SettingsViewModel presenter;
    public final int kind;

    public PresenterAction(SettingsViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new SettingsStateHandler(presenter, kind).invoke(value);
    }
}
