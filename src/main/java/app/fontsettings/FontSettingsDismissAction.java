package app.fontsettings;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks handed to the Compose screen.
 *
 * Dispatch theo 'kind':
 *   - 0: finish the activity
 *   - 1: close the text size dialog
 *   - other: close the font dialog
 */
public final class FontSettingsDismissAction implements Function0 {
    public final int kind;
    public final FontSettingsFragment fragment;

    public FontSettingsDismissAction(FontSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Back action from Compose; like the close button, it finishes the activity when one
            // is attached.
            case 0: {
                Activity context = fragment.getHostActivity();
                if (context != null) {
                    context.finish();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Clearing the flag both hides the dialog and updates the value that saveState
                // persists.
                fragment.showTextSize.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                fragment.showFont.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
