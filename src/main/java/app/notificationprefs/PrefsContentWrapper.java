/*
 * Replays a captured call of a settings content composable. Kind 0 calls NotificationPrefsContent
 * with content as a SettingsBinding. Any other kind calls h1_2.b with content as a
 * FontSettingsBinding. Both pass the other captured fields in the same order.
 */
package app.notificationprefs;

import databinding.FontSettingsBinding;
import app.compose.ScreenContentsKt;
import app.theme.ThemeColors;
import app.ui.MenuAdapter;
import app.ui.binding.SettingsBinding;

import com.google.android.gms.internal.measurement.h1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a settings content composable with the arguments it was first called with;
 * {@code kind} selects which composable.
 */
public final class PrefsContentWrapper implements Function2 {
    public final int kind;
    /**
     * Typed Object so one class can carry either binding; a binding of the wrong type for kind
     * fails with ClassCastException in invoke.
     */
    public final Object content;
    /**
     * Sits in the argument slot that PrefsContentComposable fills with its back callback.
     */
    public final Function0 contentSupplier;
    /**
     * May be null; PrefsContentComposable passes null for the same parameter of
     * NotificationPrefsContent.
     */
    public final Modifier modifier;
    public final ThemeColors state;
    public final boolean enabled;
    public final boolean visible;
    public final MenuAdapter firstSetting;
    public final MenuAdapter secondSetting;
    public final Function0 onFirst;
    public final Function0 onSecond;

    public PrefsContentWrapper(Object content, Function0 contentSupplier, Modifier modifier, ThemeColors state,
            boolean enabled, boolean visible, MenuAdapter firstSetting, MenuAdapter secondSetting,
            Function0 onFirst, Function0 onSecond, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.contentSupplier = contentSupplier;
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.firstSetting = firstSetting;
        this.secondSetting = secondSetting;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o1;
                // The changed bits come from updateChangedFlags(1), not from the caller's second
                // argument, so every replayed call gets the same fixed flags.
                int i0 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = onFirst;
                Function0 function02 = onSecond;
                ScreenContentsKt.NotificationPrefsContent((SettingsBinding) content, contentSupplier, modifier, state, enabled, visible, firstSetting, secondSetting, function0, function02, composer, i0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                int i0 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 function0 = onFirst;
                Function0 function02 = onSecond;
                h1_2.b((FontSettingsBinding) content, contentSupplier, modifier, state, enabled, visible, firstSetting, secondSetting, function0, function02, composer, i0);
                return Unit.INSTANCE;
            }
        }
    }
}
