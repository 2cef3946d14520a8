/*
 * Turns a current/total count and a completion flag into a fraction, a percentage and a label,
 * animates them, and sizes a card from the screen configuration and expandedState. Colors come
 * from themeColors, with fallbacks read from the composer's local scheme, and each is kept until
 * its inputs change. The fraction flows through SetProgressContinuation into progressState, which
 * drives animatedProgress. A full-size box then hosts the content shown while expanded and the
 * card, whose size, padding and corner radius animate.
 */
package app.ui.card;

import B.C0_2;
import B.F0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ThemeColors;

import com.google.android.gms.internal.measurement.j1_2;

import g0.B1_2;

import j0.Q0_2;
import j0.R0_2;

public final class ProgressCard implements xc.o_2 {
    public final ThemeColors colorScheme;
    public final int current;
    public final int total;
    /**
     * When true, the fraction is forced to 0 and the label becomes the same resource string as
     * strE.
     */
    public final boolean complete;
    public final boolean visible;
    public final boolean compact;
    /**
     * Subtracted twice from the screen width when sizing the card, and added to the collapsed end
     * padding.
     */
    public final float horizontalPadding;
    /**
     * Its Boolean value picks the expanded height, corner radius and box value, and drives the
     * visibility block in d.
     */
    public final j0.Y_2 expandedState;
    public final float verticalOffset;
    public final Rb.p_2 clickAction;

    public ProgressCard(ThemeColors themeColors, int i, int i2, boolean z, boolean z2, boolean z3, float f, j0.Y_2 stateHolder, float f2, Rb.p_2 action) {
        this.colorScheme = themeColors;
        this.current = i;
        this.total = i2;
        this.complete = z;
        this.visible = z2;
        this.compact = z3;
        this.horizontalPadding = f;
        this.expandedState = stateHolder;
        this.verticalOffset = f2;
        this.clickAction = action;
    }

