/*
 * Renders a text field from a value, keyboard settings and line limits by resolving defaults and
 * handing everything to TextFieldComposables.textField. It first folds one check result per
 * argument into two flag words. It then either skips the work or resolves the callback, the
 * keyboard options, the line counts and an on-change wrapper. Finally it records a ChipRowRestart
 * that carries the resolved callback.
 */
package R;

public abstract class ComposeChipRow {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        float size = 40;
        com.google.android.gms.internal.measurement.w_2.e(size, size);
    }

    public static final void render(j1.v_2 value, xc.k_2 onValueChange, v0.p_2 modifier, boolean enabled,
            e1.M_2 textStyle, KeyboardSettings keyboardSettings, InputActions inputActions, boolean singleLine,
            int maxLines, int minLines, j1.D_2 transformation, xc.k_2 callback, H.k_2 source, C0.P_2 paint,
            r0.b content, j0.r_2 composer, int changed) {
        composer.a0(-971111025);
        // Each argument adds one of two bit values: a true check gives the higher value and a
        // false one the lower. For example, value adds 4 or 2, so with changed 0 and
        // composer.f(value) true, dirtyValue is 4.
        int dirtyValue = changed | (composer.f(value) ? 4 : 2);
        int dirtyCallbacks = dirtyValue | (composer.h(onValueChange) ? 32 : 16) | (composer.f(modifier) ? 256 : 128)
                | (composer.g(enabled) ? 2048 : 1024);
        int dirty = dirtyCallbacks | (composer.g(false) ? 16384 : 8192) | (composer.f(textStyle) ? 131072 : 65536)
                | (composer.f(keyboardSettings) ? 1048576 : 524288)
                | (composer.f(inputActions) ? 8388608 : 4194304) | (composer.g(singleLine) ? 67108864 : 33554432)
                | (composer.d(maxLines) ? 536870912 : 268435456);
        int dirtyExtra = 0x30000 | (composer.d(minLines) ? 4 : 2) | (composer.f(transformation) ? 32 : 16) | 0x180
                | (composer.f(source) ? 2048 : 1024) | (!composer.f(paint) ? 8192 : 16384);
        xc.k_2 resolvedCallback;
        // composer.R gets false as its second argument only when the masked words equal 306783378
        // (0x12492492) and 74898 (0x12492). That happens when bit 0 of changed is clear and every
        // check above gave its lower value; the fixed bits 0x30000 and 0x180 already fit the
        // pattern.
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composer.W();
            j0.T_2 empty = j0.m.a;
            // With bit 0 of changed set and composer.A() false, the given callback is kept.
            // Otherwise it is ignored, and the callback read back is used instead, or a new
            // Qa.k_2(1) when the read returns j0.m.a.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                resolvedCallback = callback;
            } else {
                Object rememberedCallback = composer.O();
                if (rememberedCallback == empty) {
                    rememberedCallback = new Qa.k_2(1);
                    composer.j0(rememberedCallback);
                }
                resolvedCallback = (xc.k_2) rememberedCallback;
            }
            composer.q();
            Object defaultOptions = j1.j_2.g;
            Boolean autoCorrectSetting = keyboardSettings.autoCorrect;
            // A null autoCorrect counts as true.
            boolean autoCorrect = autoCorrectSetting != null ? autoCorrectSetting.booleanValue() : true;
            int keyboardTypeValue = keyboardSettings.keyboardType;
            j1.k_2 keyboardType = new j1.k_2(keyboardTypeValue);
            // A keyboardType of 0 and an imeAction of -1 both fall back to 1; any other value
            // passes through, so keyboardType 3 stays 3.
            if (keyboardTypeValue == 0) {
                keyboardType = null;
            }
            int resolvedKeyboardType = keyboardType != null ? keyboardType.a : 1;
            int imeActionValue = keyboardSettings.imeAction;
            j1.i_2 imeAction = new j1.i_2(imeActionValue);
            if (imeActionValue == -1) {
                imeAction = null;
            }
            int resolvedImeAction = imeAction != null ? imeAction.a : 1;
            l1.b locales = l1.b.A;
            j1.j_2 options = new j1.j_2(singleLine, 0, autoCorrect, resolvedKeyboardType, resolvedImeAction, locales);
            boolean multiLine = !singleLine;
            // A single-line field forces both line limits to 1, whatever maxLines and minLines
            // hold.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // valueChanged is 1 when the value check gave 4 or the onValueChange check gave 32. In
            // that case a fresh B.Q_2 wrapping both replaces the one read back.
            int valueChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object rememberedUpdater = composer.O();
            if (valueChanged != 0 || rememberedUpdater == empty) {
                rememberedUpdater = new B.Q_2(28, value, onValueChange);
                composer.j0(rememberedUpdater);
            }
            xc.k_2 onChange = (xc.k_2) rememberedUpdater;
            int shiftedExtra = dirtyExtra << 9;
            TextFieldComposables.textField(value, onChange, modifier, textStyle, transformation, resolvedCallback,
                    source, paint, multiLine, effectiveMaxLines, effectiveMinLines, options, inputActions, enabled,
                    content, composer,
                    dirty & 0x38e | dirty >> 6 & 0x1c00 | shiftedExtra & 0xe000 | 0x30000
                            | shiftedExtra & 0x380000 | shiftedExtra & 0x1c00000,
                    dirty & 0xe000 | (dirty >> 15 & 0x380 | dirty & 0x1c00) | 0x30000);
        } else {
            composer.U();
            resolvedCallback = callback;
        }
        j0.p0_2 scope = composer.t();
        if (scope != null) {
            // Restarts this composable with the same arguments on recomposition.
            scope.d = new ChipRowRestart(value, onValueChange, modifier, enabled, textStyle, keyboardSettings,
                    inputActions, singleLine, maxLines, minLines, transformation, resolvedCallback, source, paint,
                    content, changed);
        }
    }
}
