/*
 * Builds the privacy settings screen as nested layout nodes. A root box holds a content box with a
 * themed background view and the main hosted view, a top bar box with the back button and title,
 * and a bottom box whose column hosts two more views. Still inside the root box, it then emits the
 * sections for googleAccessSettings and googleRequiredPurposes when non-null, the consent item,
 * the content checker and the ad list section. One backdrop, one keyboardHeight state and one
 * contentHeight state are kept in the composer and shared by these pieces, and the dirty words
 * decide whether any of it runs.
 */
package com.google.android.gms.internal.consent_sdk;

// The app's consent settings screen, moved verbatim out of h_2 (only SettingsApplyAction calls it, and
// nothing builds that); it names obfuscated Compose classes still and stays out of the build.

import dev.chrisbanes.haze.HazeState;
import app.factory.ViewStyler;
import app.theme.ThemeColors;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import g0.w_2;
import app.compose.Bridges;
import app.compose.ColorMemo;
import common.BackgroundBinding;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.WeakHashMap;

import static com.google.android.gms.internal.consent_sdk.h_2.*;

/**
 * Has no state of its own; everything b reuses between runs is stored in and read back from the
 * composer it is given.
 */
public final class PrivacySettingsScreen {

    /**
     * Settings screen: same layered layout as a, with a content height shared between the hosted
     * views and a bottom area of settings sections and buttons.
     */
    public static final void b(T7.l_2 binding, xc.a_2 onBackClick, v0.p_2 modifier, ThemeColors themeColors,
            boolean googleHasLimitedData, boolean googleHasConsentChoice, boolean showConsentItem,
            boolean showContentChecker, String consentToken, int showUdtId, G9.c_2 googleAccessSettings,
            G9.c_2 googleRequiredPurposes, xc.a_2 onViewGoogleSettingsClick, xc.a_2 onViewGoogleRequiredSettingsClick,
            xc.k_2 onConsentItemUpdate, xc.a_2 onViewCompanies, xc.a_2 onViewToU, xc.k_2 onBoolContentUpdate,
            xc.a_2 onStartTest, xc.a_2 onEndTest, ib.e_2 remoteConfig, xc.a_2 onConfirmButtonClick,
            xc.a_2 onClearDataButtonClick, j0.r_2 composer, int changed) {
        // Only binding and onBackClick go through yc.k_2.o. The body has its own null branches for
        // themeColors, googleAccessSettings, googleRequiredPurposes and remoteConfig, so those may
        // be null.
        yc.k_2.o(binding, "binding");
        yc.k_2.o(onBackClick, "onBackClick");
        // Opened here and ended by composer.t() after both branches, which is where the restart
        // scope comes from.
        composer.a0(1475281170);
        // 0x180 marks the modifier slot as static, so it never triggers recomposition on its own.
        int dirty = changed | (composer.h(binding) ? 4 : 2) | (composer.h(onBackClick) ? 32 : 16) | 0x180;
        // themeColors is the fourth parameter, so its pair, 2048 or 1024, fills the fourth slot,
        // bits 10 to 12; later calls copy it from there.
        dirty |= composer.h(themeColors) ? 2048 : 1024;
        dirty |= composer.g(googleHasLimitedData) ? 16384 : 8192;
        dirty |= composer.g(googleHasConsentChoice) ? 131072 : 65536;
        dirty |= composer.g(showConsentItem) ? 1048576 : 524288;
        dirty |= composer.g(showContentChecker) ? 8388608 : 4194304;
        // Each bit pair sits in its own three-bit slot; slot order follows parameter order.
        dirty |= (composer.f(consentToken) ? 67108864 : 33554432) | (composer.d(showUdtId) ? 536870912 : 268435456);
        // Ten three-bit slots fill an int, so parameters eleven to twenty, googleAccessSettings
        // through onEndTest, start again at the first slot here, and the last three go to dirty3.
        int dirty2 = (composer.h(googleAccessSettings) ? 4 : 2) | (composer.h(googleRequiredPurposes) ? 32 : 16)
                | (composer.h(onViewGoogleSettingsClick) ? 256 : 128)
                | (composer.h(onViewGoogleRequiredSettingsClick) ? 2048 : 1024)
                | (composer.h(onConsentItemUpdate) ? 16384 : 8192) | (composer.h(onViewCompanies) ? 131072 : 65536)
                | (composer.h(onViewToU) ? 1048576 : 524288) | (composer.h(onBoolContentUpdate) ? 8388608 : 4194304)
                | (composer.h(onStartTest) ? 67108864 : 33554432) | (composer.h(onEndTest) ? 536870912 : 268435456);
        int dirty3 = (composer.f(remoteConfig) ? 4 : 2) | (composer.h(onConfirmButtonClick) ? 32 : 16)
                | (composer.h(onClearDataButtonClick) ? 256 : 128);
        v0.p_2 resolvedModifier;
        // 0x12492493 masks all ten three-bit slots of an int; 306783378 means every slot reports
        // "same". All three words must match for the body to be skipped.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146)) {
            v0.m emptyModifier = v0.m.a;
            j0.T_2 empty = j0.m.a;
            // The composer.O() calls below take no key, so each one is told apart only by its
            // place in this sequence. Adding, removing or reordering one, or making one
            // conditional, shifts which stored value every later read gets.
            Object cachedBackdrop = composer.O();
            // The backdrop is created once and then reused, so the content box, both bars, the
            // bottom layer and every section below get this same object.
            HazeState backdrop = (HazeState) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            // localDensity feeds the first keyboardHeight and the update block, and
            // localLayoutDirection decides which cutout side becomes startPadding and which
            // becomes endPadding.
            q1.c_2 localDensity = (q1.c_2) composer.j(U0.l0_2.h);
            q1.m localLayoutDirection = (q1.m) composer.j(U0.l0_2.n);
            WeakHashMap insetsHolders = J.T_2.v;
            J.x_2 cutoutPadding = J.c_2.b(J.b.e(composer).k, composer);
            // highPadding pads the top bar and seeds keyboardHeight, while lowPadding pads the
            // button column and goes to the update block.
            float highPadding = J.c_2.b(J.b.e(composer).f, composer).d();
            float lowPadding = J.c_2.b(J.b.e(composer).e, composer).c();
            float startPadding = androidx.compose.foundation.layout.b.d(cutoutPadding, localLayoutDirection);
            float endPadding = androidx.compose.foundation.layout.b.c(cutoutPadding, localLayoutDirection);
            Object cachedHeight = composer.O();
            // The first run seeds keyboardHeight with localDensity.y(highPadding + 56) cut to an
            // int, for example y(80) when highPadding is 24. Later runs reuse the stored state, so
            // a changed highPadding or density does not reset it here.
            j0.d0 keyboardHeight = (j0.d0) (cachedHeight == empty
                    ? sa.i_2.e((int) localDensity.y(highPadding + 56), composer) : cachedHeight);
            Object cachedContentHeight = composer.O();
            if (cachedContentHeight == empty) {
                // Starts at 0 and is written by the hosted views' factories, then read by the
                // update block.
                cachedContentHeight = sa.i_2.e(0, composer);
            }
            j0.d0 contentHeight = (j0.d0) cachedContentHeight;
            j0.R0_2 localColorScheme = w_2.a;
            long background = ((g0.v_2) composer.j(localColorScheme)).p;
            long surface = ((g0.v_2) composer.j(localColorScheme)).q;
            // Recomputed when themeColors or background changed, otherwise reused; with null
            // themeColors it starts from background. The single | makes both calls happen on every
            // run.
            boolean barColorChanged = composer.f(themeColors) | composer.e(background);
            Object cachedBarColor = composer.O();
            long barColor = ((C0.t) (barColorChanged || cachedBarColor == empty
                    ? Nc.b.b(C0.t.c(themeColors != null ? C0.K_2.c(themeColors.j(null)) : background, 0.4F), composer)
                    : cachedBarColor)).a;
            // Same caching for the text color, keyed on themeColors alone. With null themeColors
            // the cached value is C0.t.g itself, so text falls back to surface.
            boolean customTextChanged = composer.f(themeColors);
            Object cachedCustomText = composer.O();
            if (customTextChanged || cachedCustomText == empty) {
                cachedCustomText = Nc.b.b(themeColors != null ? C0.K_2.c(themeColors.g(null)) : C0.t.g, composer);
            }
            long customTextColor = ((C0.t) cachedCustomText).a;
            // Uses the scheme color when the custom color equals C0.t.g, otherwise the custom one.
            long text = C0.t.d(customTextColor, C0.t.g) ? surface : customTextColor;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            v0.h_2 centerAlignment = v0.c_2.y;
            // Every node below gathers a policy, a hash from composer.T, the current locals and a
            // materialized modifier before c0. It then calls k with nodeConstructor when
            // composer.S is true, or m0 otherwise, and writes the policy, locals, hash and
            // modifier in that order.
            R0.O_2 rootPolicy = J.l_2.d(centerAlignment, false);
            int rootHash = Long.hashCode(composer.T);
            j0.l0_2 rootLocals = composer.l();
            v0.p_2 rootModifier = v0.a_2.c(composer, fillMaxSize);
            T0.z_2 nodeConstructor = T0.e_2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            T0.d_2 setMeasurePolicy = T0.e_2.e;
            j0.b.w(composer, rootPolicy, setMeasurePolicy);
            T0.d_2 setLocals = T0.e_2.d;
            j0.b.w(composer, rootLocals, setLocals);
            T0.d_2 setCompositeKeyHash = T0.e_2.f;
            // The hash is written only when composer.S is set or the stored value differs from
            // rootHash, so an unchanged hash costs no write.
            if (composer.S || !yc.k_2.a(composer.O(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            T0.d_2 setModifier = T0.e_2.c;
            j0.b.w(composer, rootModifier, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            // Only the content box combines fillMaxSize with backdrop through Ac.a_2.I; the top
            // bar and the bottom layer instead pass backdrop together with barColor.
            v0.p_2 contentModifier = Ac.a_2.I(fillMaxSize, backdrop);
            R0.O_2 contentPolicy = J.l_2.d(centerAlignment, false);
            int contentHash = Long.hashCode(composer.T);
            j0.l0_2 contentLocals = composer.l();
            v0.p_2 contentMaterialized = v0.a_2.c(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, contentPolicy, setMeasurePolicy);
            j0.b.w(composer, contentLocals, setLocals);
            if (composer.S || !yc.k_2.a(composer.O(), contentHash)) {
                G3.a_2.p(contentHash, composer, contentHash, setCompositeKeyHash);
            }
            j0.b.w(composer, contentMaterialized, setModifier);
            boolean themeChanged = composer.h(themeColors);
            Object backgroundFactory = composer.O();
            // The background view's factory is a ViewStyler built with 15 and themeColors. It is
            // rebuilt only when themeColors changes and is hosted before the main view in the same
            // box.
            if (themeChanged || backgroundFactory == empty) {
                backgroundFactory = new ViewStyler(15, themeColors);
                composer.j0(backgroundFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((xc.k_2) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean bindingChanged = composer.h(binding);
            Object cachedFactory = composer.O();
            if (bindingChanged || cachedFactory == empty) {
                // The last argument selects the variant, and 643 uses the other one with the same
                // binding and height state.
                cachedFactory = new ib.l_2(binding, contentHeight, 0);
                composer.j0(cachedFactory);
            }
            // factory, apply and update are hosted together as one view. The factory changes only
            // with binding, and contentHeight is the same state object in every version of it.
            xc.k_2 factory = (xc.k_2) cachedFactory;
            v0.p_2 apply = androidx.compose.foundation.layout.b.j(fillMaxSize, startPadding, 0.0F, endPadding, 0.0F, 10);
            // The update block is rebuilt when localDensity, lowPadding or binding changes.
            // keyboardHeight and contentHeight are left out of this check because they are the
            // same state objects on every run.
            boolean updateChanged = composer.f(localDensity) | composer.c(lowPadding) | composer.h(binding);
            Object update = composer.O();
            if (updateChanged || update == empty) {
                update = new B.l0_2(localDensity, binding, lowPadding, contentHeight, keyboardHeight, 2);
                composer.j0(update);
            }
            androidx.compose.ui.viewinterop.a_2.b(factory, apply, (xc.k_2) update, composer, 0, 0);
            // Closes the content box; the root stays open for the top bar and the bottom area.
            composer.p(true);
            v0.p_2 topBarArea = v0.a_2.d(boxScope.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), v0.c_2.z), 1.0F);
            // sizeListener is created once with keyboardHeight and never rebuilt, since that state
            // object never changes. It is attached to topBarArea before the backdrop and barColor
            // layer is added.
            Object sizeListener = composer.O();
            if (sizeListener == empty) {
                sizeListener = new Ba.w_2(keyboardHeight, 10);
                composer.j0(sizeListener);
            }
            v0.p_2 topBarBackground = Ac.a_2.G(androidx.compose.ui.layout.a_2.e(topBarArea, (xc.k_2) sizeListener), backdrop, barColor, composer, 48);
            Object cachedInteraction = composer.O();
            // The top bar and the bottom box each get their own interaction source and their own
            // B.C0_2(7) handler, each created once, so neither object is shared between the two
            // areas.
            H.k_2 interactionSource = (H.k_2) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object consumeClick = composer.O();
            if (consumeClick == empty) {
                consumeClick = new B.C0_2(7);
                composer.j0(consumeClick);
            }
            v0.p_2 onBackClickModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.a_2.b(topBarBackground, interactionSource, null,
                    false, null, (xc.a_2) consumeClick, 28), startPadding, highPadding, endPadding, 0.0F, 8);
            R0.O_2 topBarPolicy = J.l_2.d(centerAlignment, false);
            int topBarHash = Long.hashCode(composer.T);
            j0.l0_2 topBarLocals = composer.l();
            v0.p_2 topBarMaterialized = v0.a_2.c(composer, onBackClickModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, topBarPolicy, setMeasurePolicy);
            j0.b.w(composer, topBarLocals, setLocals);
            if (composer.S || !yc.k_2.a(composer.O(), topBarHash)) {
                G3.a_2.p(topBarHash, composer, topBarHash, setCompositeKeyHash);
            }
            j0.b.w(composer, topBarMaterialized, setModifier);
            // The row's 56 is the same number that is added to highPadding to seed keyboardHeight,
            // so change both together.
            v0.p_2 topBarModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
                    56);
            // horizontalPadding pads the row's sides and also separates the title from the back
            // button.
            float horizontalPadding = 8;
            v0.p_2 topBarModifier2 = androidx.compose.foundation.layout.b.h(topBarModifier, horizontalPadding, 0.0F, 2);
            v0.g_2 centerVertically = v0.c_2.I;
            J.L_2 rowPolicy = J.J_2.a(J.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            j0.l0_2 rowLocals = composer.l();
            v0.p_2 rowMaterialized = v0.a_2.c(composer, topBarModifier2);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, rowPolicy, setMeasurePolicy);
            j0.b.w(composer, rowLocals, setLocals);
            if (composer.S || !yc.k_2.a(composer.O(), rowHash)) {
                G3.a_2.p(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            j0.b.w(composer, rowMaterialized, setModifier);
            // The back icon gets text, so it follows the same surface fallback as the title.
            r0.b backIcon = r0.g_2.e(359325847, new Ba.x_2(text, 9), composer);
            int dirtyShifted = dirty >> 3;
            // dirty >> 3 & 0xe moves onBackClick's bits into the button's first slot.
            g0.r1_2.c(onBackClick, null, false, null, null, backIcon, composer, dirtyShifted & 0xe | 0x180000, 62);
            String title = com.google.android.gms.internal.measurement.j1_2.E(2131951673, composer);
            long titleSize = i_2.s(20);
            i1.k_2 titleWeight = i1.k_2.D;
            if (!(1.0F > 0.0)) {
                K.a_2.a("invalid weight; must be greater than zero");
            }
            // The title takes the row's leftover width through a LayoutWeightElement of weight 1
            // with fill true, and it is given text and titleSize.
            g0.H1_2.b(title,
                    androidx.compose.foundation.layout.b.j(new LayoutWeightElement(1.0F, true), horizontalPadding, 0.0F, 0.0F, 0.0F,
                    14), text, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            composer.p(true);
            // Closes the row and the top bar box.
            composer.p(true);
            v0.p_2 primaryButtonModifier = v0.a_2.d(boxScope.a(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F), v0.c_2.F), 1.0F);
            R0.O_2 bottomPolicy = J.l_2.d(centerAlignment, false);
            int bottomHash = Long.hashCode(composer.T);
            j0.l0_2 bottomLocals = composer.l();
            v0.p_2 bottomMaterialized = v0.a_2.c(composer, primaryButtonModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, bottomPolicy, setMeasurePolicy);
            j0.b.w(composer, bottomLocals, setLocals);
            if (composer.S || !yc.k_2.a(composer.O(), bottomHash)) {
                G3.a_2.p(bottomHash, composer, bottomHash, setCompositeKeyHash);
            }
            j0.b.w(composer, bottomMaterialized, setModifier);
            // The bottom layer uses the same backdrop and barColor as the top bar, so both areas
            // share one bar color.
            v0.p_2 primaryButtonVerticalGradient = Ac.a_2.F(boxScope.b(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F)), backdrop, barColor, composer, 48);
            Object cachedBottomInteraction = composer.O();
            H.k_2 primaryButtonInteractionSource = (H.k_2) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
            Object consumeBottomClick = composer.O();
            if (consumeBottomClick == empty) {
                consumeBottomClick = new B.C0_2(7);
                composer.j0(consumeBottomClick);
            }
            // Layer under the bottom column, filling the bottom box.
            J.l_2.a(androidx.compose.foundation.a_2.b(primaryButtonVerticalGradient, primaryButtonInteractionSource, null, false, null, (xc.a_2) consumeBottomClick, 28), composer, 0);
            // lowPadding is the column's only padding, given as the last of four values.
            v0.p_2 buttonModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0F),
                    0.0F, 0.0F, 0.0F, lowPadding, 7);
            J.r_2 columnPolicy = J.p_2.a(J.i_2.c, v0.c_2.K, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            j0.l0_2 columnLocals = composer.l();
            v0.p_2 columnMaterialized = v0.a_2.c(composer, buttonModifier);
            composer.c0();
            if (composer.C()) {
                composer.k(nodeConstructor);
            } else {
                composer.m0();
            }
            j0.b.w(composer, columnPolicy, T0.e_2.c());
            j0.b.w(composer, columnLocals, T0.e_2.e());
            T0.d_2 setColumnHash = T0.e_2.b();
            if (composer.C() || !yc.k_2.a(composer.O(), columnHash)) {
                G3.a_2.p(columnHash, composer, columnHash, setColumnHash);
            }
            j0.b.w(composer, columnMaterialized, T0.e_2.d());
            boolean firstViewChanged = composer.h(binding);
            Object firstViewFactory = composer.O();
            // Both bottom views are rebuilt only when binding changes and are hosted with no
            // update block.
            if (firstViewChanged || firstViewFactory == empty) {
                firstViewFactory = new h0.d_2(binding, 4);
                composer.j0(firstViewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((xc.k_2) firstViewFactory, androidx.compose.foundation.layout.c_2.e(emptyModifier), null, composer,
                    48, 4);
            boolean secondViewChanged = composer.h(binding);
            Object secondViewFactory = composer.O();
            if (secondViewChanged || secondViewFactory == empty) {
                secondViewFactory = new ib.l_2(binding, contentHeight, 1);
                composer.j0(secondViewFactory);
            }
            androidx.compose.ui.viewinterop.a_2.b((xc.k_2) secondViewFactory, androidx.compose.foundation.layout.c_2.e(emptyModifier), null, composer,
                    48, 4);
            // These two close the column and the bottom box.
            composer.r();
            composer.r();
            // Each Google section is emitted only when its settings are non-null; each branch has
            // its own group key, and composer.s() closes the group.
            if (googleAccessSettings != null) {
                composer.Z(1929970884);
                // Slot mapping for this call: googleHasLimitedData's 8192 or 16384 shifts right 12
                // to 2 or 4 in slot 0, and googleAccessSettings' 2 or 4 shifts left 6 to slot 2.
                // themeColors' 1024 or 2048 shifts left 3 to slot 4, and
                // onViewGoogleSettingsClick's 128 or 256 shifts left 12 to slot 6. 0x30000 gives
                // backdrop's slot 5 the same fixed pair that 0x180 gives the modifier.
                O9.q_2.f(googleHasLimitedData, com.google.android.gms.internal.measurement.j1_2.E(2131952309, composer), googleAccessSettings, false, themeColors, backdrop,
                        onViewGoogleSettingsClick, composer,
                        dirty >> 12 & 0xe | 0x30000 | dirty2 << 6 & 0x380 | dirty << 3 & 0xe000 | dirty2 << 12 & 0x380000, 8);
            } else {
                // Both empty branches share key 1917340554, while each filled branch has its own
                // key.
                composer.Z(1917340554);
            }
            composer.s();
            if (googleRequiredPurposes != null) {
                composer.Z(1930363716);
                // Same layout as the first section: googleHasConsentChoice shifts right 15 into
                // slot 0, googleRequiredPurposes shifts left 3 into slot 2, and
                // onViewGoogleRequiredSettingsClick shifts left 9 into slot 6.
                O9.q_2.f(googleHasConsentChoice, com.google.android.gms.internal.measurement.j1_2.E(2131952293, composer), googleRequiredPurposes, false, themeColors, backdrop,
                        onViewGoogleRequiredSettingsClick, composer,
                        dirty >> 15 & 0xe | 0x30000 | dirty2 << 3 & 0x380 | dirty << 3 & 0xe000 | dirty2 << 9 & 0x380000,
                        8);
            } else {
                composer.Z(1917340554);
            }
            composer.s();
            String consentItemTitle = com.google.android.gms.internal.measurement.j1_2.E(2131952333, composer);
            int dirtyShifted18 = dirty >> 18;
            int dirty2Shifted9 = dirty2 << 9;
            // showConsentItem and consentToken both leave dirty through the right shift of 18,
            // landing in slots 0 and 2. themeColors moves left 6 to slot 5, the three callbacks
            // move left 9 to slots 7 to 9, and 0x180000 fixes backdrop's slot 6.
            O9.q_2.m(showConsentItem, consentItemTitle, consentToken, null, 0, themeColors, backdrop, onConsentItemUpdate, onViewCompanies, onViewToU, composer,
                    dirtyShifted18 & 0x380 | (dirtyShifted18 & 0xe | 0x180000) | dirty << 6 & 0x70000 | 0x1c00000 & dirty2Shifted9
                    | 0xe000000 & dirty2Shifted9 | dirty2Shifted9 & 0x70000000, 24);
            int dirty2Shifted = dirty2 >> 9;
            // showContentChecker shifts right 21 to slot 0 and showUdtId right 24 to slot 1, while
            // themeColors reuses dirty >> 3 for slot 2. 0xc00 fixes backdrop's slot 3, and
            // onBoolContentUpdate, onStartTest and onEndTest drop 9 into slots 4 to 6.
            bb.e_2.a(showContentChecker, showUdtId, themeColors, backdrop, onBoolContentUpdate, onStartTest, onEndTest, composer,
                    dirty >> 21 & 0xe | 0xc00 | dirty >> 24 & 0x70 | dirtyShifted & 0x380 | dirty2Shifted & 0xe000
                    | dirty2Shifted & 0x70000 | dirty2Shifted & 0x380000);
            // A null remoteConfig hides the ad list section, and both URLs fall back to "".
            boolean showAdListSection = remoteConfig != null;
            String requestUrl = remoteConfig != null ? remoteConfig.a : null;
            if (requestUrl == null) {
                requestUrl = "";
            }
            String listUrl = remoteConfig != null ? remoteConfig.b : null;
            if (listUrl == null) {
                listUrl = "";
            }
            int dirty3Shifted = dirty3 << 12;
            // themeColors already sits in slot 3 here, so dirty & 0x1c00 keeps it unshifted, and
            // 0x6000 fixes backdrop's slot 4. The two button callbacks shift left 12 into slots 5
            // and 6, while the three values built here get no bits.
            O9.q_2.b(showAdListSection, requestUrl, listUrl, themeColors, backdrop, onConfirmButtonClick, onClearDataButtonClick, composer,
                    dirty & 0x1c00 | 0x6000 | dirty3Shifted & 0x70000 | dirty3Shifted & 0x380000);
            // Closes the root box.
            composer.r();
            // When the body runs, the restart lambda gets emptyModifier, not the passed modifier.
            resolvedModifier = emptyModifier;
        } else {
            // On the skip path no composer.O() read runs, and the modifier that was passed in is
            // kept for the restart.
            composer.U();
            resolvedModifier = modifier;
        }
        j0.p0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart lambda captures all the arguments together with the caller's changed,
            // not dirty. When no scope is returned, nothing is scheduled.
            endRestartGroup.f(new ib.m(binding, onBackClick, resolvedModifier, themeColors, googleHasLimitedData,
                    googleHasConsentChoice, showConsentItem, showContentChecker, consentToken, showUdtId,
                    googleAccessSettings, googleRequiredPurposes, onViewGoogleSettingsClick,
                    onViewGoogleRequiredSettingsClick, onConsentItemUpdate, onViewCompanies, onViewToU,
                    onBoolContentUpdate, onStartTest, onEndTest, remoteConfig, onConfirmButtonClick,
                    onClearDataButtonClick, changed));
        }
    }
}
