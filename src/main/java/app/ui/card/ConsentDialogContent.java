/*
 * Composes a floating consent card inside an animated-visibility scope. Colors come from the
 * optional config or from the theme's color scheme and are remembered per input; empty texts fall
 * back to string resources. A measurement layout of box, column, icon row and button is laid out
 * at the full card width, and OffsetTracker writes its height into a remembered state. That
 * height, together with the shared expandedState, drives animated width, height, end padding and
 * corner radius, switching between a compact bubble and a full card. A scrim
 * (AnimatedButtonContent) and a surface (CardSurfaceContent) then render over the screen using
 * those animated values.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;

import B.C0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.j1_2;

import g0.B1_2;
import g0.H1_2;
import g0.r1_2;

import j0.Q0_2;
import j0.R0_2;

public final class ConsentDialogContent implements xc.o_2 {
    /**
     * May be null; each color then falls back to the theme scheme, or to the C0.t.g marker for the
     * body.
     */
    public final K9.i_2 config;
    public final String title;
    public final String body;
    public final String buttonText;
    /**
     * Forces the compact bubble unless expandedState is true.
     */
    public final boolean minimized;
    /**
     * Subtracted twice from the screen width for the card width, and added to the end padding in
     * compact form.
     */
    public final float horizontalPadding;
    /**
     * Boolean state read for the compact choice, the height, the corner radius and the scrim
     * visibility; it is also passed to the scrim and to the surface content.
     */
    public final j0.Y_2 expandedState;
    public final float bottomPadding;
    /**
     * When non-null, the card background is drawn through Ac.a_2.E with this state; otherwise a
     * plain fill is used.
     */
    public final HazeState icon;
    public final xc.a_2 onDismiss;

    public ConsentDialogContent(K9.i_2 config, String title, String body, String buttonText, boolean minimized, float horizontalPadding, j0.Y_2 expandedState, float bottomPadding, HazeState icon, xc.a_2 onDismiss) {
        this.config = config;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.minimized = minimized;
        this.horizontalPadding = horizontalPadding;
        this.expandedState = expandedState;
        this.bottomPadding = bottomPadding;
        this.icon = icon;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        A.G_2 visibilityScope = (A.G_2) scope;
        j0.r_2 composer = (j0.r_2) composerArg;
        ((Integer) changed).getClass();
        yc.k_2.o(visibilityScope, "$this$AnimatedVisibility");
        R0_2 colorSchemeLocal = g0.w_2.a;
        long defaultBackgroundColor = ((g0.v_2) composer.j(colorSchemeLocal)).p;
        long defaultTextColor = ((g0.v_2) composer.j(colorSchemeLocal)).q;
        long defaultAccentColor = ((g0.v_2) composer.j(colorSchemeLocal)).a;
        K9.i_2 config = this.config;
        // The key combines config identity with the default color, so the remembered color is
        // recomputed after a config change or a theme change.
        boolean backgroundChanged = composer.f(config) | composer.e(defaultBackgroundColor);
        Object cachedBackground = composer.O();
        j0.T_2 empty = j0.m.a;
        // Background is the config color, or the scheme default, at 55% alpha.
        long backgroundColor = ((C0.t) (backgroundChanged || cachedBackground == empty
                ? Nc.b.b(C0.t.c(config != null ? C0.K_2.c(config.f(null)) : defaultBackgroundColor, 0.55F), composer)
                : cachedBackground)).a;
        boolean accentChanged = composer.f(config) | composer.e(defaultAccentColor);
        Object cachedAccent = composer.O();
        long accentColor = ((C0.t) (accentChanged || cachedAccent == empty
                ? Nc.b.b(config != null ? C0.K_2.c(config.r(null)) : defaultAccentColor, composer)
                : cachedAccent)).a;
        boolean titleChanged = composer.f(config) | composer.e(defaultTextColor);
        Object cachedTitle = composer.O();
        long titleColor = ((C0.t) (titleChanged || cachedTitle == empty
                ? Nc.b.b(config != null ? C0.K_2.c(config.g(null)) : defaultTextColor, composer)
                : cachedTitle)).a;
        // Keyed on config alone, because the fallback here is the fixed C0.t.g marker rather than
        // a theme color.
        boolean bodyChanged = composer.f(config);
        Object cachedBody = composer.O();
        long customBodyColor = ((C0.t) (bodyChanged || cachedBody == empty
                ? Nc.b.b(config != null ? C0.K_2.c(config.h(null)) : C0.t.g, composer)
                : cachedBody)).a;
        // The marker means no body color was given. For example, with config null, customBodyColor
        // is C0.t.g, so the body uses the default text color at 75% alpha.
        long bodyColor = C0.t.d(customBodyColor, C0.t.g) ? C0.t.c(defaultTextColor, 0.75F) : customBodyColor;
        String title = this.title;
        // Null or empty text falls back to a string resource. Each branch opens a group with its
        // own key, and p(false) closes it, so the two shapes keep separate slots.
        if (title == null || title.length() == 0) {
            composer.Z(-69976278);
            title = j1_2.E(2131952080, composer);
        } else {
            composer.Z(-69976674);
        }
        composer.p(false);
        String body = this.body;
        if (body == null || body.length() == 0) {
            composer.Z(-69972506);
            body = j1_2.E(2131952078, composer);
        } else {
            composer.Z(-69972960);
        }
        composer.p(false);
        String buttonText = this.buttonText;
        if (buttonText == null || buttonText.length() == 0) {
            composer.Z(-69968695);
            buttonText = j1_2.E(2131952079, composer);
        } else {
            composer.Z(-69969245);
        }
        composer.p(false);
        q1.c_2 density = (q1.c_2) composer.j(U0.l0_2.h);
        Configuration configuration = (Configuration) composer.j(AndroidCompositionLocals_androidKt.a);
        float screenWidth = configuration.screenWidthDp;
        float screenHeight = configuration.screenHeightDp;
        // Orientation 2 is landscape in Android's Configuration. For example, a 400×800 dp
        // portrait screen gives true, and an 800×400 landscape screen gives false.
        boolean tallPortrait = configuration.orientation != 2 && Float.compare(screenHeight, 500) >= 0;
        j0.Y_2 expandedState = this.expandedState;
        // Shrink to a bubble when minimized or short on space, unless expanded
        boolean compact;
        // && binds tighter than ||, so expanded always wins. With minimized true and expanded
        // false the card is compact; with minimized false on a tall portrait screen it is not.
        if (!this.minimized && tallPortrait || (Boolean) expandedState.getValue()) {
            compact = false;
        } else {
            compact = true;
        }
        float maxCardWidth = android.support.v4.media.session.g_2.I(composer);
        float two = 2;
        float sidePadding = this.horizontalPadding;
        // Width is screen width minus 32 minus both side paddings, capped at maxCardWidth. For
        // example, 411 dp with padding 16 gives 411 − 32 − 32 = 347 dp, unless the cap is smaller.
        q1.f_2 cardWidth = new q1.f_2(screenWidth - 32 - sidePadding * two);
        q1.f_2 widthLimit = new q1.f_2(maxCardWidth);
        if (cardWidth.compareTo(widthLimit) > 0) {
            cardWidth = widthLimit;
        }
        // Created once with a 160 dp starting value; OffsetTracker overwrites it after
        // measurement, and the value persists across recompositions.
        Object cachedHeight = composer.O();
        if (cachedHeight == empty) {
            cachedHeight = j0.b.s(new q1.f_2(160));
            composer.j0(cachedHeight);
        }
        j0.Y_2 measuredHeight = (j0.Y_2) cachedHeight;
        v0.m modifier = v0.m.a;
        float expandedWidth = cardWidth.y;
        v0.p_2 widthModifier = com.google.android.gms.internal.measurement.j_2.k(androidx.compose.foundation.layout.c_2.p(modifier, expandedWidth), 0.0F);
        // The tracker is rebuilt when density changes, so the pixel-to-dp conversion uses the
        // current density.
        boolean densityChanged = composer.f(density);
        Object cachedTracker = composer.O();
        if (densityChanged || cachedTracker == empty) {
            cachedTracker = new OffsetTracker(density, measuredHeight, 0);
            composer.j0(cachedTracker);
        }
        v0.p_2 measuredModifier = androidx.compose.ui.layout.a_2.e(widthModifier, (xc.k_2) cachedTracker);
        R0.O_2 boxMeasurePolicy = J.l_2.d(v0.c_2.y, false);
        int boxKeyHash = Long.hashCode(composer.T);
        j0.l0_2 boxLocals = composer.l();
        v0.p_2 boxModifier = v0.a_2.c(composer, measuredModifier);
        T0.f_2.h.getClass();
        T0.z_2 nodeFactory = T0.e_2.b;
        // Every layout node here follows the same order. The node is created when inserting (S) or
        // reused otherwise. Then measure policy, locals, key hash and modifier are written. The
        // key hash is written only when inserting or when it changed. A matching p(true) later
        // closes the node.
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        T0.d_2 setMeasurePolicy = T0.e_2.e;
        j0.b.w(composer, boxMeasurePolicy, setMeasurePolicy);
        T0.d_2 setLocals = T0.e_2.d;
        j0.b.w(composer, boxLocals, setLocals);
        T0.d_2 setKeyHash = T0.e_2.f;
        if (composer.S || !yc.k_2.a(composer.O(), boxKeyHash)) {
            G3.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        T0.d_2 setModifier = T0.e_2.c;
        j0.b.w(composer, boxModifier, setModifier);
        // Inner column fills the width with 18 padding around the icon row, texts and button.
        v0.p_2 paddedMod = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 18);
        J.d_2 verticalArrangement = J.i_2.c;
        v0.f_2 horizontalAlignment = v0.c_2.K;
        Q0_2 heightState = measuredHeight;
        J.r_2 columnMeasurePolicy = J.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int columnKeyHash = Long.hashCode(composer.T);
        j0.l0_2 columnLocals = composer.l();
        v0.p_2 columnModifier = v0.a_2.c(composer, paddedMod);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        j0.b.w(composer, columnMeasurePolicy, setMeasurePolicy);
        j0.b.w(composer, columnLocals, setLocals);
        if (composer.S || !yc.k_2.a(composer.O(), columnKeyHash)) {
            G3.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        j0.b.w(composer, columnModifier, setModifier);
        v0.p_2 fillMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
        v0.g_2 verticalAlignment = v0.c_2.I;
        J.L_2 rowMeasurePolicy = J.J_2.a(J.i_2.a, verticalAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(composer.T);
        j0.l0_2 rowLocals = composer.l();
        v0.p_2 rowModifier = v0.a_2.c(composer, fillMod);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        j0.b.w(composer, rowMeasurePolicy, setMeasurePolicy);
        j0.b.w(composer, rowLocals, setLocals);
        if (composer.S || !yc.k_2.a(composer.O(), rowKeyHash)) {
            G3.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        j0.b.w(composer, rowModifier, setModifier);
        // Icon holder is 46 square with rounded corners, an accent fill at 12% alpha and a 1-unit
        // accent border at 30% alpha.
        v0.p_2 iconContainerMod = androidx.compose.foundation.layout.c_2.l(modifier, 46);
        Q.d_2 roundedCorners2 = Q.e_2.a;
        v0.p_2 iconContainerMod2 = com.google.android.gms.internal.measurement.w_2.h(iconContainerMod, roundedCorners2);
        long iconBackground = C0.t.c(accentColor, 0.12F);
        C0.J_2 rectangleShape = C0.K_2.a;
        v0.p_2 iconContainerMod3 = androidx.compose.foundation.a_2.a(iconContainerMod2, iconBackground, rectangleShape);
        float borderWidth = 1;
        v0.p_2 iconContainerMod4 = android.support.v4.media.session.g_2.i(iconContainerMod3, borderWidth, C0.t.c(accentColor, 0.3F), roundedCorners2);
        R0.O_2 boxMeasurePolicy2 = J.l_2.d(v0.c_2.C, false);
        int iconKeyHash = Long.hashCode(composer.T);
        j0.l0_2 iconLocals = composer.l();
        v0.p_2 iconModifier = v0.a_2.c(composer, iconContainerMod4);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        j0.b.w(composer, boxMeasurePolicy2, setMeasurePolicy);
        j0.b.w(composer, iconLocals, setLocals);
        if (composer.S || !yc.k_2.a(composer.O(), iconKeyHash)) {
            G3.a_2.p(iconKeyHash, composer, iconKeyHash, setKeyHash);
        }
        j0.b.w(composer, iconModifier, setModifier);
        // The view factory is remembered once, so the 28-unit interop view is not recreated on
        // each recomposition.
        Object cachedFactory = composer.O();
        if (cachedFactory == empty) {
            cachedFactory = new M.v_2(8);
            composer.j0(cachedFactory);
        }
        xc.k_2 viewFactory = (xc.k_2) cachedFactory;
        float iconSize = 28;
        androidx.compose.ui.viewinterop.a_2.b(viewFactory, androidx.compose.foundation.layout.c_2.l(modifier, iconSize), null, composer, 54, 4);
        composer.p(true);
        J.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10));
        float weightValue = 1.0F;
        // Guard for the weight rule; the constant 1.0 always passes it.
        if (!(weightValue > 0.0)) {
            K.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(weightValue, true);
        J.r_2 textColumnMeasurePolicy = J.p_2.a(verticalArrangement, horizontalAlignment, composer, 0);
        int textKeyHash = Long.hashCode(composer.T);
        j0.l0_2 textLocals = composer.l();
        v0.p_2 textModifier = v0.a_2.c(composer, weightElement);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        j0.b.w(composer, textColumnMeasurePolicy, setMeasurePolicy);
        j0.b.w(composer, textLocals, setLocals);
        if (composer.S || !yc.k_2.a(composer.O(), textKeyHash)) {
            G3.a_2.p(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        j0.b.w(composer, textModifier, setModifier);
        H1_2.b(title, null, titleColor, com.google.android.gms.internal.consent_sdk.i_2.s(16), i1.k_2.D, 0L, null, 0L, 2, false, 2, 0, null, composer, 1597440, 24960, 241578);
        J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, two));
        H1_2.b(body, null, bodyColor, com.google.android.gms.internal.consent_sdk.i_2.s(13), null, 0L, null, com.google.android.gms.internal.consent_sdk.i_2.s(17), 0, false, 0, 0, null, composer, 24576, 48, 260074);
        // These two calls close the text column, then the icon row.
        composer.p(true);
        composer.p(true);
        J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16));
        J.E_2 buttonDefaults = g0.e_2.a;
        g0.d_2 colorsParam = g0.e_2.a(accentColor, C0.t.c, composer, 12);
        Q.d_2 roundedCorners = Q.e_2.a(12);
        v0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 44);
        // The click action is created once and stored, then passed with ButtonLabel mode 1 as the
        // button content.
        Object skipValue = composer.O();
        if (skipValue == empty) {
            skipValue = new C0_2(7);
            composer.j0(skipValue);
        }
        r1_2.a((xc.a_2) skipValue, buttonModifier, false, roundedCorners, colorsParam, null, null, r0.g_2.e(109216429, new ButtonLabel(buttonText, 1), composer), composer, 805306422, 484);
        // These two calls close the inner column, then the measured box, before the visible
        // overlay starts.
        composer.p(true);
        composer.p(true);
        // Compact uses 56, expanded uses the measured height, and otherwise 60 is used. For
        // example, a 212 dp measurement while expanded gives 212.
        float cardHeight = compact ? 56 : ((Boolean) expandedState.getValue()).booleanValue() ? ((q1.f_2) heightState.getValue()).y : 60;
        Q0_2 animatedWidth = B.i_2.a(compact ? 56 : expandedWidth, B.e_2.n(1.0F, 200.0F, null, 4), "cardWidth", composer, 384, 8);
        Q0_2 animatedHeight = B.i_2.a(cardHeight, B.e_2.n(1.0F, 200.0F, null, 4), "cardHeight", composer, 384, 8);
        // Compact end padding is 24 plus the side padding; otherwise the card is centered. For
        // example, (411 − 347) / 2 = 32.
        Q0_2 animatedEndPadding = B.i_2.a(compact ? 24 + sidePadding : (screenWidth - expandedWidth) / two, B.e_2.n(1.0F, 200.0F, null, 4), "cardEndPadding", composer,
                384, 8);
        // Compact radius 28 reuses iconSize and is half the 56 bubble, so the bubble is round;
        // expanded gives 24, and otherwise 20.
        Q.d_2 cardShape = Q.e_2.a(((q1.f_2) B.i_2.a(compact ? iconSize : ((Boolean) expandedState.getValue()).booleanValue() ? (float) 24 : 20,
                B.e_2.n(0.0F, 200.0F, null, 5), "cardCornerRadius", composer, 432, 8).getValue()).y);
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        v0.p_2 overlayMod = v0.a_2.d(fillMaxSize, ((Boolean) expandedState.getValue()).booleanValue() ? 105.0F : 100.0F);
        R0.O_2 overlayMeasurePolicy = J.l_2.d(v0.c_2.G, false);
        int overlayKeyHash = Long.hashCode(composer.T);
        j0.l0_2 overlayLocals = composer.l();
        v0.p_2 overlayModifier = v0.a_2.c(composer, overlayMod);
        composer.c0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        j0.b.w(composer, overlayMeasurePolicy, setMeasurePolicy);
        j0.b.w(composer, overlayLocals, setLocals);
        if (composer.S || !yc.k_2.a(composer.O(), overlayKeyHash)) {
            G3.a_2.p(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
        }
        j0.b.w(composer, overlayModifier, setModifier);
        boolean expanded = (Boolean) expandedState.getValue();
        B.v_2 easing = B.C_2.a;
        // The scrim is shown only while expanded, with enter and exit specs built from 300 and
        // 250. Its content shares expandedState, so a tap on the scrim acts on the same state.
        androidx.compose.animation.b.b(expanded, fillMaxSize, A.V_2.b(B.e_2.o(300, 2, easing), 2),
                A.V_2.c(B.e_2.o(250, 2, easing), 2), null, r0.g_2.e(-1605718684, new AnimatedButtonContent(expandedState, 0), composer), composer, 196656);
        // End padding, width and height come from the animated states, and the bottom inset is
        // bottomPadding plus 8. The card is then clipped to cardShape and given a 1-unit accent
        // border at 35% alpha.
        v0.p_2 cardModifier = android.support.v4.media.session.g_2.i(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.b.j(modifier,
                0.0F, 0.0F, ((q1.f_2) animatedEndPadding.getValue()).y, this.bottomPadding + 8, 3), ((q1.f_2) animatedWidth.getValue()).y),
                ((q1.f_2) animatedHeight.getValue()).y), cardShape), borderWidth, C0.t.c(accentColor, 0.35F), cardShape);
        HazeState icon = this.icon;
        v0.p_2 backgroundModifier;
        if (icon != null) {
            composer.Z(1791254128);
            backgroundModifier = Ac.a_2.E(cardModifier, icon, backgroundColor, composer, 0);
            composer.p(false);
        } else {
            composer.Z(1791406152);
            composer.p(false);
            backgroundModifier = androidx.compose.foundation.a_2.a(cardModifier, backgroundColor, rectangleShape);
        }
        // The surface content receives the animated sizes, resolved texts and colors, and
        // onDismiss.
        B1_2.a(backgroundModifier, cardShape, C0.t.f, 0L, 0.0F, 0.0F,
                r0.g_2.e(1677834689, new CardSurfaceContent(animatedWidth, animatedHeight, expandedState, expandedWidth, accentColor, this.onDismiss, title, titleColor, body, bodyColor, buttonText), composer), composer, 12583296, 120);
        composer.p(true);
        return kc.q_2.a;
    }
}
