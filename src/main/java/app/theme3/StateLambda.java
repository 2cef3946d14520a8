/*
 * Wraps a theme settings callback as a Kotlin no-argument function: invoke forwards a back press
 * to the host activity's OnBackPressedDispatcher, which runs the registered back callbacks or else
 * the activity's default back handling.
 */
package app.theme3;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme settings screen's no-argument callbacks, told apart by kind as ThemeContentLambda
 * passes it: 23 (the back button) hands a back press to the host activity, when it is a
 * ComponentActivity.
 */
public final class StateLambda implements Function0<Object> {
    public final ThemeSettingsFragment fragment;
    public final int kind;

    public StateLambda(ThemeSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // getActivity is null while the fragment is detached, and the instanceof test then fails,
        // so nothing happens.
        Activity activity = fragment.getActivity();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
