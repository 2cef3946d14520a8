/*
 * Builds the compose screen's Compose content in two steps chosen by index. Instance 0 wraps a
 * remembered instance 1 in MaterialTheme. Instance 1 reads the activity's binding, theme colors
 * and dialog state, and hands them to r3.b together with six remembered callbacks. Each callback
 * is a ValueProviderSea or FunctionWrapper bound to the same activity, so going back, dismissing
 * and clearing in the dialogs write into the same activity fields read here.
 */
package app.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import app.ui.binding.ChatSettingsBinding;

import com.google.android.gms.internal.consent_sdk.r3;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import androidx.compose.material3.MaterialThemeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content of {@link ComposeActivitySeaSea}: index 0 wraps index 1,
 * which renders the screen's dialogs with remembered callbacks.
 */
public final class ComposeContentSea implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value falls to the default branch, which renders the
     * dialogs.
     */
    public final int index;
    /**
     * Shared by both branches and by every callback created here; each remembered callback is
     * rebuilt when this instance changes.
     */
    public final ComposeActivitySeaSea activity;

    public ComposeContentSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches return Unit, since a composable lambda yields no value.
        Unit unit = Unit.INSTANCE;
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                int i = ComposeActivitySeaSea.CLASS_TAG;
                // The low two bits of the changed flags equal 2 when nothing changed;
                // shouldExecute may then return false, and the earlier output is kept instead of
                // emitting the theme again.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The key with the tracking flag keeps the inner lambda (instance 1)
                    // remembered across recompositions rather than created anew; the three leading
                    // nulls leave MaterialTheme's color scheme, shapes and typography at their
                    // defaults.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1102089167, true, new ComposeContentSea(composeActivitySeaSea, 1), composer, 54), composer, 3072, 7);
                } else {
                    // Even when skipping, the composer must still be moved past this group, or
                    // later slot positions would no longer line up.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i7 = ComposeActivitySeaSea.CLASS_TAG;
                // Same skip rule as the wrapper, applied to the dialog content.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                    // mBinding acts as a late-initialised field: reading it before it is set goes
                    // to the else branch and throws UninitializedPropertyAccessException.
                    if (chatSettingsBinding != null) {
                        ThemeColors themeColors = composeActivitySeaSea.getThemeColors();
                        ThemeCompose themeCompose = (ThemeCompose) composeActivitySeaSea.themeState.getValue();
                        // Every callback follows one remember rule: reuse the stored lambda unless
                        // the activity instance changed or the slot is still empty. For example,
                        // the first composition finds Composer.Empty and stores a fresh
                        // ValueProviderSea(18).
                        boolean changedBack = composer2.changedInstance(composeActivitySeaSea);
                        Object back = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remembered slots are read in sequence, so the six remember blocks must
                        // keep their order; swapping two would give one callback the lambda stored
                        // for the other.
                        if (changedBack || back == empty) {
                            back = new ValueProviderSea(composeActivitySeaSea, 18);
                            composer2.updateRememberedValue(back);
                        }
                        Function0 onBack = (Function0) back;
                        // The dialog flags and message are read on every pass, unlike the
                        // callbacks, so r3.b always receives their current values.
                        boolean booleanValue = ((Boolean) composeActivitySeaSea.dialogVisible.getValue()).booleanValue();
                        boolean changedConfirm = composer2.changedInstance(composeActivitySeaSea);
                        Object confirm = composer2.rememberedValue();
                        if (changedConfirm || confirm == empty) {
                            confirm = new FunctionWrapper(composeActivitySeaSea, 3);
                            composer2.updateRememberedValue(confirm);
                        }
                        Function1 onConfirm = (Function1) confirm;
                        boolean changedDismiss = composer2.changedInstance(composeActivitySeaSea);
                        Object dismiss = composer2.rememberedValue();
                        if (changedDismiss || dismiss == empty) {
                            dismiss = new ValueProviderSea(composeActivitySeaSea, 19);
                            composer2.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        // May be null; ValueProviderSea(20) sets it back to null to clear the
                        // message.
                        String str = (String) composeActivitySeaSea.dialogMessage.getValue();
                        boolean changedClear = composer2.changedInstance(composeActivitySeaSea);
                        Object clear = composer2.rememberedValue();
                        if (changedClear || clear == empty) {
                            clear = new ValueProviderSea(composeActivitySeaSea, 20);
                            composer2.updateRememberedValue(clear);
                        }
                        Function0 onClearMessage = (Function0) clear;
                        boolean booleanValue2 = ((Boolean) composeActivitySeaSea.exitDialogVisible.getValue()).booleanValue();
                        boolean changedExit = composer2.changedInstance(composeActivitySeaSea);
                        Object exit = composer2.rememberedValue();
                        // Index 21 closes the exit dialog, records that it was shown and emits a
                        // menu item id; index 22 below does the same but skips the menu emission.
                        if (changedExit || exit == empty) {
                            exit = new ValueProviderSea(composeActivitySeaSea, 21);
                            composer2.updateRememberedValue(exit);
                        }
                        Function0 onExit = (Function0) exit;
                        boolean changedCancel = composer2.changedInstance(composeActivitySeaSea);
                        Object cancel = composer2.rememberedValue();
                        if (changedCancel || cancel == empty) {
                            cancel = new ValueProviderSea(composeActivitySeaSea, 22);
                            composer2.updateRememberedValue(cancel);
                        }
                        // r3.b matches arguments by position, so the booleans, the message and the
                        // callbacks must stay in exactly this order.
                        r3.b(chatSettingsBinding, null, themeColors, themeCompose, onBack, booleanValue, onConfirm, onDismiss, str, onClearMessage, booleanValue2, onExit, (Function0) cancel, composer2, 0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
