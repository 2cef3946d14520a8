package app.ui.card;

import B.C0_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.measurement.j1_2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;

/**
 * Body of the consent card inside AnimatedVisibility: it builds the expanded layout, measures its
 * height, then animates a bubble or a card of that size.
 */
public final class ConsentDialogContent implements Function3 {
    public final K9.i_2 config;
    public final String title;
    public final String body;
    public final String buttonText;
    public final boolean minimized;
    public final float horizontalPadding;
    public final MutableState expandedState;
    public final float bottomPadding;
    public final Rb.p_2 icon;
    public final Function0 onDismiss;

    public ConsentDialogContent(K9.i_2 config, String title, String body, String buttonText, boolean minimized, float horizontalPadding, MutableState expandedState, float bottomPadding, Rb.p_2 icon, Function0 onDismiss) {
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
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
        long defaultBackgroundColor = Bridges.getSurface((ColorScheme) composer.consume(colorSchemeLocal));
        long defaultTextColor = Bridges.getOnSurface((ColorScheme) composer.consume(colorSchemeLocal));
        long defaultAccentColor = Bridges.getPrimary((ColorScheme) composer.consume(colorSchemeLocal));
        K9.i_2 config = this.config;
        // Each colour is remembered and recomputed only when the config or the theme colour it
        // falls back to changes; a null config always uses the theme.
        boolean backgroundChanged = composer.changed(config) | composer.changed(defaultBackgroundColor);
        Object cachedBackground = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The background keeps 55% alpha, so the theme or the configured colour shows through.
        long backgroundColor = Bridges.colorValue(backgroundChanged || cachedBackground == empty
                ? Nc.b.b(Bridges.copy(config != null ? ColorKt.Color(config.f(null)) : defaultBackgroundColor, 0.55F), composer)
                : cachedBackground);
        boolean accentChanged = composer.changed(config) | composer.changed(defaultAccentColor);
        Object cachedAccent = composer.rememberedValue();
        long accentColor = Bridges.colorValue(accentChanged || cachedAccent == empty
                ? Nc.b.b(config != null ? ColorKt.Color(config.r(null)) : defaultAccentColor, composer)
                : cachedAccent);
        boolean titleChanged = composer.changed(config) | composer.changed(defaultTextColor);
        Object cachedTitle = composer.rememberedValue();
        long titleColor = Bridges.colorValue(titleChanged || cachedTitle == empty
                ? Nc.b.b(config != null ? ColorKt.Color(config.g(null)) : defaultTextColor, composer)
                : cachedTitle);
        // Only the config is keyed here because the fallback is the unspecified colour, which is
        // replaced with 75% of the text colour just below.
        boolean bodyChanged = composer.changed(config);
        Object cachedBody = composer.rememberedValue();
        long customBodyColor = Bridges.colorValue(bodyChanged || cachedBody == empty
                ? Nc.b.b(config != null ? ColorKt.Color(config.h(null)) : Bridges.ColorUnspecified, composer)
                : cachedBody);
        long bodyColor = customBodyColor == Bridges.ColorUnspecified ? Bridges.copy(defaultTextColor, 0.75F) : customBodyColor;
        String title = this.title;
        // A null or empty title falls back to a string resource; the Z/p group pair must stay
        // balanced in both branches.
        if (title == null || title.length() == 0) {
            composer.startReplaceGroup(-69976278);
            title = j1_2.E(2131952080, composer);
        } else {
            composer.startReplaceGroup(-69976674);
        }
        composer.endReplaceGroup();
        String body = this.body;
        if (body == null || body.length() == 0) {
            composer.startReplaceGroup(-69972506);
            body = j1_2.E(2131952078, composer);
        } else {
            composer.startReplaceGroup(-69972960);
        }
        composer.endReplaceGroup();
        String buttonText = this.buttonText;
        if (buttonText == null || buttonText.length() == 0) {
            composer.startReplaceGroup(-69968695);
            buttonText = j1_2.E(2131952079, composer);
        } else {
            composer.startReplaceGroup(-69969245);
        }
        composer.endReplaceGroup();
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        float screenWidth = configuration.screenWidthDp;
        float screenHeight = configuration.screenHeightDp;
        // Orientation 2 is landscape; a portrait screen at least 500 dp tall counts as roomy.
        boolean tallPortrait = configuration.orientation != 2 && Float.compare(screenHeight, 500) >= 0;
        MutableState expandedState = this.expandedState;
        // Shrink to a bubble when minimized or short on space, unless expanded
        boolean compact;
        // Expanding always wins; otherwise the card stays full only when it is not minimized and
        // the screen is a tall portrait one.
        if (!this.minimized && tallPortrait || (Boolean) expandedState.getValue()) {
            compact = false;
        } else {
            compact = true;
        }
        float maxCardWidth = android.support.v4.media.session.g_2.I(composer);
        float two = 2;
        float sidePadding = this.horizontalPadding;
        // Width is the screen less 32 dp margin and both side paddings, capped at the maximum
        // width; e.g. 400 - 32 - 2*16 = 336 dp.
        Dp cardWidth = Bridges.dp(screenWidth - 32 - sidePadding * two);
        Dp widthLimit = Bridges.dp(maxCardWidth);
        if (Float.compare(cardWidth.getValue(), widthLimit.getValue()) > 0) {
            cardWidth = widthLimit;
        }
        Object cachedHeight = composer.rememberedValue();
        // The measured height starts at 160 dp until the first layout pass reports the real size.
        if (cachedHeight == empty) {
            cachedHeight = SnapshotStateKt.mutableStateOf(Bridges.dp(160), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(cachedHeight);
        }
        MutableState measuredHeight = (MutableState) cachedHeight;
        Modifier.Companion modifier = Modifier.Companion;
        float expandedWidth = cardWidth.getValue();
        Modifier widthModifier = com.google.android.gms.internal.measurement.j_2.k(Bridges.width(modifier, expandedWidth), 0.0F);
        boolean densityChanged = composer.changed(density);
        Object cachedTracker = composer.rememberedValue();
        // The tracker is rebuilt when density changes, since it converts pixels to dp with it.
        if (densityChanged || cachedTracker == empty) {
            cachedTracker = new OffsetTracker(density, measuredHeight, 0);
            composer.updateRememberedValue(cachedTracker);
        }
        Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(widthModifier, (Function1) cachedTracker);
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int boxKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, measuredModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Each layout node follows the same order: start the node, create it on first composition
        // or reuse it, then set policy, locals, key hash and modifier before its children.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.updaterSet(composer, boxMeasurePolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.updaterSet(composer, boxLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            G3.a_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Bridges.updaterSet(composer, boxModifier, setModifier);
        Modifier paddedMod = Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 18);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        State heightState = measuredHeight;
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        int columnKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedMod);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, columnMeasurePolicy, setMeasurePolicy);
        Bridges.updaterSet(composer, columnLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            G3.a_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        Bridges.updaterSet(composer, columnModifier, setModifier);
        Modifier fillMod = SizeKt.fillMaxWidth(modifier, 1.0F);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        int rowKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMod);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, rowMeasurePolicy, setMeasurePolicy);
        Bridges.updaterSet(composer, rowLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            G3.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        Bridges.updaterSet(composer, rowModifier, setModifier);
        Modifier iconContainerMod = Bridges.size(modifier, 46);
        RoundedCornerShape roundedCorners2 = RoundedCornerShapeKt.getCircleShape();
        Modifier iconContainerMod2 = com.google.android.gms.internal.measurement.w_2.h(iconContainerMod, roundedCorners2);
        long iconBackground = Bridges.copy(accentColor, 0.12F);
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        Modifier iconContainerMod3 = Bridges.background(iconContainerMod2, iconBackground, rectangleShape);
        float borderWidth = 1;
        Modifier iconContainerMod4 = Bridges.border(iconContainerMod3, borderWidth, Bridges.copy(accentColor, 0.3F), roundedCorners2);
        MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int iconKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
        Modifier iconModifier = ComposedModifierKt.materializeModifier(composer, iconContainerMod4);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, boxMeasurePolicy2, setMeasurePolicy);
        Bridges.updaterSet(composer, iconLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
            G3.a_2.p(iconKeyHash, composer, iconKeyHash, setKeyHash);
        }
        Bridges.updaterSet(composer, iconModifier, setModifier);
        Object cachedFactory = composer.rememberedValue();
        if (cachedFactory == empty) {
            cachedFactory = new M.v_2(8);
            composer.updateRememberedValue(cachedFactory);
        }
        Function1 viewFactory = (Function1) cachedFactory;
        float iconSize = 28;
        AndroidView_androidKt.AndroidView(viewFactory, Bridges.size(modifier, iconSize), null, composer, 54, 4);
        composer.endNode();
        SpacerKt.Spacer(Bridges.width(modifier, 10), composer, 0);
        float weightValue = 1.0F;
        // A weight of zero or less is rejected; 1.0 lets the text column take the space left after
        // the icon.
        if (!(weightValue > 0.0)) {
            K.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement weightElement = new LayoutWeightElement(weightValue, true);
        MeasurePolicy textColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        int textKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, weightElement);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, textColumnMeasurePolicy, setMeasurePolicy);
        Bridges.updaterSet(composer, textLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
            G3.a_2.p(textKeyHash, composer, textKeyHash, setKeyHash);
        }
        Bridges.updaterSet(composer, textModifier, setModifier);
        // The title is capped at two lines.
        Bridges.Text(title, null, titleColor, null, TextUnitKt.getSp(16), null, i1.k_2.D, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960, 241578);
        SpacerKt.Spacer(Bridges.height(modifier, two), composer, 0);
        Bridges.Text(body, null, bodyColor, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, TextUnitKt.getSp(17), 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
        composer.endNode();
        composer.endNode();
        SpacerKt.Spacer(Bridges.height(modifier, 16), composer, 0);
        PaddingValues buttonDefaults = ButtonDefaults.INSTANCE.getContentPadding();
        ButtonColors colorsParam = Bridges.buttonColors(accentColor, Bridges.ColorWhite, 0L, 0L, composer, 0, 12);
        RoundedCornerShape roundedCorners = RoundedCornerShapeKt.RoundedCornerShape(12);
        Modifier buttonModifier = Bridges.height(SizeKt.fillMaxWidth(modifier, 1.0F), 44);
        // The inner button callback is remembered once so recomposition does not allocate it
        // again.
        Object skipValue = composer.rememberedValue();
        if (skipValue == empty) {
            skipValue = new C0_2(7);
            composer.updateRememberedValue(skipValue);
        }
        ButtonKt.Button((Function0) skipValue, buttonModifier, false, roundedCorners, colorsParam, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(109216429, true, new ButtonLabel(buttonText, 1), composer, 54), composer, 805306422, 484);
        composer.endNode();
        composer.endNode();
        // Compact height is 56 dp, expanded uses the measured content height, and the collapsed
        // full card uses 60 dp.
        float cardHeight = compact ? 56 : ((Boolean) expandedState.getValue()).booleanValue() ? ((Dp) heightState.getValue()).getValue() : 60;
        State animatedWidth = Bridges.animateDpAsState(compact ? 56 : expandedWidth, AnimationSpecKt.spring(1.0F, 200.0F, null), "cardWidth", null, composer, 384, 8);
        State animatedHeight = Bridges.animateDpAsState(cardHeight, AnimationSpecKt.spring(1.0F, 200.0F, null), "cardHeight", null, composer, 384, 8);
        // The end padding centres the expanded card: (screen - width) / 2, e.g. (400 - 336) / 2 =
        // 32 dp; compact sits 24 dp plus the side padding from the edge.
        State animatedEndPadding = Bridges.animateDpAsState(compact ? 24 + sidePadding : (screenWidth - expandedWidth) / two, AnimationSpecKt.spring(1.0F, 200.0F, null), "cardEndPadding", null, composer,
                384, 8);
        // Corners are 28 dp, half the 56 dp bubble, so the compact card is a circle.
        RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(((Dp) Bridges.animateDpAsState(compact ? iconSize : ((Boolean) expandedState.getValue()).booleanValue() ? (float) 24 : 20,
                AnimationSpecKt.spring(1.0F, 200.0F, null), "cardCornerRadius", null, composer, 432, 8).getValue()).getValue());
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        // The overlay is raised above the card while expanded, so the scrim sits on top.
        Modifier overlayMod = ZIndexModifierKt.zIndex(fillMaxSize, ((Boolean) expandedState.getValue()).booleanValue() ? 105.0F : 100.0F);
        MeasurePolicy overlayMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
        int overlayKeyHash = composer.getCompositeKeyHashCode();
        CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
        Modifier overlayModifier = ComposedModifierKt.materializeModifier(composer, overlayMod);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, overlayMeasurePolicy, setMeasurePolicy);
        Bridges.updaterSet(composer, overlayLocals, setLocals);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
            G3.a_2.p(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
        }
        Bridges.updaterSet(composer, overlayModifier, setModifier);
        boolean expanded = (Boolean) expandedState.getValue();
        Easing easing = B.C_2.a;
        AnimatedVisibilityKt.AnimatedVisibility(expanded, fillMaxSize, EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(300, 0, easing), 0.0F), EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(250, 0, easing), 0.0F), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1605718684, true, new AnimatedButtonContent(expandedState, 0), composer, 54), composer, 196656, 0);
        Modifier cardModifier = Bridges.border(com.google.android.gms.internal.measurement.w_2.h(Bridges.height(Bridges.width(Bridges.padding(modifier,
                0.0F, 0.0F, ((Dp) animatedEndPadding.getValue()).getValue(), this.bottomPadding + 8), ((Dp) animatedWidth.getValue()).getValue()),
                ((Dp) animatedHeight.getValue()).getValue()), cardShape), borderWidth, Bridges.copy(accentColor, 0.35F), cardShape);
        Rb.p_2 icon = this.icon;
        Modifier backgroundModifier;
        // With an icon the background is drawn through it; both branches keep a balanced Z/p
        // group.
        if (icon != null) {
            composer.startReplaceGroup(1791254128);
            backgroundModifier = Ac.a_2.E(cardModifier, icon, backgroundColor, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1791406152);
            composer.endReplaceGroup();
            backgroundModifier = Bridges.background(cardModifier, backgroundColor, rectangleShape);
        }
        Bridges.Surface(backgroundModifier, cardShape, Bridges.ColorTransparent, 0L, 0.0F, 0.0F, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1677834689, true, new CardSurfaceContent(animatedWidth, animatedHeight, expandedState, expandedWidth, accentColor, this.onDismiss, title, titleColor, body, bodyColor, buttonText), composer, 54), composer, 12583296, 120);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
