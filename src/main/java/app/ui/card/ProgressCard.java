package app.ui.card;

import B.C0_2;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.ThemeColors;

import com.google.android.gms.internal.measurement.j1_2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.Dp;

public final class ProgressCard implements Function3 {
    public final ThemeColors colorScheme;
    public final int current;
    public final int total;
    public final boolean complete;
    public final boolean visible;
    public final boolean compact;
    public final float horizontalPadding;
    public final MutableState expandedState;
    public final float verticalOffset;
    public final Rb.p_2 clickAction;

    public ProgressCard(ThemeColors themeColors, int i, int i2, boolean z, boolean z2, boolean z3, float f, MutableState stateHolder, float f2, Rb.p_2 action) {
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

    @Override // Function3
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        Composer composer = (Composer) object2;
        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
        long defaultBackground = Bridges.getSurface((ColorScheme) composer.consume(colorSchemeLocal));
        long defaultContent = Bridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal));
        long defaultBorder = Bridges.getPrimary((ColorScheme) composer.consume(colorSchemeLocal));
        // Remembered colors fall back to the Material scheme when no theme colors are set.
        ThemeColors themeColors = this.colorScheme;
        boolean zE = composer.changed(themeColors) | composer.changed(defaultBackground);
        Object objO = composer.rememberedValue();
        Object obj2 = Composer.Companion.getEmpty();
        // Each color is remembered and recomputed only when the theme colors or the fallback
        // Material color changes; the background is drawn at 0.55 alpha.
        long j = Bridges.colorValue(zE || objO == obj2 ? Nc.b.b(Bridges.copy(themeColors != null ? ColorKt.Color(themeColors.getCornerRadius(null)) : defaultBackground, 0.55f), composer) : objO);
        boolean zE2 = composer.changed(themeColors) | composer.changed(defaultBorder);
        Object objO2 = composer.rememberedValue();
        long j2 = Bridges.colorValue(zE2 || objO2 == obj2 ? Nc.b.b(themeColors != null ? ColorKt.Color(themeColors.getOpacity(null)) : defaultBorder, composer) : objO2);
        boolean zE3 = composer.changed(themeColors) | composer.changed(defaultContent);
        Object objO3 = composer.rememberedValue();
        long j3 = Bridges.colorValue(zE3 || objO3 == obj2 ? Nc.b.b(themeColors != null ? ColorKt.Color(themeColors.getStrokeWidth(null)) : defaultContent, composer) : objO3);
        boolean z = composer.changed(themeColors);
        Object objO4 = composer.rememberedValue();
        long jC = Bridges.colorValue(z || objO4 == obj2 ? Nc.b.b(themeColors != null ? ColorKt.Color(themeColors.getPaddingValue(null)) : Bridges.ColorUnspecified, composer) : objO4);
        // An unspecified color resolves to the default content color at 0.75 alpha.
        long jCProvider3 = jC == Bridges.ColorUnspecified ? Bridges.copy(defaultContent, 0.75f) : jC;
        composer.startReplaceGroup(-1781693236);
        String strE = j1_2.E(2131952102, composer);
        composer.endReplaceGroup();
        int i = this.current;
        boolean zD = composer.changed(i);
        int i2 = this.total;
        boolean zD2 = zD | composer.changed(i2);
        boolean zG = this.complete;
        boolean zChanged = zD2 | composer.changed(zG);
        Object objF = composer.rememberedValue();
        if (zChanged || objF == obj2) {
            // Progress is current over total clamped to 0..1, for example 3 of 4 gives 0.75; when
            // complete or when total is 0 or below it is 0, so the division never divides by zero.
            objF = !zG && i2 > 0 ? RangesKt.coerceIn((float) i / i2, 0.0f, 1.0f) : 0.0f;
            composer.updateRememberedValue(objF);
        }
        float fFloatValue = ((Number) objF).floatValue();
        Object[] objArr = new Object[0];
        Object objSaver = composer.rememberedValue();
        if (objSaver == obj2) {
            objSaver = new C0_2(10);
            composer.updateRememberedValue(objSaver);
        }
        // The progress holder is saveable, so its value survives configuration changes; the empty
        // key array means it is never reset by input changes.
        MutableFloatState progressState = (MutableFloatState) s0.k_2.d(objArr, (Function0) objSaver, composer, 48);
        Float fValueOf = fFloatValue;
        boolean visible = this.visible;
        Boolean boolValueOf = visible;
        boolean zG2 = composer.changed(visible) | composer.changed(progressState) | composer.changed(fFloatValue);
        Object objO5 = composer.rememberedValue();
        if (zG2 || objO5 == obj2) {
            objO5 = new SetProgressContinuation(visible, fFloatValue, progressState, null);
            composer.updateRememberedValue(objO5);
        }
        // The effect restarts whenever the target fraction or visibility changes.
        EffectsKt.LaunchedEffect(fValueOf, boolValueOf, (Function2) objO5, composer, 0);
        float fE = progressState.getFloatValue();
        SpringSpec objN = AnimationSpecKt.spring(1.0F, 200.0f, null);
        // When the default spring is used, it is replaced by one with a 0.01 visibility threshold,
        // so the animation settles at 1% steps.
        if (objN == B.i_2.a) {
            composer.startReplaceGroup(1144108831);
            boolean zC = composer.changed(0.01f);
            Object objO6 = composer.rememberedValue();
            if (zC || objO6 == obj2) {
                objO6 = AnimationSpecKt.spring(1.0F, 1500.0F, 0.01f);
                composer.updateRememberedValue(objO6);
            }
            objN = (SpringSpec) objO6;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1144218757);
            composer.endReplaceGroup();
        }
        State animatedProgress = B.i_2.b(fE, B.e_2.j, objN, 0.01f, "animatedProgress", composer, 24576, 0);
        // The percent is truncated, not rounded, so 0.999 shows 99.
        int iE = RangesKt.coerceIn((int) (fFloatValue * 100), 0, 100);
        // With no total, the shown count falls back to current itself.
        int i3 = i2 > 0 ? RangesKt.coerceIn((int) (i2 * fFloatValue), 0, i2) : i;
        String strValueOf;
        if (zG) {
            composer.startReplaceGroup(603578982);
            strValueOf = j1_2.E(2131952102, composer);
            composer.endReplaceGroup();
        } else if (i2 > 0) {
            composer.startReplaceGroup(603650778);
            composer.endReplaceGroup();
            strValueOf = iE + "% (" + i3 + "/" + i2 + ")";
        } else {
            composer.startReplaceGroup(603720280);
            composer.endReplaceGroup();
            strValueOf = String.valueOf(i);
        }
        InfiniteTransition transition = B.e_2.m(0, composer);
        TweenSpec tween = AnimationSpecKt.tween(1200, 0, B.C_2.b);
        RepeatMode repeatMode = RepeatMode.Restart;
        B.K_2 rotation = B.e_2.e(transition, 0.0f, 360.0f, B.e_2.l(tween, 4), composer, 29112, 0);
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        float f = configuration.screenWidthDp;
        float f2 = configuration.screenHeightDp;
        // Landscape, or a height under 500 dp, counts as a short screen.
        boolean z2 = configuration.orientation == 2 || Float.compare(f2, 500) < 0;
        // Collapse to a small badge unless expanded, when compact or on landscape/short screens.
        boolean z3 = !this.compact && !z2;
        MutableState stateHolder = this.expandedState;
        // The card collapses to a badge only if the layout is compact or short and the user has
        // not expanded it.
        boolean z4 = !z3 && !((Boolean) stateHolder.getValue()).booleanValue();
        float fI = android.support.v4.media.session.g_2.I(composer);
        float f3 = 2;
        float padding = this.horizontalPadding;
        // The width is the screen minus a 32 dp margin and padding on both sides, capped at fI;
        // for example, 400 - 32 - 2*8 = 352 dp.
        Dp availableWidth = Bridges.dp(f - 32 - padding * f3);
        Dp maxWidth = Bridges.dp(fI);
        Dp targetWidth = Float.compare(availableWidth.getValue(), maxWidth.getValue()) > 0 ? maxWidth : availableWidth;
        // Sizes in dp: 56 for the badge, 110 when expanded, 68 otherwise.
        float fHeight = z4 ? (float) 56 : ((Boolean) stateHolder.getValue()).booleanValue() ? 110 : 68;
        float f4 = targetWidth.getValue();
        State cardWidth = Bridges.animateDpAsState(z4 ? 56 : f4, AnimationSpecKt.spring(1.0f, 200.0f, null), "cardWidth", null, composer, 384, 8);
        State cardHeight = Bridges.animateDpAsState(fHeight, AnimationSpecKt.spring(1.0f, 200.0f, null), "cardHeight", null, composer, 384, 8);
        // The expanded card is centered by using half of the spare width as the end padding; the
        // badge sits 24 dp plus padding from the edge.
        State cardEndPadding = Bridges.animateDpAsState(z4 ? 24 + padding : (f - f4) / f3, AnimationSpecKt.spring(1.0f, 200.0f, null), "cardEndPadding", null, composer, 384, 8);
        State cardCornerRadius = Bridges.animateDpAsState(z4 ? 28 : ((Boolean) stateHolder.getValue()).booleanValue() ? 24 : 20, AnimationSpecKt.spring(1.0F, 200.0f, null), "cardCornerRadius", null, composer, 432, 8);
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(((Dp) cardCornerRadius.getValue()).getValue());
        Modifier.Companion mVar = Modifier.Companion;
        Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // Box hosting the expanded overlay and the card.
        Modifier boxModifier = ZIndexModifierKt.zIndex(fillElement, ((Boolean) stateHolder.getValue()).booleanValue() ? 105.0f : 99.0f);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
        int hashCode = composer.getCompositeKeyHashCode();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // A new node is created on first composition; otherwise the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            G3.a_2.p(hashCode, composer, hashCode, setCompositeKeyHash);
        }
        Bridges.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
        boolean expanded = (Boolean) stateHolder.getValue();
        Easing easing = B.C_2.a;
        AnimatedVisibilityKt.AnimatedVisibility(expanded, fillElement, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, easing), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, easing), 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-497524951, true, new AnimatedButtonContent(stateHolder, 1), composer, 54), composer, 196656, 0);
        Modifier cardModifier = Bridges.border(com.google.android.gms.internal.measurement.w_2.h(Bridges.height(Bridges.width(Bridges.padding(mVar, 0.0f, 0.0f, ((Dp) cardEndPadding.getValue()).getValue(), this.verticalOffset + 8), ((Dp) cardWidth.getValue()).getValue()), ((Dp) cardHeight.getValue()).getValue()), shape), 1, Bridges.copy(j2, 0.35f), shape);
        Rb.p_2 action = this.clickAction;
        Modifier obj;
        if (action != null) {
            composer.startReplaceGroup(1574824587);
            obj = Ac.a_2.E(cardModifier, action, j, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1574976611);
            composer.endReplaceGroup();
            obj = Bridges.background(cardModifier, j, RectangleShapeKt.getRectangleShape());
        }
        // composer.endNode() below closes the Box node opened above; the two must stay paired.
        Bridges.Surface(obj, shape, Bridges.ColorTransparent, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1676002694, true, new ListItemRow(cardWidth, cardHeight, stateHolder, f4, zG, i2, animatedProgress, j2, rotation, strE, j3, strValueOf, jCProvider3, iE), composer, 54), composer, 12583296, 120);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
