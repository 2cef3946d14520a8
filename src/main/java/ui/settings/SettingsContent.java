package ui.settings;

import A0.r_2;


import F.F0_2;

import J.J_2;
import J.L_2;
import J.i_2;

import R.U_2;

import T0.f_2;
import T0.z_2;

import U0.G0_2;

import actions.ColoredLabel;
import actions.ItemClickHandler;
import actions.ItemLongClickHandler;
import actions.SubmitAction;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.measurement.j1_2;

import g0.C1_2;
import g0.W0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

import labels.PlaceholderLabel;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;

public final class SettingsContent implements Function2 {
    public final long textColor;
    public final long backgroundColor;
    public final long trackColor;
    public final long contentColor;
    public final r_2 windowState;
    public final MutableState valueState;
    public final G0_2 layoutScope;
    public final Function0 onTap;
    public final Function0 onLongTap;
    public final Function1 formatter;

    public SettingsContent(
            long textColor,
            long backgroundColor,
            long trackColor,
            long contentColor,
            r_2 windowState,
            MutableState valueState,
            G0_2 layoutScope,
            Function0 onTap,
            Function0 onLongTap,
            Function1 formatter) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.trackColor = trackColor;
        this.contentColor = contentColor;
        this.windowState = windowState;
        this.valueState = valueState;
        this.layoutScope = layoutScope;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // When the low flag bits show the inputs are unchanged (value 2) and nothing forces a run,
        // the whole body is skipped through U().
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier composeParams2 = Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 20);
            J.r_2 layoutMarker = J.p_2.a(i_2.c, v0.c_2.K, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier composeParams3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, composeParams2);
            f_2.h.getClass();
            z_2 constructor = T0.e_2.b;
            // Each layout node is emitted in a fixed order. First c0 starts the node. Then a new
            // node is created when inserting, or the existing one reused. After that come the
            // measure policy, the locals, the compound hash when it changed, and finally the
            // modifier. Reordering these setters breaks the node update.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            T0.d_2 layoutNodeSetter = T0.e_2.e;
            Bridges.updaterSet(composer, layoutMarker, layoutNodeSetter);
            T0.d_2 layoutNodeSetter2 = T0.e_2.d;
            Bridges.updaterSet(composer, compositionLocals, layoutNodeSetter2);
            T0.d_2 layoutNodeSetter3 = T0.e_2.f;
            // The compound hash is written only on insert or when it differs from the stored
            // value. That avoids a redundant setter on every recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                G3.a_2.p(hashCode, composer, hashCode, layoutNodeSetter3);
            }
            T0.d_2 layoutNodeSetter4 = T0.e_2.c;
            Bridges.updaterSet(composer, composeParams3, layoutNodeSetter4);
            String str = j1_2.E(2131952294, composer);
            long j = TextUnitKt.getSp(18);
            i1.k_2 fontWeight = i1.k_2.D;
            Bridges.Text(str, Bridges.padding(modifier, 0.0F, 0.0F, 0.0F, 6), textColor, null, j, null, fontWeight, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597488, 0, 262056);
            String str2 = j1_2.E(2131952296, composer);
            long j2 = TextUnitKt.getSp(14);
            float spacing = 12;
            Modifier subtitleModifier = Bridges.padding(modifier, 0.0F, 0.0F, 0.0F, spacing);
            long secondaryColor = backgroundColor;
            Bridges.Text(str2, subtitleModifier, secondaryColor, null, j2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            MutableState composerStateHolder = valueState;
            TextFieldValue value = (TextFieldValue) composerStateHolder.getValue();
            U_2 keyboardOptions = new U_2(123);
            W0 textFieldDefaults = W0.a;
            long placeholderColor = Bridges.copy(secondaryColor, 0.4F);
            long fieldColor = trackColor;
            long accentColor = contentColor;
            C1_2 fieldColors = W0.c(fieldColor, fieldColor, accentColor, placeholderColor, composer);
            Q.d_2 fieldShape = Q.e_2.a(spacing);
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), windowState);
            // The value-change handler is rebuilt only when the state holder changes. Keeping the
            // same instance lets the text field skip recomposing.
            boolean changed = composer.changed(composerStateHolder);
            Object obj26 = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || obj26 == empty) {
                obj26 = new F0_2(composerStateHolder, 6);
                composer.updateRememberedValue(obj26);
            }
            TextFieldKt.TextField(value, (Function1) obj26, fieldModifier, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1782986946, true, new PlaceholderLabel(secondaryColor, 5), composer, 54), null, null, null, null, null, false, null,
                    keyboardOptions, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12582912, 12779520, 0, 1933176);
            J.c_2.a(composer, Bridges.height(modifier, 16));
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            L_2 layoutMarker2 = J_2.a(i_2.b, v0.c_2.I, composer, 54);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier composeParams9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, layoutMarker2, layoutNodeSetter);
            Bridges.updaterSet(composer, compositionLocals2, layoutNodeSetter2);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                G3.a_2.p(hashCode2, composer, hashCode2, layoutNodeSetter3);
            }
            Bridges.updaterSet(composer, composeParams9, layoutNodeSetter4);
            G0_2 keyboard = layoutScope;
            boolean changed1 = composer.changed(keyboard);
            Function0 tapAction = onTap;
            boolean changed2 = changed1 | composer.changed(tapAction);
            Function0 longTapAction = onLongTap;
            boolean changed3 = changed2 | composer.changed(longTapAction);
            Object obj3 = composer.rememberedValue();
            if (changed3 || obj3 == empty) {
                obj3 = new ItemClickHandler(keyboard, tapAction, longTapAction, 1);
                composer.updateRememberedValue(obj3);
            }
            ButtonKt.TextButton((Function0) obj3, null, false, null, null, null, null, null, null, SettingsPanel.cancelLabel, composer, 805306368, 510);
            // The weight check always passes for the constant 1.0. A weight of zero or less would
            // be rejected.
            if (!(1.0F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes the remaining buttons to the end of the row. fill is
            // true, so it takes the full leftover width.
            J.c_2.a(composer, new LayoutWeightElement(1.0F, true));
            boolean changed4 = composer.changed(keyboard) | composer.changed(longTapAction);
            Object obj39 = composer.rememberedValue();
            if (changed4 || obj39 == empty) {
                obj39 = new ItemLongClickHandler(keyboard, longTapAction, 3);
                composer.updateRememberedValue(obj39);
            }
            ButtonKt.TextButton((Function0) obj39, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(976568033, true, new ColoredLabel(secondaryColor, 3), composer, 54), composer, 805306368,
                    510);
            ButtonColors switchColors = Bridges.buttonColors(accentColor, 0L, 0L, 0L, composer, 0, 14);
            Q.d_2 buttonShape = Q.e_2.a(18);
            Modifier composeParams10 = Bridges.padding(modifier, 8, 0.0F, 0.0F, 0.0F);
            boolean z5 = composer.changed(keyboard);
            k_2 format = formatter;
            // The submit action captures four values, so a change in any of them rebuilds it.
            // Otherwise a stale formatter or state holder would be used.
            boolean z4 = z5 | composer.changed(format) | composer.changed(composerStateHolder) | composer.changed(longTapAction);
            Object obj44 = composer.rememberedValue();
            if (z4 || obj44 == empty) {
                SubmitAction submitAction = new SubmitAction(keyboard, format, longTapAction, composerStateHolder, 1);
                composer.updateRememberedValue(submitAction);
                obj44 = submitAction;
            }
            ButtonKt.Button((Function0) obj44, composeParams10, false, buttonShape, switchColors, null, null, null, null, SettingsPanel.confirmLabel, composer, 805306416, 484);
            // The two closes end the row and then the column, opened in that order above. Both
            // must run or the composer's group stack stays unbalanced.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