    @Override // xc.o_2
    public final java.lang.Object d(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        j0.r_2 composer = (j0.r_2) object2;
        R0_2 colorSchemeLocal = g0.w_2.a;
        long defaultBackground = ((g0.v_2) composer.j(colorSchemeLocal)).p;
        long defaultContent = ((g0.v_2) composer.j(colorSchemeLocal)).q;
        long defaultBorder = ((g0.v_2) composer.j(colorSchemeLocal)).a;
        // Remembered colors fall back to the Material scheme when no theme colors are set.
        ThemeColors themeColors = this.colorScheme;
        boolean zE = composer.f(themeColors) | composer.e(defaultBackground);
        Object objO = composer.O();
        Object obj2 = j0.m.a;
        // Each color is recomputed only when themeColors or its fallback has changed, or when the
        // slot still holds the j0.m.a marker; otherwise the remembered value is reused.
        long j = ((C0.t) (zE || objO == obj2 ? Nc.b.b(C0.t.c(themeColors != null ? C0.K_2.c(themeColors.getCornerRadius(null)) : defaultBackground, 0.55f), composer) : objO)).a;
        boolean zE2 = composer.f(themeColors) | composer.e(defaultBorder);
        Object objO2 = composer.O();
        long j2 = ((C0.t) (zE2 || objO2 == obj2 ? Nc.b.b(themeColors != null ? C0.K_2.c(themeColors.getOpacity(null)) : defaultBorder, composer) : objO2)).a;
        boolean zE3 = composer.f(themeColors) | composer.e(defaultContent);
        Object objO3 = composer.O();
        long j3 = ((C0.t) (zE3 || objO3 == obj2 ? Nc.b.b(themeColors != null ? C0.K_2.c(themeColors.getStrokeWidth(null)) : defaultContent, composer) : objO3)).a;
        boolean z = composer.f(themeColors);
        Object objO4 = composer.O();
        long jC = ((C0.t) (z || objO4 == obj2 ? Nc.b.b(themeColors != null ? C0.K_2.c(themeColors.getPaddingValue(null)) : C0.t.g, composer) : objO4)).a;
        // When the fourth color equals C0.t.g, which is also its fallback for a null themeColors,
        // it is replaced by defaultContent passed through C0.t.c with 0.75f.
        long jCProvider3 = C0.t.d(jC, C0.t.g) ? C0.t.c(defaultContent, 0.75f) : jC;
        composer.Z(-1781693236);
        String strE = j1_2.E(2131952102, composer);
        composer.p(false);
        int i = this.current;
        boolean zD = composer.d(i);
        int i2 = this.total;
        boolean zD2 = zD | composer.d(i2);
        boolean zG = this.complete;
        boolean zChanged = zD2 | composer.g(zG);
        Object objF = composer.O();
        if (zChanged || objF == obj2) {
            // The float cast before dividing keeps the fraction from truncating: current 3 and
            // total 4 give 0.75, where integer division would give 0. A complete card, or a total
            // of 0 or less, gives 0.
            objF = !zG && i2 > 0 ? M4.a_2.d((float) i / i2, 0.0f, 1.0f) : 0.0f;
            composer.j0(objF);
        }
        float fFloatValue = ((Number) objF).floatValue();
        Object[] objArr = new Object[0];
        Object objSaver = composer.O();
        if (objSaver == obj2) {
            objSaver = new C0_2(10);
            composer.j0(objSaver);
        }
        j0.c0_2 progressState = (j0.c0_2) s0.k_2.d(objArr, (xc.a_2) objSaver, composer, 48);
        Float fValueOf = fFloatValue;
        boolean visible = this.visible;
        Boolean boolValueOf = visible;
        boolean zG2 = composer.g(visible) | composer.f(progressState) | composer.c(fFloatValue);
        Object objO5 = composer.O();
        if (zG2 || objO5 == obj2) {
            // The continuation is rebuilt whenever visible, progressState or the fraction changes,
            // and j0.b.g receives the fraction and visible together with it.
            objO5 = new SetProgressContinuation(visible, fFloatValue, progressState, null);
            composer.j0(objO5);
        }
        j0.b.g(fValueOf, boolValueOf, (xc.n_2) objO5, composer);
        float fE = progressState.e();
        B.g0_2 objN = B.e_2.n(0.0f, 200.0f, null, 5);
        // When the built spec equals B.i_2.a, a remembered spec made with 0.01f replaces it; the
        // same 0.01f is passed again when animatedProgress is created.
        if (objN == B.i_2.a) {
            composer.Z(1144108831);
            boolean zC = composer.c(0.01f);
            Object objO6 = composer.O();
            if (zC || objO6 == obj2) {
                objO6 = B.e_2.n(0.0f, 0.0f, 0.01f, 3);
                composer.j0(objO6);
            }
            objN = (B.g0_2) objO6;
            composer.p(false);
        } else {
            composer.Z(1144218757);
            composer.p(false);
        }
        Q0_2 animatedProgress = B.i_2.b(fE, B.e_2.j, objN, 0.01f, "animatedProgress", composer, 24576, 0);
        // With a fraction of 0.75 the percentage is 75 and, for total 4, the count shown is 3;
        // when total is 0 or less, the count falls back to current.
        int iE = M4.a_2.e((int) (fFloatValue * 100), 0, 100);
        int i3 = i2 > 0 ? M4.a_2.e((int) (i2 * fFloatValue), 0, i2) : i;
        String strValueOf;
        if (zG) {
            composer.Z(603578982);
            strValueOf = j1_2.E(2131952102, composer);
            composer.p(false);
        } else if (i2 > 0) {
            composer.Z(603650778);
            composer.p(false);
            // Example for current 3 of total 4: "75% (3/4)"; with no total the label is just
            // current, such as "7".
            strValueOf = iE + "% (" + i3 + "/" + i2 + ")";
        } else {
            composer.Z(603720280);
            composer.p(false);
            strValueOf = String.valueOf(i);
        }
        B.O_2 transition = B.e_2.m(0, composer);
        F0_2 tween = B.e_2.o(1200, 2, B.C_2.b);
        B.d0 repeatMode = B.d0.Restart;
        B.K_2 rotation = B.e_2.e(transition, 0.0f, 360.0f, B.e_2.l(tween, 4), composer, 29112, 0);
        Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.a);
        float f = configuration.screenWidthDp;
        float f2 = configuration.screenHeightDp;
        // Configuration orientation 2 is landscape, so a landscape screen or one under 500 dp tall
        // counts as short.
        boolean z2 = configuration.orientation == 2 || Float.compare(f2, 500) < 0;
        // Collapse to a small badge unless expanded, when compact or on landscape/short screens.
        boolean z3 = !this.compact && !z2;
        j0.Y_2 stateHolder = this.expandedState;
        // A landscape phone still collapses even when compact is false, because z2 on its own
        // makes z3 false.
        boolean z4 = !z3 && !((Boolean) stateHolder.getValue()).booleanValue();
        float fI = android.support.v4.media.session.g_2.I(composer);
        float f3 = 2;
        float padding = this.horizontalPadding;
        q1.f_2 availableWidth = new q1.f_2(f - 32 - padding * f3);
        q1.f_2 maxWidth = new q1.f_2(fI);
        // The width is the smaller of fI and the space left after a 32 dp margin and both
        // paddings: a 411 dp screen with padding 16 leaves 411 - 32 - 32 = 347.
        q1.f_2 targetWidth = availableWidth.compareTo(maxWidth) > 0 ? maxWidth : availableWidth;
        // Heights are 56 when collapsed, 110 when expanded and 68 otherwise; the same three cases
        // give corner radii of 28, 24 and 20 below.
        float fHeight = z4 ? (float) 56 : ((Boolean) stateHolder.getValue()).booleanValue() ? 110 : 68;
        float f4 = targetWidth.y;
        Q0_2 cardWidth = B.i_2.a(z4 ? 56 : f4, B.e_2.n(1.0f, 200.0f, null, 4), "cardWidth", composer, 384, 8);
        Q0_2 cardHeight = B.i_2.a(fHeight, B.e_2.n(1.0f, 200.0f, null, 4), "cardHeight", composer, 384, 8);
        // When not collapsed, the end padding is half the leftover width, so 411 and 347 give (411
        // - 347) / 2 = 32; when collapsed it is 24 plus horizontalPadding.
        Q0_2 cardEndPadding = B.i_2.a(z4 ? 24 + padding : (f - f4) / f3, B.e_2.n(1.0f, 200.0f, null, 4), "cardEndPadding", composer, 384, 8);
        Q0_2 cardCornerRadius = B.i_2.a(z4 ? 28 : ((Boolean) stateHolder.getValue()).booleanValue() ? 24 : 20, B.e_2.n(0.0f, 200.0f, null, 5), "cardCornerRadius", composer, 432, 8);
        Q.d_2 shape = Q.e_2.a(((q1.f_2) cardCornerRadius.getValue()).y);
        v0.m mVar = v0.m.a;
        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
        // Box hosting the expanded overlay and the card.
        v0.p_2 boxModifier = v0.a_2.d(fillElement, ((Boolean) stateHolder.getValue()).booleanValue() ? 105.0f : 99.0f);
        R0.O_2 measurePolicy = J.l_2.d(v0.c_2.G, false);
        int hashCode = Long.hashCode(composer.T);
        j0.l0_2 localMap = composer.l();
        v0.p_2 materializedModifier = v0.a_2.c(composer, boxModifier);
        T0.z_2 nodeConstructor = T0.e_2.b;
        composer.c0();
        if (composer.S) {
            composer.k(nodeConstructor);
        } else {
            composer.m0();
        }
        // The measure policy, local map and modifier are written to the node on every pass, but
        // the hash is rewritten only when composer.S is set or the stored value differs from
        // hashCode.
        j0.b.w(composer, measurePolicy, T0.e_2.e);
        j0.b.w(composer, localMap, T0.e_2.d);
        T0.d_2 setCompositeKeyHash = T0.e_2.f;
        if (composer.S || !yc.k_2.a(composer.O(), hashCode)) {
            G3.a_2.p(hashCode, composer, hashCode, setCompositeKeyHash);
        }
        j0.b.w(composer, materializedModifier, T0.e_2.c);
        boolean expanded = (Boolean) stateHolder.getValue();
        B.v_2 easing = B.C_2.a;
        // The visibility block follows expandedState, with 300 and 250 as the spec arguments for
        // its two transitions and AnimatedButtonContent as its content.
        androidx.compose.animation.b.b(expanded, fillElement, A.V_2.b(B.e_2.o(300, 2, easing), 2), A.V_2.c(B.e_2.o(250, 2, easing), 2), null, r0.g_2.e(-497524951, new AnimatedButtonContent(stateHolder, 1), composer), composer, 196656);
        // Chains the animated end padding with verticalOffset + 8, the animated width and height,
        // the animated shape, and the value 1 with j2 passed through C0.t.c at 0.35f.
        v0.p_2 cardModifier = android.support.v4.media.session.g_2.i(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b.j(mVar, 0.0f, 0.0f, ((q1.f_2) cardEndPadding.getValue()).y, this.verticalOffset + 8, 3), ((q1.f_2) cardWidth.getValue()).y), ((q1.f_2) cardHeight.getValue()).y), shape), 1, C0.t.c(j2, 0.35f), shape);
        Rb.p_2 action = this.clickAction;
        v0.p_2 obj;
        // Both branches pass the background color j; only a non-null clickAction is routed through
        // Ac.a_2.E.
        if (action != null) {
            composer.Z(1574824587);
            obj = Ac.a_2.E(cardModifier, action, j, composer, 0);
            composer.p(false);
        } else {
            composer.Z(1574976611);
            composer.p(false);
            obj = androidx.compose.foundation.a_2.a(cardModifier, j, C0.K_2.a);
        }
        B1_2.a(obj, shape, C0.t.f, 0L, 0.0f, 0.0f, r0.g_2.e(1676002694, new ListItemRow(cardWidth, cardHeight, stateHolder, f4, zG, i2, animatedProgress, j2, rotation, strE, j3, strValueOf, jCProvider3, iE), composer), composer, 12583296, 120);
        composer.p(true);
        return kc.q_2.a;
    }
}
