/*
 * Draws one list row inside a box sized from two state values, choosing one of two layouts. At a
 * width of 110 or less it shows a compact clickable icon with a circular progress indicator. Above
 * that it shows a column with an icon, title, subtitle, an optional badge and a linear bar below.
 * showDivider and count together pick between the plain indicator variants and the toggle variants
 * built from onToggle. Every click and layer callback is cached in a composer slot and rebuilt
 * only when the state or shape it captures changes.
 */
package app.ui.card;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import g0.B1_2;
import g0.H1_2;
import g0.K0_2;
import g0.p1_2;

import j0.Q0_2;

public final class ListItemRow implements xc.n_2 {
    /**
     * Its y value sets the box width and decides between the compact and wide layouts.
     */
    public final Q0_2 sizeState;
    /**
     * Its y value sets the box height only.
     */
    public final Q0_2 otherSizeState;
    /**
     * Captured by both click handlers; a change in it makes them rebuild.
     */
    public final j0.Y_2 sizeRange;
    /**
     * Fixed width of the wide layout's column, independent of sizeState.
     */
    public final float width;
    public final boolean showDivider;
    public final int count;
    public final Q0_2 onToggle;
    public final long tint;
    public final B.K_2 shape;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    /**
     * Shown in the badge only in the wide layout, and only when showDivider is false and count is
     * positive.
     */
    public final int badgeCount;

