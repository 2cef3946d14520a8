package ui.settings;

import A0.r_2;

import C0.t;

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
import g0.H1_2;
import g0.W0;
import g0.c1_2;
import g0.r1_2;

import j0.T_2;
import j0.Y_2;
import j0.l0_2;

import j1.v_2;

import kc.q_2;

import labels.PlaceholderLabel;

import r0.g_2;

import v0.m;
import v0.p_2;

import xc.k_2;
import xc.n_2;

public final class SettingsContent implements n_2 {
    public final long textColor;
    public final long backgroundColor;
    public final long trackColor;
    public final long contentColor;
    public final r_2 windowState;
    public final Y_2 valueState;
    public final G0_2 layoutScope;
    public final xc.a_2 onTap;
    public final xc.a_2 onLongTap;
    public final k_2 formatter;

    public SettingsContent(
            long textColor,
            long backgroundColor,
            long trackColor,
            long contentColor,
            r_2 windowState,
            Y_2 valueState,
            G0_2 layoutScope,
            xc.a_2 onTap,
            xc.a_2 onLongTap,
            k_2 formatter) {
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
    public final Object g(Object obj, Object obj2) {
        j0.r_2 composer = (j0.r_2) obj;
        int flags = (Integer) obj2;
        // When the low flag bits show the inputs are unchanged (value 2) and nothing forces a run,
        // the whole body is skipped through U().
        if (composer.R(flags & 1, (flags & 3) != 2)) {
            m modifier = m.a;
            p_2 composeParams2 = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 20);
            J.r_2 layoutMarker = J.p_2.a(i_2.c, v0.c_2.K, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            l0_2 compositionLocals = composer.l();
            p_2 composeParams3 = v0.a_2.c(composer, composeParams2);
            f_2.h.getClass();
            z_2 constructor = T0.e_2.b;
            // Each layout node is emitted in a fixed order. First c0 starts the node. Then a new
            // node is created when inserting, or the existing one reused. After that come the
            // measure policy, the locals, the compound hash when it changed, and finally the
            // modifier. Reordering these setters breaks the node update.
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            T0.d_2 layoutNodeSetter = T0.e_2.e;
            j0.b.w(composer, layoutMarker, layoutNodeSetter);
            T0.d_2 layoutNodeSetter2 = T0.e_2.d;
            j0.b.w(composer, compositionLocals, layoutNodeSetter2);
            T0.d_2 layoutNodeSetter3 = T0.e_2.f;
            // The compound hash is written only on insert or when it differs from the stored
            // value. That avoids a redundant setter on every recomposition.
            if (composer.S || !yc.k_2.a(composer.O(), hashCode)) {
                G3.a_2.p(hashCode, composer, hashCode, layoutNodeSetter3);
            }
            T0.d_2 layoutNodeSetter4 = T0.e_2.c;
            j0.b.w(composer, composeParams3, layoutNodeSetter4);
            String str = j1_2.E(2131952294, composer);
            long j = com.google.android.gms.internal.consent_sdk.i_2.s(18);
            i1.k_2 fontWeight = i1.k_2.D;
            H1_2.b(str, androidx.compose.foundation.layout.b.j(modifier, 0.0F, 0.0F, 0.0F, 6, 7), textColor, j, fontWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597488, 0, 262056);
            String str2 = j1_2.E(2131952296, composer);
            long j2 = com.google.android.gms.internal.consent_sdk.i_2.s(14);
            float spacing = 12;
            p_2 subtitleModifier = androidx.compose.foundation.layout.b.j(modifier, 0.0F, 0.0F, 0.0F, spacing, 7);
            long secondaryColor = backgroundColor;
            H1_2.b(str2, subtitleModifier, secondaryColor, j2, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            Y_2 composerStateHolder = valueState;
            v_2 value = (v_2) composerStateHolder.getValue();
            U_2 keyboardOptions = new U_2(123);
            W0 textFieldDefaults = W0.a;
            long placeholderColor = t.c(secondaryColor, 0.4F);
            long fieldColor = trackColor;
            long accentColor = contentColor;
            C1_2 fieldColors = W0.c(fieldColor, fieldColor, accentColor, placeholderColor, composer);
            Q.d_2 fieldShape = Q.e_2.a(spacing);
            p_2 fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), windowState);
            // The value-change handler is rebuilt only when the state holder changes. Keeping the
            // same instance lets the text field skip recomposing.
            boolean changed = composer.f(composerStateHolder);
            Object obj26 = composer.O();
            T_2 empty = j0.m.a;
            if (changed || obj26 == empty) {
                obj26 = new F0_2(composerStateHolder, 6);
                composer.j0(obj26);
            }
            c1_2.a(value, (k_2) obj26, fieldModifier, false, null, null, g_2.e(1782986946, new PlaceholderLabel(secondaryColor, 5), composer), null, false, null,
                    keyboardOptions, null, true, 0, 0, fieldShape, fieldColors, composer, 12582912, 12779520, 1933176);
            J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
            p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            L_2 layoutMarker2 = J_2.a(i_2.b, v0.c_2.I, composer, 54);
            int hashCode2 = Long.hashCode(composer.T);
            l0_2 compositionLocals2 = composer.l();
            p_2 composeParams9 = v0.a_2.c(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, layoutMarker2, layoutNodeSetter);
            j0.b.w(composer, compositionLocals2, layoutNodeSetter2);
            if (composer.S || !yc.k_2.a(composer.O(), hashCode2)) {
                G3.a_2.p(hashCode2, composer, hashCode2, layoutNodeSetter3);
            }
            j0.b.w(composer, composeParams9, layoutNodeSetter4);
            G0_2 keyboard = layoutScope;
            boolean changed1 = composer.f(keyboard);
            xc.a_2 tapAction = onTap;
            boolean changed2 = changed1 | composer.f(tapAction);
            xc.a_2 longTapAction = onLongTap;
            boolean changed3 = changed2 | composer.f(longTapAction);
            Object obj3 = composer.O();
            if (changed3 || obj3 == empty) {
                obj3 = new ItemClickHandler(keyboard, tapAction, longTapAction, 1);
                composer.j0(obj3);
            }
            r1_2.e((xc.a_2) obj3, null, false, null, null, null, SettingsPanel.cancelLabel, composer, 805306368, 510);
            // The weight check always passes for the constant 1.0. A weight of zero or less would
            // be rejected.
            if (!(1.0F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted spacer pushes the remaining buttons to the end of the row. fill is
            // true, so it takes the full leftover width.
            J.c_2.a(composer, new LayoutWeightElement(1.0F, true));
            boolean changed4 = composer.f(keyboard) | composer.f(longTapAction);
            Object obj39 = composer.O();
            if (changed4 || obj39 == empty) {
                obj39 = new ItemLongClickHandler(keyboard, longTapAction, 3);
                composer.j0(obj39);
            }
            r1_2.e((xc.a_2) obj39, null, false, null, null, null, g_2.e(976568033, new ColoredLabel(secondaryColor, 3), composer), composer, 805306368,
                    510);
            g0.d_2 switchColors = g0.e_2.a(accentColor, 0L, composer, 14);
            Q.d_2 buttonShape = Q.e_2.a(18);
            p_2 composeParams10 = androidx.compose.foundation.layout.b.j(modifier, 8, 0.0F, 0.0F, 0.0F, 14);
            boolean z5 = composer.f(keyboard);
            k_2 format = formatter;
            // The submit action captures four values, so a change in any of them rebuilds it.
            // Otherwise a stale formatter or state holder would be used.
            boolean z4 = z5 | composer.f(format) | composer.f(composerStateHolder) | composer.f(longTapAction);
            Object obj44 = composer.O();
            if (z4 || obj44 == empty) {
                SubmitAction submitAction = new SubmitAction(keyboard, format, longTapAction, composerStateHolder, 1);
                composer.j0(submitAction);
                obj44 = submitAction;
            }
            r1_2.a((xc.a_2) obj44, composeParams10, false, buttonShape, switchColors, null, null, SettingsPanel.confirmLabel, composer, 805306416, 484);
            // The two closes end the row and then the column, opened in that order above. Both
            // must run or the composer's group stack stays unbalanced.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return q_2.a;
    }
}
