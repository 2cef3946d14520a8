/*
 * Each call builds a new SettingsComposable from fragment and kind and returns its result for the
 * two arguments. What a kind does is decided there, and nothing is cached between calls.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

/**
 * The settings tab's two-argument steps under the name the tab gives them: kind 0 its Compose
 * content, kind 2 a row's action with the latest state; both are the SettingsComposable of that
 * kind.
 */
public final class SettingsFunction implements Function2 {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsFunction(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return new SettingsComposable(fragment, kind).invoke(first, second);
    }
}
