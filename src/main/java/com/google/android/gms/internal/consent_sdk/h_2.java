/*
 * Builds a Jetpack Compose screen that shows view-based content from a BackgroundBinding under a
 * translucent top bar with a back button. When the navigation-bar inset is non-zero, a matching
 * translucent bar is added at the bottom. All layers sit in one full-size Box: a themed background
 * view, the binding's content view, then the bars drawn above with zIndex 1. Window insets supply
 * the top, bottom and side paddings. One remembered HazeState is passed to the content box and to
 * both bars. One remembered int state is shared between the content view's update callback and the
 * top bar's size listener. Small static helpers for packed int pairs and a null check sit beside
 * the composable.
 */
package com.google.android.gms.internal.consent_sdk;

import dev.chrisbanes.haze.HazeState;

import app.factory.ViewStyler;
import app.theme.ThemeColors;


import androidx.compose.foundation.layout.LayoutWeightElement;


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

/**
 * Holds only static members, and being abstract it is never instantiated itself.
 */
public abstract class h_2 implements q3_2 {

    // Converts a packed pair of ints into a packed pair of floats.
    public static final long D(long packed) {
        // Takes the high int, widens it to float and stores that float's raw bits. For example, a
        // high int of 3 becomes the bits of 3.0f. Ints above 16,777,216 in magnitude round to the
        // nearest float.
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        // The low half is masked to 32 bits so that the sign extension of a negative float pattern
        // cannot overwrite the high half. For example, ints (3, -2) become the float bits of 3.0f
        // and -2.0f in the same positions.
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    /**
     * Emits the whole screen. binding supplies the content and title views. themeColors may be
     * null, and then the color scheme's surface and onSurface are used. onBackClick goes only to
     * the icon button. changed carries the caller's parameter-change bits.
     */
    public static final void a(BackgroundBinding binding, ThemeColors themeColors, Function0 onBackClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onBackClick, "onBackClick");
        composer.startRestartGroup(803742715);
        // Each parameter gets a three-bit slot: binding in bits 0 to 2 (4 changed, 2 same),
        // themeColors in bits 3 to 5 (32 or 16) and onBackClick in bits 6 to 8 (256 or 128).
        int dirty = changed | (composer.changedInstance(binding) ? 4 : 2) | (composer.changedInstance(themeColors) ? 32 : 16)
                | (composer.changedInstance(onBackClick) ? 256 : 128);
        // Mask 0x93 keeps the three "same" bits and bit 0. The body is skipped only when the
        // result is exactly 146 (2+16+128), meaning no argument changed and no forced
        // recomposition. If only themeColors changed, the bits are 2+32+128 and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object cachedBackdrop = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each composer.O() reads the next remembered slot; these reads must keep the same
            // order on every pass or cached values get mixed up.
            // (composer.O() is Composer.rememberedValue; C0.t.g below is Color.Unspecified.)
            HazeState backdrop = (HazeState) (cachedBackdrop == empty ? sa.i_2.b(composer) : cachedBackdrop);
            Density localDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection localLayoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            WeakHashMap insetsHolders = null;
            // Safe-drawing insets are used only for the start and end paddings, resolved against
            // the layout direction so that cutouts on either side are avoided. The top comes from
            // the status bars and the bottom from the navigation bars.
            PaddingValues cutoutPadding = WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing(), composer, 0);
            float highPadding = Bridges.calculateTopPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getStatusBars(), composer, 0));
            float lowPadding = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars(), composer, 0));
            float startPadding = PaddingKt.calculateStartPadding(cutoutPadding, localLayoutDirection);
            float endPadding = PaddingKt.calculateEndPadding(cutoutPadding, localLayoutDirection);
            Object cachedHeight = composer.rememberedValue();
            // Seeded with the status-bar inset plus the 56 dp bar height, converted to pixels.
            // With a 24 dp inset at density 2.75, that gives (int)(80 × 2.75) = 220.
            MutableIntState keyboardHeight = (MutableIntState) (cachedHeight == empty
                    ? sa.i_2.e((int) Bridges.toPx(localDensity, highPadding + 56), composer) : cachedHeight);
            CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
            long background = Bridges.getSurface((ColorScheme) composer.consume(localColorScheme));
            long textColor = Bridges.getOnSurface((ColorScheme) composer.consume(localColorScheme));
            // The bar color is recomputed when themeColors or the surface color changes. It uses
            // the theme's background color when themeColors is present and the surface otherwise,
            // with 0.4 passed to Bridges.copy.
            boolean barColorChanged = composer.changed(themeColors) | composer.changed(background);
            Object cachedBarColor = composer.rememberedValue();
            long barColor = Bridges.colorValue(barColorChanged || cachedBarColor == empty
                    ? ColorMemo.rememberColor(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.getBackgroundColor(null)) : background, 0.4F), composer)
                    : cachedBarColor);
            boolean customTextChanged = composer.changed(themeColors);
            Object cachedCustomText = composer.rememberedValue();
            // The highlight color is recomputed only when themeColors changes. Without a theme it
            // stays ColorUnspecified.
            if (customTextChanged || cachedCustomText == empty) {
                cachedCustomText = ColorMemo.rememberColor(themeColors != null ? ColorKt.Color(themeColors.getHighlightColor(null)) : Bridges.ColorUnspecified, composer);
            }
            long customTextColor = Bridges.colorValue(cachedCustomText);
            // ColorUnspecified acts as a sentinel here, so textColor keeps onSurface unless the
            // theme supplies a highlight.
            if (customTextColor != Bridges.ColorUnspecified) {
                textColor = customTextColor;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Alignment centerAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Standard layout-node emission. A node is created on first composition and reused
            // afterwards; then the measure policy, the composition locals, the key hash and the
            // modifier are written into it. The same sequence repeats for each nested Box, Column
            // and Row below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, rootLocals, setLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids redundant node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The content box is tied to the same HazeState that both bar modifiers receive below.
            Modifier contentModifier = Ac.a_2.I(fillMaxSize, backdrop);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, contentPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, contentLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentHash)) {
                G3.a_2.p(contentHash, composer, contentHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, contentMaterialized, setModifier);
            boolean themeChanged = composer.changedInstance(themeColors);
            Object backgroundFactory = composer.rememberedValue();
            // The background view factory is rebuilt only when a different themeColors instance
            // arrives. It is then stored in the slot just read, so the slot order stays fixed.
            if (themeChanged || backgroundFactory == empty) {
                backgroundFactory = new ViewStyler(23, themeColors);
                composer.updateRememberedValue(backgroundFactory);
            }
            // The background view fills the box, has no update callback and is emitted before the
            // content, so it lies underneath it.
            AndroidView_androidKt.AndroidView((Function1) backgroundFactory, fillMaxSize, null, composer, 48, 4);
            boolean factoryChanged = composer.changedInstance(binding) | composer.changed(localDensity) | composer.changed(highPadding);
            Object cachedFactory = composer.rememberedValue();
            // The content factory captures binding, density and the top inset, so it is replaced
            // whenever any of those change.
            if (factoryChanged || cachedFactory == empty) {
                cachedFactory = new F.m1_2(binding, localDensity, highPadding, 5);
                composer.updateRememberedValue(cachedFactory);
            }
            Function1 factory = (Function1) cachedFactory;
            // The content is padded only at the start and end. The top and bottom insets are
            // handed to the factory and update callbacks instead.
            Modifier apply = Bridges.padding(fillMaxSize, startPadding, 0.0F, endPadding, 0.0F);
            boolean updateChanged = composer.changed(localDensity) | composer.changed(lowPadding) | composer.changedInstance(binding);
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                // The update callback shares the keyboardHeight state object with the top bar's
                // size listener, along with the bottom inset and density.
                update = new G.i_2(localDensity, binding, lowPadding, keyboardHeight, 6);
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factory, apply, (Function1) update, composer, 0, 0);
            // Closes the content box. Everything after this belongs to the bars.
            composer.endNode();
            // zIndex 1 puts the top bar above the earlier siblings in the root box, whatever their
            // order.
            Modifier topBarArea = ZIndexModifierKt.zIndex(boxScope.align(SizeKt.fillMaxWidth(emptyModifier, 1.0F), Alignment.Companion.getTopCenter()), 1.0F);
            Object sizeListener = composer.rememberedValue();
            // The listener is remembered without keys because the state object it captures is
            // itself remembered for the life of this composition.
            if (sizeListener == empty) {
                sizeListener = new Ba.w_2(keyboardHeight, 21);
                composer.updateRememberedValue(sizeListener);
            }
            Modifier topBarBackground = Ac.a_2.G(OnRemeasuredModifierKt.onSizeChanged(topBarArea, (Function1) sizeListener), backdrop, barColor, composer, 48);
            Object cachedInteraction = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedInteraction == empty ? G3.a_2.g(composer) : cachedInteraction);
            Object consumeClick = composer.rememberedValue();
            if (consumeClick == empty) {
                // The bar's click handler is remembered once and needs no keys, because it
                // captures nothing from this composition.
                consumeClick = new B.C0_2(7);
                composer.updateRememberedValue(consumeClick);
            }
            // Padding is applied after clickable and after the background modifier. The tinted,
            // tappable area therefore spans the status-bar region, while the bar's children start
            // below the status bar and inside the cutout insets.
            Modifier onBackClickModifier = Bridges.padding(Bridges.clickable(topBarBackground, interactionSource, null, true,
                    null, (Function0) consumeClick), startPadding, highPadding, endPadding, 0.0F);
            MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int topBarHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifierKt.materializeModifier(composer, onBackClickModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, topBarPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, topBarLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarHash)) {
                G3.a_2.p(topBarHash, composer, topBarHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, topBarMaterialized, setModifier);
            // A top-aligned column wraps the 56 dp row, so the bar's measured height is the
            // status-bar padding plus 56 dp. That size is what the size listener observes.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                G3.a_2.p(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, columnMaterialized, setModifier);
            Modifier topBarModifier = Bridges.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                    56);
            float horizontalPadding = 8;
            Modifier topBarModifier2 = Bridges.padding(topBarModifier, horizontalPadding, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, topBarModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                G3.a_2.p(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            Bridges.updaterSet(composer, rowMaterialized, setModifier);
            // Shifting the dirty bits right by 6 moves onBackClick's slot to bits 0 to 2 for
            // IconButton's first parameter. For example, a changed callback (256) becomes 4.
            // 0x180000 flags the composable icon lambda, which draws with textColor.
            IconButtonKt.IconButton(onBackClick, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1251678090, true, new Ba.x_2(textColor, 19), composer, 54), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
            boolean titleChanged = composer.changedInstance(binding) | composer.changed(textColor);
            Object cachedTitleFactory = composer.rememberedValue();
            if (titleChanged || cachedTitleFactory == empty) {
                // The title view factory is rebuilt when binding changes or textColor changes,
                // which includes a new theme highlight.
                cachedTitleFactory = new R.m(binding, textColor, 4);
                composer.updateRememberedValue(cachedTitleFactory);
            }
            Function1 factory2 = (Function1) cachedTitleFactory;
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the title take all row space left after the icon button,
            // with 8 dp on its start side only.
            AndroidView_androidKt.AndroidView(factory2,
                    Bridges.padding(new LayoutWeightElement(1.0F, true), horizontalPadding, 0.0F, 0.0F, 0.0F),
                    null, composer, 0, 4);
            // Closes the row, the column and the top bar box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // The bottom bar is emitted only for a positive navigation-bar inset. With a zero
            // inset, such as a device reporting no navigation bar, nothing is drawn there.
            if (Float.compare(lowPadding, 0) > 0) {
                // The two branches use different replace-group keys, so their slots never mix when
                // the inset switches between zero and non-zero.
                composer.startReplaceGroup(1512235448);
                // The bottom bar is exactly as tall as the inset and sits at the bottom above the
                // content. Like the top bar, it gets the shared HazeState and the 0.4 bar color.
                Modifier bottomBarModifier = Ac.a_2.F(ZIndexModifierKt.zIndex(boxScope.align(Bridges.height(SizeKt.fillMaxWidth(emptyModifier,
                        1.0F), lowPadding), Alignment.Companion.getBottomCenter()), 1.0F), backdrop, barColor, composer, 48);
                Object cachedBottomInteraction = composer.rememberedValue();
                MutableInteractionSource interactionSource2 = (MutableInteractionSource) (cachedBottomInteraction == empty ? G3.a_2.g(composer) : cachedBottomInteraction);
                Object consumeBottomClick = composer.rememberedValue();
                if (consumeBottomClick == empty) {
                    consumeBottomClick = new B.C0_2(7);
                    composer.updateRememberedValue(consumeBottomClick);
                }
                // The bottom bar also gets a clickable modifier with its own interaction source
                // and a remembered handler built like the top bar's.
                BoxKt.Box(Bridges.clickable(bottomBarModifier, interactionSource2, null, true, null, (Function0) consumeBottomClick), composer, 0);
            } else {
                composer.startReplaceGroup(1502143553);
            }
            composer.endReplaceGroup();
            // Closes the root box opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart lambda built from the same three arguments and the caller's
            // original changed bits, not the computed dirty bits. This lets the screen recompose
            // on its own when its state reads change.
            endRestartGroup.updateScope(new F.G_2(binding, themeColors, onBackClick, changed, 9));
        }
    }

    /**
     * Throws a NullPointerException carrying the given message when obj is null, and does nothing
     * otherwise.
     */
    public static void h(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    // Halves both ints of a packed pair.
    public static final long l(long packed) {
        // Each half is halved by an arithmetic shift, which rounds toward negative infinity. The
        // low int is moved to the top, shifted right by 33, sign-extended and then masked to 32
        // bits. The high int is shifted right by 33, which also discards the low half, and is then
        // moved back up. For example, (7, -3) becomes (3, -2).
        return (((packed << 32) >> 33) & 0xffffffffL) | ((packed >> 33) << 32);
    }
}
