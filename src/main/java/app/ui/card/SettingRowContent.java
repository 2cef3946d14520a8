/*
 * Renders one settings row as a composable body. It emits a box sized from widthState and
 * heightState, then picks a compact or a full layout from the current width. The compact layout is
 * a single clickable icon cell. The full layout is a column holding a clickable row (icon, title,
 * optional subtitle, optional small button) and, when expanded, a full-width button below it.
 * expandedState drives sizes, line counts and which parts appear, and the click lambdas built
 * around it are remembered in composer slots. Nodes and replace groups open and close in strict
 * nested order, so any added child must keep that pairing.
 */
package app.ui.card;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import g0.B1_2;
import g0.H1_2;
import g0.r1_2;

import j0.Q0_2;

/**
 * All fields are final inputs captured at construction. g is called with a composer and a change
 * bitmask, and it returns kc.q_2.a whether it draws or skips.
 */
public final class SettingRowContent implements xc.n_2 {
    public final Q0_2 widthState;
    public final Q0_2 heightState;
    /**
     * The wide layout reads this on nearly every step as a Boolean, and it is handed to the click
     * lambdas built in both layouts.
     */
    public final j0.Y_2 expandedState;
    /**
     * The wide layout's column uses this fixed width. widthState only sets the outer box.
     */
    public final float columnWidth;
    public final long accentColor;
    public final xc.a_2 onClick;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final String buttonLabel;

