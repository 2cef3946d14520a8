/*
 * Each call builds a new SettingsStateHandler from the same presenter and kind and returns its
 * result, so the behaviour of each kind lives in that handler and nothing is kept between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

/**
 * The settings presenter's handler for one of its streams, as its subscriptions name it: each value
 * goes to the SettingsStateHandler of the same kind.
 */
public final class FunctionWrapper implements Function1 {
    public final SettingsViewModel presenter;
    public final int kind;

    public FunctionWrapper(SettingsViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new SettingsStateHandler(presenter, kind).invoke(value);
    }
}
