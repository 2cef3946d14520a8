package app.fontsettings;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.n1;

import databinding.FontSettingsBinding;

import g0.Q0_2;

import j0.T_2;
import j0.m;
import j0.r_2;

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
    /**
     * Held only to read the binding, colors, dialog flags and dialogs at composition time.
     */
    public final FontSettingsFragment fragment;

    // ==== Constructor ====
    public FontSettingsContent(FontSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // ==== Điều phối switch (kind) ====
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // Kind 0 is the outer host; it builds a kind 1 instance as its content lambda, so
                // both kinds share one fragment.
                return renderHost((r_2) arg1, (Integer) arg2);
            default:
                return renderScreen((r_2) arg1, (Integer) arg2);
        }
    }

    // ==== 1. Host: wraps the screen content (kind 1) ====
    private Object renderHost(r_2 composer, int flags) {
        // Compose skip check: when the low flag bits say nothing changed and skipping is allowed,
        // the body is skipped and U() is called instead.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            Q0_2.b(
                    null,
                    null,
                    null,
                    r0.g_2.e(
                            1972433668,
                            new FontSettingsContent(fragment, 1),
                            composer),
                    composer,
                    3072);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    // ==== 2. Screen with the text size and font dialogs ====
    private Object renderScreen(r_2 composer, int flags) {
        // Same skip rule as the host, so the screen only recomposes when the composer asks for it.
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            FontSettingsBinding binding = fragment.binding;
            // The binding only exists after onCreateView has found every view; composing earlier
            // would throw here.
            Intrinsics.checkNotNull(binding);
            ThemeColors colors = fragment.colors;
            // Reading these state values subscribes this composition to them, so toggling a dialog
            // flag redraws the screen.
            boolean showTextSize = (Boolean) fragment.showTextSize.getValue();
            boolean showFont = (Boolean) fragment.showFont.getValue();
            n1 textSizeDialog = fragment.getTextSizeDialog();
            n1 fontDialog = fragment.getFontDialog();

            // Callbacks are remembered and recreated only when the fragment changes
            boolean changed = composer.h(fragment);
            // Remembered slot: O() reads the stored callback and m.a marks an empty slot on first
            // composition.
            Object backAction = composer.O();
            T_2 empty = m.a;
            // Without this, each recomposition would allocate a fresh callback and force the child
            // to recompose.
            if (changed || backAction == empty) {
                backAction = new FontSettingsDismissAction(fragment, 0);
                composer.j0(backAction);
            }
            // The three remember blocks must stay in this order, since slots are read positionally
            // on every pass.
            boolean changed1 = composer.h(fragment);
            Object textSizeDismiss = composer.O();
            if (changed1 || textSizeDismiss == empty) {
                textSizeDismiss = new FontSettingsDismissAction(fragment, 1);
                composer.j0(textSizeDismiss);
            }
            boolean changed2 = composer.h(fragment);
            Object fontDismiss = composer.O();
            if (changed2 || fontDismiss == empty) {
                fontDismiss = new FontSettingsDismissAction(fragment, 2);
                composer.j0(fontDismiss);
            }

            // The dialog adapters are passed in, so list selection state lives in the fragment,
            // not in the composition.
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
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