    public ListItemRow(Q0_2 sizeState, Q0_2 otherSizeState, j0.Y_2 sizeRange, float width, boolean showDivider, int count, Q0_2 onToggle, long tint, B.K_2 shape, String title, long titleColor, String subtitle, long subtitleColor, int badgeCount) {
        this.sizeState = sizeState;
        this.otherSizeState = otherSizeState;
        this.sizeRange = sizeRange;
        this.width = width;
        this.showDivider = showDivider;
        this.count = count;
        this.onToggle = onToggle;
        this.tint = tint;
        this.shape = shape;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.badgeCount = badgeCount;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        j0.r_2 composer = (j0.r_2) obj;
        int changed = (Integer) obj2;
        // Layout runs only when composer.R accepts the low changed bit and the result of testing
        // whether the two low bits differ from 2. Otherwise the else branch calls U and nothing is
        // emitted.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Q0_2 state = this.sizeState;
            // the wide layout is used once the width exceeds 110
            boolean isWide = Float.compare(((q1.f_2) state.getValue()).y, 110) > 0;
            v0.m modifier = v0.m.a;
            Q0_2 heightState = this.otherSizeState;
            v0.p_2 boxModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifier, ((q1.f_2) state.getValue()).y), ((q1.f_2) heightState.getValue()).y);
            v0.h_2 center = v0.c_2.C;
            R0.O_2 rootPolicy = J.l_2.d(center, false);
            int rootHash = Long.hashCode(composer.T);
            j0.l0_2 rootLocals = composer.l();
            v0.p_2 rootModifier = v0.a_2.c(composer, boxModifier);
            T0.z_2 constructor = T0.e_2.b;
            // Every layout node here follows the same steps. It creates the node with constructor
            // when composer.S is set, otherwise reuses it. It then writes the measure policy, the
            // locals, the compound hash (only when S is set or the stored hash differs) and the
            // modifier. Each node is closed later by a p(true).
            composer.c0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            T0.d_2 setMeasurePolicy = T0.e_2.e;
            j0.b.w(composer, rootPolicy, setMeasurePolicy);
            T0.d_2 setLocals = T0.e_2.d;
            j0.b.w(composer, rootLocals, setLocals);
            T0.d_2 setHash = T0.e_2.f;
            if (composer.S || !yc.k_2.a(composer.O(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setHash);
            }
            T0.d_2 setModifier = T0.e_2.c;
            j0.b.w(composer, rootModifier, setModifier);
            j0.T_2 empty = j0.m.a;
            C0.J_2 rectangle = C0.K_2.a;
            // Compact layout: a clickable box filling the sized root. It holds a 44-unit circular
            // indicator and a 36-unit circular icon background on top.
            if (!isWide) {
                composer.Z(1971641924);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                Object interactionSource = composer.O();
                if (interactionSource == empty) {
                    interactionSource = G3.a_2.g(composer);
                }
                boolean rangeChanged = composer.f(this.sizeRange);
                Object onClick = composer.O();
                // The handler is rebuilt whenever sizeRange changes, so it never keeps a stale
                // state object. The wide layout uses the same key with tag 7 instead of 10.
                if (rangeChanged || onClick == empty) {
                    onClick = new L.j_2(this.sizeRange, 10);
                    composer.j0(onClick);
                }
                v0.p_2 clickable = androidx.compose.foundation.a_2.b(fillMaxSize, (H.k_2) interactionSource, null, false, null, (xc.a_2) onClick, 28);
                R0.O_2 rowPolicy = J.l_2.d(center, false);
                int rowHash = Long.hashCode(composer.T);
                j0.l0_2 rowLocals = composer.l();
                v0.p_2 rowModifier = v0.a_2.c(composer, clickable);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, rowPolicy, setMeasurePolicy);
                j0.b.w(composer, rowLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), rowHash)) {
                    G3.a_2.p(rowHash, composer, rowHash, setHash);
                }
                j0.b.w(composer, rowModifier, setModifier);
                // With showDivider set, or count zero or negative, p1_2.a draws an indicator with
                // no callback. For example, count 0 with showDivider false still takes this
                // branch. Otherwise p1_2.b is given ToggleAction(onToggle, 0).
                if (this.showDivider || this.count <= 0) {
                    composer.Z(-1091674098);
                    // The track color is the tint at 0.18 alpha and the stroke width is 2.5. The
                    // toggle variant below uses the same values.
                    p1_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 44), this.tint, 2.5f, C0.t.c(this.tint, 0.18f), 0, 0.0f, composer, 390);
                    composer.p(false);
                } else {
                    composer.Z(-1092098643);
                    Q0_2 toggleState = this.onToggle;
                    boolean toggleChanged = composer.f(toggleState);
                    Object toggle = composer.O();
                    if (toggleChanged || toggle == empty) {
                        toggle = new ToggleAction(toggleState, 0);
                        composer.j0(toggle);
                    }
                    xc.a_2 toggleAction = (xc.a_2) toggle;
                    v0.p_2 progressSize = androidx.compose.foundation.layout.c_2.l(modifier, 44);
                    p1_2.b(toggleAction, progressSize, this.tint, 2.5f, C0.t.c(this.tint, 0.18f), 0, 0.0f, composer, 3120);
                    composer.p(false);
                }
                v0.p_2 iconBackground = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.l(modifier, 36), Q.e_2.a), C0.t.c(this.tint, 0.12f), rectangle);
                R0.O_2 policy = J.l_2.d(center, false);
                int iconHash = Long.hashCode(composer.T);
                j0.l0_2 iconLocals = composer.l();
                v0.p_2 iconModifier = v0.a_2.c(composer, iconBackground);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, policy, setMeasurePolicy);
                j0.b.w(composer, iconLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), iconHash)) {
                    G3.a_2.p(iconHash, composer, iconHash, setHash);
                }
                j0.b.w(composer, iconModifier, setModifier);
                G0.b drawable = a.a_2.J(2131231168, composer);
                v0.p_2 iconSize = androidx.compose.foundation.layout.c_2.l(modifier, 20);
                // Rebuilt when shape changes. The tag 0 here and 1 in the wide layout give the two
                // layouts separate layer blocks over the same shape.
                boolean shapeChanged = composer.f(this.shape);
                Object layerBlock = composer.O();
                if (shapeChanged || layerBlock == empty) {
                    layerBlock = new IconLayerBlock(this.shape, 0);
                    composer.j0(layerBlock);
                }
                K0_2.a(drawable, this.title, androidx.compose.ui.graphics.a_2.a(iconSize, (xc.k_2) layerBlock), this.tint, composer, 0, 0);
                // These two closes end the icon box and then the clickable box. p(false) closes
                // the compact group.
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                // Wide layout: a clickable column of fixed width with paddings of 14 and 10. It
                // holds a row (icon, text, optional badge), a spacer of 8 and a full-width bar.
                composer.Z(1974010479);
                v0.p_2 widthModifier = androidx.compose.foundation.layout.c_2.p(modifier, this.width);
                float spacing = 10;
                v0.p_2 padded = androidx.compose.foundation.layout.b.g(widthModifier, 14, spacing);
                Object interactionSource = composer.O();
                if (interactionSource == empty) {
                    interactionSource = G3.a_2.g(composer);
                }
                boolean rangeChanged = composer.f(this.sizeRange);
                Object onClick = composer.O();
                if (rangeChanged || onClick == empty) {
                    onClick = new L.j_2(this.sizeRange, 7);
                    composer.j0(onClick);
                }
                v0.p_2 clickable = androidx.compose.foundation.a_2.b(padded, (H.k_2) interactionSource, null, false, null, (xc.a_2) onClick, 28);
                J.d_2 vertical = J.i_2.c;
                v0.f_2 start = v0.c_2.K;
                J.r_2 columnMeasureBlocks = J.p_2.a(vertical, start, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                j0.l0_2 columnLocals = composer.l();
                v0.p_2 columnModifier = v0.a_2.c(composer, clickable);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, columnMeasureBlocks, setMeasurePolicy);
                j0.b.w(composer, columnLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), columnHash)) {
                    G3.a_2.p(columnHash, composer, columnHash, setHash);
                }
                j0.b.w(composer, columnModifier, setModifier);
                v0.p_2 fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f);
                v0.g_2 centerVertically = v0.c_2.I;
                J.L_2 rowMeasure = J.J_2.a(J.i_2.a, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                j0.l0_2 rowLocals = composer.l();
                v0.p_2 rowModifier = v0.a_2.c(composer, fullWidth);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, rowMeasure, setMeasurePolicy);
                j0.b.w(composer, rowLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), rowHash)) {
                    G3.a_2.p(rowHash, composer, rowHash, setHash);
                }
                j0.b.w(composer, rowModifier, setModifier);
                v0.p_2 iconBox = androidx.compose.foundation.layout.c_2.l(modifier, 38);
                Q.d_2 circle = Q.e_2.a;
                // Icon circle of 38: filled with the tint at 0.12 and bordered at width 1 with the
                // tint at 0.3, both clipped to the circle shape.
                v0.p_2 iconBackground = android.support.v4.media.session.g_2.i(androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(iconBox, circle), C0.t.c(this.tint, 0.12f), rectangle), 1, C0.t.c(this.tint, 0.3f), circle);
                R0.O_2 boxPolicy = J.l_2.d(center, false);
                int boxHash = Long.hashCode(composer.T);
                j0.l0_2 boxLocals = composer.l();
                v0.p_2 boxMaterialized = v0.a_2.c(composer, iconBackground);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, boxPolicy, setMeasurePolicy);
                j0.b.w(composer, boxLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), boxHash)) {
                    G3.a_2.p(boxHash, composer, boxHash, setHash);
                }
                j0.b.w(composer, boxMaterialized, setModifier);
                G0.b drawable2 = a.a_2.J(2131231168, composer);
                v0.p_2 iconSize = androidx.compose.foundation.layout.c_2.l(modifier, 22);
                boolean shapeChanged = composer.f(this.shape);
                Object layerBlock = composer.O();
                if (shapeChanged || layerBlock == empty) {
                    layerBlock = new IconLayerBlock(this.shape, 1);
                    composer.j0(layerBlock);
                }
                K0_2.a(drawable2, this.title, androidx.compose.ui.graphics.a_2.a(iconSize, (xc.k_2) layerBlock), this.tint, composer, 0, 0);
                composer.p(true);
                // The horizontal gap between icon and text reuses the spacing of 10 from the
                // column padding.
                J.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
                // weight must be positive
                if (!(1.0F > 0.0)) {
                    K.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight of 1 with fill true gives the text column all row width left after
                // the icon, the spacers and the badge.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                J.r_2 textColumn = J.p_2.a(vertical, start, composer, 0);
                int textHash = Long.hashCode(composer.T);
                j0.l0_2 textLocals = composer.l();
                v0.p_2 textModifier = v0.a_2.c(composer, element);
                composer.c0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                j0.b.w(composer, textColumn, setMeasurePolicy);
                j0.b.w(composer, textLocals, setLocals);
                if (composer.S || !yc.k_2.a(composer.O(), textHash)) {
                    G3.a_2.p(textHash, composer, textHash, setHash);
                }
                j0.b.w(composer, textModifier, setModifier);
                String str = this.title;
                long textColor = this.titleColor;
                // Title at 14 and subtitle at 12 with a gap of 2 between them. Both use the same
                // numeric arguments 2 and 1; only the style argument i1.k_2.D differs.
                H1_2.b(str, null, textColor, com.google.android.gms.internal.consent_sdk.i_2.s(14), i1.k_2.D, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
                J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 2));
                H1_2.b(this.subtitle, null, this.subtitleColor, com.google.android.gms.internal.consent_sdk.i_2.s(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                composer.p(true);
                // The badge condition matches the compact layout's indicator choice. A badge
                // appears only when showDivider is false and count is positive, after an 8-unit
                // spacer inside a surface rounded by 8.
                if (this.showDivider || this.count <= 0) {
                    composer.Z(2630424);
                } else {
                    composer.Z(20198868);
                    float badgeSpacing = 8;
                    J.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, badgeSpacing));
                    int badge = this.badgeCount;
                    B1_2.a(null, Q.e_2.a(badgeSpacing), C0.t.c(this.tint, 0.15f), this.tint, 0.0f, 0.0f, r0.g_2.e(1090554560, new BadgeContent(badge), composer), composer, 12582912, 113);
                }
                // Closes the badge group, then the row.
                composer.p(false);
                composer.p(true);
                J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
                // Unlike the badge, the bar depends on showDivider alone. For example, count 0
                // with showDivider false shows no badge but still gets the p1_2.c bar with
                // ToggleAction(onToggle, 1).
                if (this.showDivider) {
                    composer.Z(1872356655);
                    // The bar fills the width at height 5 and is clipped to corners of 3. The tint
                    // at 0.18 is the track color.
                    p1_2.d(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 5), Q.e_2.a(3)), this.tint, C0.t.c(this.tint, 0.18f), 0, 0.0f, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(1872821934);
                    Q0_2 toggleState = this.onToggle;
                    boolean toggleChanged = composer.f(toggleState);
                    Object toggle = composer.O();
                    if (toggleChanged || toggle == empty) {
                        toggle = new ToggleAction(toggleState, 1);
                        composer.j0(toggle);
                    }
                    p1_2.c((xc.a_2) toggle, com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 5), Q.e_2.a(3)), this.tint, C0.t.c(this.tint, 0.18f), 0, 0.0f, null, composer, 0);
                    composer.p(false);
                }
                // Closes the column, then the wide group. The p(true) that follows closes the root
                // box opened before the branch.
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
