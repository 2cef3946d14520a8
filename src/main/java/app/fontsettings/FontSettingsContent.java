/*
 * Builds the Compose tree that the fragment's ComposeView shows. The kind 0 instance wraps a kind
 * 1 instance in MaterialTheme. Kind 1 reads the fragment's binding, colors, dialog flags and both
 * dialogs, then passes them to h1_2.b together with three remembered callbacks. Because
 * showTextSize and showFont are read during composition, any code that sets them causes kind 1 to
 * recompose.
 */
package app.fontsettings;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n1;

import databinding.FontSettingsBinding;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeColors;

import app.ui.MenuAdapter;

// Compose content of the font settings screen: kind 0 hosts the screen, kind 1 draws it
public final class FontSettingsContent implements Function2 {

    // ==== Field ====
    public final int kind;
    public final FontSettingsFragment fragment;

    // ==== Constructor ====
    public FontSettingsContent(FontSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // ==== Điều phối switch (kind) ====
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both arguments are cast without a check; the Integer is the Compose change-flags value,
        // which is unboxed into renderHost or renderScreen.
        switch (kind) {
            case 0:
                return renderHost((Composer) arg1, (Integer) arg2);
            default:
                return renderScreen((Composer) arg1, (Integer) arg2);
        }
    }

    // ==== 1. Host: wraps the screen content (kind 1) ====
    private Object renderHost(Composer composer, int flags) {
        // shouldExecute gets (flags & 3) != 2 as its first argument: flags 0 gives true and the
        // body runs, while flags 2 gives false, so the composer may skip and skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // rememberComposableLambda keeps one kind 1 lambda under key 1972433668 across
            // recompositions instead of building a new one on each pass.
            MaterialThemeKt.MaterialTheme(
                    null,
                    null,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            1972433668,
                            true,
                            new FontSettingsContent(fragment, 1),
                            composer,
                            54),
                    composer,
                    3072,
                    7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // ==== 2. Screen with the text size and font dialogs ====
    private Object renderScreen(Composer composer, int flags) {
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            FontSettingsBinding binding = fragment.binding;
            // This throws if composition starts before onCreateView assigned binding; on the
            // normal path binding is set before the ComposeView is created.
            Intrinsics.checkNotNull(binding);
            ThemeColors colors = fragment.colors;
            // Reading these MutableState values inside composition subscribes this scope, so when
            // FontSettingsActions or FontSettingsDismissAction set them, the screen recomposes.
            boolean showTextSize = (Boolean) fragment.showTextSize.getValue();
            boolean showFont = (Boolean) fragment.showFont.getValue();
            n1 textSizeDialog = fragment.getTextSizeDialog();
            n1 fontDialog = fragment.getFontDialog();

            // Callbacks are remembered and recreated only when the fragment changes
            boolean changed = composer.changedInstance(fragment);
            // Remembered slot: O() reads the stored callback and Composer.Companion.getEmpty() marks an empty slot on first
            // composition.
            Object backAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || backAction == empty) {
                backAction = new FontSettingsDismissAction(fragment, 0);
                composer.updateRememberedValue(backAction);
            }
            // The three remember slots are positional, so the order of the rememberedValue calls
            // must stay the same on every composition; otherwise a callback would be read from
            // another callback's slot.
            boolean changed1 = composer.changedInstance(fragment);
            Object textSizeDismiss = composer.rememberedValue();
            if (changed1 || textSizeDismiss == empty) {
                textSizeDismiss = new FontSettingsDismissAction(fragment, 1);
                composer.updateRememberedValue(textSizeDismiss);
            }
            boolean changed2 = composer.changedInstance(fragment);
            Object fontDismiss = composer.rememberedValue();
            if (changed2 || fontDismiss == empty) {
                fontDismiss = new FontSettingsDismissAction(fragment, 2);
                composer.updateRememberedValue(fontDismiss);
            }

            // Each n1 dialog's A field is passed cast to MenuAdapter, and the two dismiss
            // callbacks set the matching flag back to false.
            h1_2.b(
                    binding,
                    (Function0) backAction,
                    null,
                    colors,
                    showTextSize,
                    showFont,
                    (MenuAdapter) textSizeDialog.A,
                    (MenuAdapter) fontDialog.A,
                    (Function0) textSizeDismiss,
                    (Function0) fontDismiss,
                    composer,
                    0
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