    public SettingRowContent(Q0_2 widthState, Q0_2 heightState, j0.Y_2 expandedState, float columnWidth,
            long accentColor, xc.a_2 onClick, String title, long titleColor, String subtitle, long subtitleColor,
            String buttonLabel) {
        this.widthState = widthState;
        this.heightState = heightState;
        this.expandedState = expandedState;
        this.columnWidth = columnWidth;
        this.accentColor = accentColor;
        this.onClick = onClick;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.buttonLabel = buttonLabel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        j0.r_2 composer = (j0.r_2) obj;
        int changed = (Integer) obj2;
        // Skip check: bit 0 of changed and whether the low two bits equal 2 are passed to R. For
        // example, changed = 2 passes false as the second argument. When R says no, U skips to the
        // group end and the earlier output stays.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Q0_2 width = this.widthState;
            // Wide layout only when the available width exceeds 110
            boolean wide = Float.compare(((q1.f_2) width.getValue()).y, 110) > 0;
            v0.m modifier = v0.m.a;
            // The outer box takes exactly the current y values of widthState and heightState as
            // its width and height.
            v0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifier,
                    ((q1.f_2) width.getValue()).y), ((q1.f_2) heightState.getValue()).y);
            v0.h_2 alignment = v0.c_2.C;
            R0.O_2 boxPolicy = J.l_2.d(alignment, false);
            int compositeKey = Long.hashCode(composer.T);
            j0.l0_2 localMap = composer.l();
            v0.p_2 materialized = v0.a_2.c(composer, boxModifier);
            T0.f_2.h.getClass();
            T0.z_2 nodeFactory = T0.e_2.b;
            // This is the node emission pattern repeated for every layout below. Start a node,
            // create it from nodeFactory when composer.S marks insertion, else reuse the current
            // one. Then write the policy, local map, composite key and modifier.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            T0.d_2 setPolicy = T0.e_2.e;
            j0.b.w(composer, boxPolicy, setPolicy);
            T0.d_2 setLocalMap = T0.e_2.d;
            j0.b.w(composer, localMap, setLocalMap);
            T0.d_2 setCompositeKey = T0.e_2.f;
            // The composite key is written only on insertion or when the remembered slot holds a
            // different key, so an unchanged key costs no write.
            if (composer.S || !yc.k_2.a(composer.O(), compositeKey)) {
                G3.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            T0.d_2 setModifier = T0.e_2.c;
            j0.b.w(composer, materialized, setModifier);
            // Sentinel compared against composer.O() results to tell an empty remembered slot from
            // a stored value.
            j0.T_2 emptyMarker = j0.m.a;
            j0.Y_2 expanded = expandedState;
            C0.J_2 backgroundShape = C0.K_2.a;
            long accent = accentColor;
            if (!wide) {
                // Each layout opens its own replace group with a distinct key, closed by the last
                // p(false) of that branch. Switching between layouts therefore replaces the
                // subtree instead of reusing mismatched slots.
                composer.Z(1771648465);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                Object cached = composer.O();
                // Remembered interaction source: created through G3.a_2.g when the slot is empty,
                // reused as stored otherwise.
                H.k_2 interactionSource = (H.k_2) (cached == emptyMarker ? G3.a_2.g(composer) : cached);
                // The click lambda is rebuilt and stored again only when composer.f reports
                // expandedState as changed or the slot is empty. It uses tag 3 here and 4 in the
                // wide layout.
                boolean expandedChanged = composer.f(expanded);
                Object onToggle = composer.O();
                if (expandedChanged || onToggle == emptyMarker) {
                    onToggle = new L.j_2(expanded, 3);
                    composer.j0(onToggle);
                }
                v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(fillElement, interactionSource, null, false,
                        null, (xc.a_2) onToggle, 28);
                R0.O_2 innerPolicy = J.l_2.d(alignment, false);
                int innerKey = Long.hashCode(composer.T);
                j0.l0_2 innerLocalMap = composer.l();
                v0.p_2 innerMaterialized = v0.a_2.c(composer, clickableModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, innerPolicy, setPolicy);
                j0.b.w(composer, innerLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), innerKey)) {
                    G3.a_2.p(innerKey, composer, innerKey, setCompositeKey);
                }
                j0.b.w(composer, innerMaterialized, setModifier);
                // The icon cell is 40 square here, against 46 or 36 in the wide layout. Its fill
                // and border both come from accent via C0.t.c with factors 0.12 and 0.3.
                v0.p_2 iconSizeModifier = androidx.compose.foundation.layout.c_2.l(modifier, 40);
                Q.d_2 iconShape = Q.e_2.a;
                v0.p_2 iconModifier = android.support.v4.media.session.g_2.i(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(iconSizeModifier,
                        iconShape), C0.t.c(accent, 0.12F), backgroundShape), 1, C0.t.c(accent, 0.3F), iconShape);
                R0.O_2 iconPolicy = J.l_2.d(alignment, false);
                int iconKey = Long.hashCode(composer.T);
                j0.l0_2 iconLocalMap = composer.l();
                v0.p_2 iconMaterialized = v0.a_2.c(composer, iconModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, iconPolicy, setPolicy);
                j0.b.w(composer, iconLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), iconKey)) {
                    G3.a_2.p(iconKey, composer, iconKey, setCompositeKey);
                }
                j0.b.w(composer, iconMaterialized, setModifier);
                // The view factory is stored once and never rebuilt, since no input is checked
                // before reusing it.
                Object viewFactory = composer.O();
                if (viewFactory == emptyMarker) {
                    viewFactory = new M.v_2(4);
                    composer.j0(viewFactory);
                }
                androidx.compose.ui.viewinterop.a_2.b((xc.k_2) viewFactory, androidx.compose.foundation.layout.c_2.l(modifier, 26),
                        null, composer, 54, 4);
                // Closes the icon node, then the clickable node, then the group from
                // Z(1771648465). The outer box closes after the if/else.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Z(1773377025);
                // Column padding follows expandedState: 18 when expanded, 8 when collapsed.
                v0.p_2 columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c_2.p(modifier, columnWidth),
                        ((Boolean) expanded.getValue()).booleanValue() ? (float) 18 : 8);
                J.d_2 verticalArrangement = J.i_2.c;
                v0.f_2 horizontalAlignment = v0.c_2.K;
                J.r_2 columnPolicy = J.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int columnKey = Long.hashCode(composer.T);
                j0.l0_2 columnLocalMap = composer.l();
                v0.p_2 columnMaterialized = v0.a_2.c(composer, columnModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, columnPolicy, setPolicy);
                j0.b.w(composer, columnLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), columnKey)) {
                    G3.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                }
                j0.b.w(composer, columnMaterialized, setModifier);
                v0.p_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                Object cached = composer.O();
                H.k_2 interactionSource = (H.k_2) (cached == emptyMarker ? G3.a_2.g(composer) : cached);
                // Same remember-and-rebuild rule as the compact click lambda, keyed on
                // expandedState.
                boolean expandedChanged = composer.f(expanded);
                Object onToggle = composer.O();
                if (expandedChanged || onToggle == emptyMarker) {
                    onToggle = new L.j_2(expanded, 4);
                    composer.j0(onToggle);
                }
                v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(fullWidthModifier, interactionSource, null,
                        false, null, (xc.a_2) onToggle, 28);
                v0.g_2 verticalAlignment = v0.c_2.I;
                // The row gets the clickable modifier, so clicks anywhere on the icon, text and
                // spacer reach onToggle.
                J.L_2 rowPolicy = J.J_2.a(J.i_2.a, verticalAlignment, composer, 48);
                int rowKey = Long.hashCode(composer.T);
                j0.l0_2 rowLocalMap = composer.l();
                v0.p_2 rowMaterialized = v0.a_2.c(composer, clickableModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, rowPolicy, setPolicy);
                j0.b.w(composer, rowLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), rowKey)) {
                    G3.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                }
                j0.b.w(composer, rowMaterialized, setModifier);
                // Expanded gives a 46 icon cell holding a 28 view. Collapsed gives 36 and 22.
                v0.p_2 iconSizeModifier = androidx.compose.foundation.layout.c_2.l(modifier,
                        ((Boolean) expanded.getValue()).booleanValue() ? 46 : 36);
                Q.d_2 iconShape = Q.e_2.a;
                v0.p_2 iconModifier = android.support.v4.media.session.g_2.i(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(iconSizeModifier,
                        iconShape), C0.t.c(accent, 0.12F), backgroundShape), 1, C0.t.c(accent, 0.3F), iconShape);
                R0.O_2 iconPolicy = J.l_2.d(alignment, false);
                int iconKey = Long.hashCode(composer.T);
                j0.l0_2 iconLocalMap = composer.l();
                v0.p_2 iconMaterialized = v0.a_2.c(composer, iconModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, iconPolicy, setPolicy);
                j0.b.w(composer, iconLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), iconKey)) {
                    G3.a_2.p(iconKey, composer, iconKey, setCompositeKey);
                }
                j0.b.w(composer, iconMaterialized, setModifier);
                Object viewFactory = composer.O();
                if (viewFactory == emptyMarker) {
                    viewFactory = new M.v_2(5);
                    composer.j0(viewFactory);
                }
                androidx.compose.ui.viewinterop.a_2.b((xc.k_2) viewFactory,
                        androidx.compose.foundation.layout.c_2.l(modifier, ((Boolean) expanded.getValue()).booleanValue() ? 28 : 22),
                        null, composer, 6, 4);
                // Closes only the icon node. The row stays open for the spacer, the text column
                // and the collapsed button.
                composer.p(true);
                // The value 10 serves both as the gap after the icon and as the corner size of the
                // collapsed button's shape.
                float spacing = 10;
                J.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
                if (!(1.0F > 0.0)) {
                    K.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets the text column take whatever row width remains
                // after the icon and spacer. The collapsed button is pushed to the row's end.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                J.r_2 textColumnPolicy = J.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                int textColumnKey = Long.hashCode(composer.T);
                j0.l0_2 textColumnLocalMap = composer.l();
                v0.p_2 textColumnMaterialized = v0.a_2.c(composer, element);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, textColumnPolicy, setPolicy);
                j0.b.w(composer, textColumnLocalMap, setLocalMap);
                if (composer.S || !yc.k_2.a(composer.O(), textColumnKey)) {
                    G3.a_2.p(textColumnKey, composer, textColumnKey, setCompositeKey);
                }
                j0.b.w(composer, textColumnMaterialized, setModifier);
                // Title is size 16 with up to 2 lines when expanded, and 13 with 1 line when
                // collapsed.
                long titleSize = ((Boolean) expanded.getValue()).booleanValue()
                        ? com.google.android.gms.internal.consent_sdk.i_2.s(16)
                        : com.google.android.gms.internal.consent_sdk.i_2.s(13);
                i1.k_2 titleWeight = i1.k_2.D;
                int titleMaxLines = ((Boolean) expanded.getValue()).booleanValue() ? 2 : 1;
                H1_2.b(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, titleMaxLines, 0, null,
                        composer, 1572864, 384, 241578);
                // The subtitle, with a 2 gap above it, appears only when expanded. The empty else
                // group keeps the group structure the same on both paths.
                if ((Boolean) expanded.getValue()) {
                    composer.Z(-94523474);
                    J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 2));
                    long subtitleSize = com.google.android.gms.internal.consent_sdk.i_2.s(13);
                    long subtitleLineHeight = com.google.android.gms.internal.consent_sdk.i_2.s(17);
                    H1_2.b(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0,
                            0, null, composer, 24576, 48, 260074);
                } else {
                    composer.Z(-112095545);
                }
                // p(false) closes the subtitle group and p(true) the text column.
                composer.p(false);
                composer.p(true);
                boolean isExpanded = (Boolean) expanded.getValue();
                xc.a_2 callback = onClick;
                String label = buttonLabel;
                // The small button sits inside the row only while collapsed. Its click lambda
                // wraps onClick and is rebuilt when composer.f reports onClick as changed.
                if (!isExpanded) {
                    composer.Z(129524147);
                    J.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    Q.d_2 buttonShape = Q.e_2.a(spacing);
                    long contentColor = C0.t.c;
                    boolean callbackChanged = composer.f(callback);
                    Object onButtonClick = composer.O();
                    if (callbackChanged || onButtonClick == emptyMarker) {
                        onButtonClick = new E.h_2(callback, 3);
                        composer.j0(onButtonClick);
                    }
                    B1_2.a(androidx.compose.foundation.a_2.c(modifier, null, (xc.a_2) onButtonClick, 15), buttonShape,
                            accent, contentColor, 0.0F, 0.0F, r0.g_2.e(-881931525, new B.J_2(label, 8), composer),
                            composer, 12585984, 112);
                } else {
                    composer.Z(111345437);
                }
                // Closes the small-button group, then the row.
                composer.p(false);
                composer.p(true);
                // Expanded state instead shows a full-width, 44-tall button below the row, with
                // corner size 12.
                if ((Boolean) expanded.getValue()) {
                    composer.Z(1312099784);
                    J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
                    J.E_2 defaults = g0.e_2.a;
                    g0.d_2 buttonColors = g0.e_2.a(accent, C0.t.c, composer, 12);
                    Q.d_2 buttonShape = Q.e_2.a(12);
                    v0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 44);
                    // A plain | rather than || makes both composer.f calls run on every pass,
                    // whatever the first one returns.
                    boolean inputsChanged = composer.f(expanded) | composer.f(callback);
                    Object onButtonClick = composer.O();
                    if (inputsChanged || onButtonClick == emptyMarker) {
                        // The stored lambda takes both onClick and expandedState, so it is rebuilt
                        // when either one changes.
                        onButtonClick = new ClickCallbackLambda(callback, expanded, 0);
                        composer.j0(onButtonClick);
                    }
                    r1_2.a((xc.a_2) onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null,
                            r0.g_2.e(-2084302740, new LabelContentLambda(label, 0), composer), composer, 805306416, 484);
                } else {
                    composer.Z(1292844289);
                }
                // Closes the expanded-button group, then the column, then the group from
                // Z(1773377025).
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }
            // Closes the outer box opened before the layout choice.
            composer.p(true);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
