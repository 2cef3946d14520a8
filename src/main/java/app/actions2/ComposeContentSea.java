package app.actions2;

import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import app.ui.binding.ChatSettingsBinding;

import com.google.android.gms.internal.consent_sdk.r3;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;

import g0.Q0_2;

import j0.T_2;

/**
 * Composable content of {@link ComposeActivitySeaSea}: index 0 wraps index 1,
 * which renders the screen's dialogs with remembered callbacks.
 */
public final class ComposeContentSea implements xc.n_2 {
    public final int index;
    public final ComposeActivitySeaSea activity;

    public ComposeContentSea(ComposeActivitySeaSea composeActivitySeaSea, int i) {
        this.index = i;
        this.activity = composeActivitySeaSea;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kc.q_2 unit = kc.q_2.a;
        ComposeActivitySeaSea composeActivitySeaSea = this.activity;
        switch (this.index) {
            case 0:
                j0.r_2 composer = (j0.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                int i = ComposeActivitySeaSea.CLASS_TAG;
                // Only draws when the composer says this pass must run, based on the changed bits
                // in intValue; otherwise it skips and keeps the earlier output.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // The inner content is index 1 of this class, wrapped under a fixed key so the
                    // composer keeps the same group across recompositions.
                    Q0_2.b(null, null, null, r0.g_2.e(-1102089167, new ComposeContentSea(composeActivitySeaSea, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return unit;
            default:
                j0.r_2 composer2 = (j0.r_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i7 = ComposeActivitySeaSea.CLASS_TAG;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ChatSettingsBinding chatSettingsBinding = composeActivitySeaSea.mBinding;
                    if (chatSettingsBinding != null) {
                        ThemeColors themeColors = composeActivitySeaSea.getThemeColors();
                        ThemeCompose themeCompose = (ThemeCompose) composeActivitySeaSea.themeState.getValue();
                        // Each callback is remembered in the slot table and rebuilt only when the
                        // activity changes or the slot is still empty; otherwise every
                        // recomposition would create new lambdas and force the dialogs to
                        // recompose.
                        boolean changedBack = composer2.h(composeActivitySeaSea);
                        Object back = composer2.O();
                        T_2 empty = j0.m.a;
                        if (changedBack || back == empty) {
                            // Index 18 runs the back dispatcher, so the dialog's back action acts
                            // like a system back press.
                            back = new ValueProviderSea(composeActivitySeaSea, 18);
                            composer2.j0(back);
                        }
                        xc.a_2 onBack = (xc.a_2) back;
                        boolean booleanValue = ((Boolean) composeActivitySeaSea.dialogVisible.getValue()).booleanValue();
                        boolean changedConfirm = composer2.h(composeActivitySeaSea);
                        Object confirm = composer2.O();
                        if (changedConfirm || confirm == empty) {
                            // The confirm handler takes an argument, so it uses FunctionWrapper
                            // rather than ValueProviderSea.
                            confirm = new FunctionWrapper(composeActivitySeaSea, 3);
                            composer2.j0(confirm);
                        }
                        xc.k_2 onConfirm = (xc.k_2) confirm;
                        boolean changedDismiss = composer2.h(composeActivitySeaSea);
                        Object dismiss = composer2.O();
                        if (changedDismiss || dismiss == empty) {
                            dismiss = new ValueProviderSea(composeActivitySeaSea, 19);
                            composer2.j0(dismiss);
                        }
                        xc.a_2 onDismiss = (xc.a_2) dismiss;
                        // The message is read from state on every pass; when it is null, no
                        // message dialog is shown.
                        String str = (String) composeActivitySeaSea.dialogMessage.getValue();
                        boolean changedClear = composer2.h(composeActivitySeaSea);
                        Object clear = composer2.O();
                        if (changedClear || clear == empty) {
                            clear = new ValueProviderSea(composeActivitySeaSea, 20);
                            composer2.j0(clear);
                        }
                        xc.a_2 onClearMessage = (xc.a_2) clear;
                        boolean booleanValue2 = ((Boolean) composeActivitySeaSea.exitDialogVisible.getValue()).booleanValue();
                        boolean changedExit = composer2.h(composeActivitySeaSea);
                        Object exit = composer2.O();
                        if (changedExit || exit == empty) {
                            exit = new ValueProviderSea(composeActivitySeaSea, 21);
                            composer2.j0(exit);
                        }
                        xc.a_2 onExit = (xc.a_2) exit;
                        boolean changedCancel = composer2.h(composeActivitySeaSea);
                        Object cancel = composer2.O();
                        if (changedCancel || cancel == empty) {
                            cancel = new ValueProviderSea(composeActivitySeaSea, 22);
                            composer2.j0(cancel);
                        }
                        // The remember calls above must keep this order on every pass, because
                        // slots are matched by position; adding or reordering one shifts all later
                        // slots.
                        r3.b(chatSettingsBinding, null, themeColors, themeCompose, onBack, booleanValue, onConfirm, onDismiss, str, onClearMessage, booleanValue2, onExit, (xc.a_2) cancel, composer2, 0);
                    } else {
                        yc.k_2.M("mBinding");
                        throw null;
                    }
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
