package app.ui.card;

import androidx.compose.foundation.layout.LayoutWeightElement;

import g0.K0_2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;

/**
 * Composable body for one list row that switches between a compact icon tile and a wide row with
 * text, badge and progress bar, depending on the current width in sizeState.
 */
public final class ListItemRow implements Function2 {
    public final State sizeState;
    public final State otherSizeState;
    public final MutableState sizeRange;
    public final float width;
    public final boolean showDivider;
    public final int count;
    public final State onToggle;
    public final long tint;
    public final B.K_2 shape;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final int badgeCount;

    public ListItemRow(State sizeState, State otherSizeState, MutableState sizeRange, float width, boolean showDivider, int count, State onToggle, long tint, B.K_2 shape, String title, long titleColor, String subtitle, long subtitleColor, int badgeCount) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Skips the whole body when the changed flags say no input moved and the composer allows
        // skipping; composer.skipToGroupEnd() then keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State state = this.sizeState;
            // the wide layout is used once the width exceeds 110
            boolean isWide = Float.compare(((Dp) state.getValue()).getValue(), 110) > 0;
            Modifier.Companion modifier = Modifier.Companion;
            State heightState = this.otherSizeState;
            // The outer box is sized from both states on every recomposition, so a change in
            // either one resizes the row even when the layout branch stays the same.
            Modifier boxModifier = Bridges.height(Bridges.width(modifier, ((Dp) state.getValue()).getValue()), ((Dp) heightState.getValue()).getValue());
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int rootHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order: start the node, create it when inserting
            // or reuse it otherwise, then set measure policy, locals, compound hash and modifier.
            // Changing this order breaks node reuse.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, rootLocals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound hash is written only when the node is new or the stored hash differs,
            // which avoids a write on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                G3.a_2.p(rootHash, composer, rootHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, rootModifier, setModifier);
            Object empty = Composer.Companion.getEmpty();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            if (!isWide) {
                // Each branch opens its own group with a distinct key, so compact and wide slots
                // are never confused when the width crosses the threshold.
                composer.startReplaceGroup(1971641924);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Object interactionSource = composer.rememberedValue();
                // The interaction source is remembered once per slot, with no key, so it survives
                // recomposition for the life of this branch.
                if (interactionSource == empty) {
                    interactionSource = G3.a_2.g(composer);
                }
                boolean rangeChanged = composer.changed(this.sizeRange);
                Object onClick = composer.rememberedValue();
                // The click handler is rebuilt only when sizeRange changes or nothing is cached
                // yet. The compact branch passes 10 and the wide branch passes 7, so both branches
                // share one handler class.
                if (rangeChanged || onClick == empty) {
                    onClick = new L.j_2(this.sizeRange, 10);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Bridges.clickable(fillMaxSize, (MutableInteractionSource) interactionSource, null, true, null, (Function0) onClick);
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int rowHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
                Bridges.updaterSet(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    G3.a_2.p(rowHash, composer, rowHash, setHash);
                }
                Bridges.updaterSet(composer, rowModifier, setModifier);
                // With a divider, or with count zero or below, the progress indicator takes no
                // toggle. Otherwise it receives the remembered toggle action.
                if (this.showDivider || this.count <= 0) {
                    composer.startReplaceGroup(-1091674098);
                    Bridges.CircularProgressIndicator(Bridges.size(modifier, 44), this.tint, 2.5f, Bridges.copy(this.tint, 0.18f), 0, 0.0f, composer, 390);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1092098643);
                    State toggleState = this.onToggle;
                    boolean toggleChanged = composer.changed(toggleState);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new ToggleAction(toggleState, 0);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 toggleAction = (Function0) toggle;
                    Modifier progressSize = Bridges.size(modifier, 44);
                    Bridges.CircularProgressIndicator(toggleAction, progressSize, this.tint, 2.5f, Bridges.copy(this.tint, 0.18f), 0, 0.0f, composer, 3120);
                    composer.endReplaceGroup();
                }
                // A 36-unit circular tile at 12% tint alpha sits behind a 20-unit icon. The wide
                // layout uses 38 and 22 instead.
                Modifier iconBackground = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.size(modifier, 36), RoundedCornerShapeKt.getCircleShape()), Bridges.copy(this.tint, 0.12f), rectangle);
                MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int iconHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                Modifier iconModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, policy, setMeasurePolicy);
                Bridges.updaterSet(composer, iconLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconHash)) {
                    G3.a_2.p(iconHash, composer, iconHash, setHash);
                }
                Bridges.updaterSet(composer, iconModifier, setModifier);
                G0.b drawable = a.a_2.J(2131231168, composer);
                Modifier iconSize = Bridges.size(modifier, 20);
                boolean shapeChanged = composer.changed(this.shape);
                Object layerBlock = composer.rememberedValue();
                if (shapeChanged || layerBlock == empty) {
                    // The layer block is keyed on shape, so a new shape rebuilds it. Index 0 marks
                    // the compact variant and index 1 the wide one.
                    layerBlock = new IconLayerBlock(this.shape, 0);
                    composer.updateRememberedValue(layerBlock);
                }
                K0_2.a(drawable, this.title, GraphicsLayerModifierKt.graphicsLayer(iconSize, (Function1) layerBlock), this.tint, composer, 0, 0);
                // Closes the icon box, then the row box, then the compact group. The number of
                // closes must match the opens above.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1974010479);
                Modifier widthModifier = Bridges.width(modifier, this.width);
                float spacing = 10;
                // Horizontal padding is 14 and vertical padding is 10. The same 10 is reused as
                // the gap between the icon and the text column.
                Modifier padded = Bridges.padding(widthModifier, 14, spacing);
                Object interactionSource = composer.rememberedValue();
                if (interactionSource == empty) {
                    interactionSource = G3.a_2.g(composer);
                }
                boolean rangeChanged = composer.changed(this.sizeRange);
                Object onClick = composer.rememberedValue();
                if (rangeChanged || onClick == empty) {
                    onClick = new L.j_2(this.sizeRange, 7);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Bridges.clickable(padded, (MutableInteractionSource) interactionSource, null, true, null, (Function0) onClick);
                Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                MeasurePolicy columnMeasureBlocks = ColumnKt.columnMeasurePolicy(vertical, start, composer, 0);
                int columnHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, columnMeasureBlocks, setMeasurePolicy);
                Bridges.updaterSet(composer, columnLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    G3.a_2.p(columnHash, composer, columnHash, setHash);
                }
                Bridges.updaterSet(composer, columnModifier, setModifier);
                Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int rowHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, rowMeasure, setMeasurePolicy);
                Bridges.updaterSet(composer, rowLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    G3.a_2.p(rowHash, composer, rowHash, setHash);
                }
                Bridges.updaterSet(composer, rowModifier, setModifier);
                Modifier iconBox = Bridges.size(modifier, 38);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier iconBackground = Bridges.border(Bridges.background(com.google.android.gms.internal.measurement.w_2.h(iconBox, circle), Bridges.copy(this.tint, 0.12f), rectangle), 1, Bridges.copy(this.tint, 0.3f), circle);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int boxHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, boxPolicy, setMeasurePolicy);
                Bridges.updaterSet(composer, boxLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    G3.a_2.p(boxHash, composer, boxHash, setHash);
                }
                Bridges.updaterSet(composer, boxMaterialized, setModifier);
                G0.b drawable2 = a.a_2.J(2131231168, composer);
                Modifier iconSize = Bridges.size(modifier, 22);
                boolean shapeChanged = composer.changed(this.shape);
                Object layerBlock = composer.rememberedValue();
                if (shapeChanged || layerBlock == empty) {
                    layerBlock = new IconLayerBlock(this.shape, 1);
                    composer.updateRememberedValue(layerBlock);
                }
                K0_2.a(drawable2, this.title, GraphicsLayerModifierKt.graphicsLayer(iconSize, (Function1) layerBlock), this.tint, composer, 0, 0);
                composer.endNode();
                SpacerKt.Spacer(Bridges.width(modifier, spacing), composer, 0);
                // weight must be positive
                if (!(1.0F > 0.0)) {
                    K.a_2.a("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill=true lets the text column take all the width left after
                // the icon and the optional badge.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumn = ColumnKt.columnMeasurePolicy(vertical, start, composer, 0);
                int textHash = composer.getCompositeKeyHashCode();
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = ComposedModifierKt.materializeModifier(composer, element);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, textColumn, setMeasurePolicy);
                Bridges.updaterSet(composer, textLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                    G3.a_2.p(textHash, composer, textHash, setHash);
                }
                Bridges.updaterSet(composer, textModifier, setModifier);
                String str = this.title;
                long textColor = this.titleColor;
                // Title and subtitle are each limited to one line and use the overflow mode passed
                // as 2. Their sizes are 14 and 12.
                Bridges.Text(str, null, textColor, null, TextUnitKt.getSp(14), null, i1.k_2.D, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241578);
                SpacerKt.Spacer(Bridges.height(modifier, 2), composer, 0);
                Bridges.Text(this.subtitle, null, this.subtitleColor, null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241642);
                composer.endNode();
                // An empty group is still opened here so the badge branch's slot keys stay
                // balanced. The badge appears only without a divider and with count above 0.
                if (this.showDivider || this.count <= 0) {
                    composer.startReplaceGroup(2630424);
                } else {
                    composer.startReplaceGroup(20198868);
                    float badgeSpacing = 8;
                    SpacerKt.Spacer(Bridges.width(modifier, badgeSpacing), composer, 0);
                    int badge = this.badgeCount;
                    // The badge corners use the same 8 as the spacer before it.
                    Bridges.Surface(null, RoundedCornerShapeKt.RoundedCornerShape(badgeSpacing), Bridges.copy(this.tint, 0.15f), this.tint, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1090554560, true, new BadgeContent(badge), composer, 54), composer, 12582912, 113);
                }
                composer.endReplaceGroup();
                composer.endNode();
                SpacerKt.Spacer(Bridges.height(modifier, 8), composer, 0);
                // A divider shows a progress bar with no toggle. Otherwise the bar gets the
                // remembered toggle action. Both bars are full width, 5 high, with corner radius
                // 3.
                if (this.showDivider) {
                    composer.startReplaceGroup(1872356655);
                    Bridges.LinearProgressIndicator(com.google.android.gms.internal.measurement.w_2.h(Bridges.height(SizeKt.fillMaxWidth(modifier, 1.0f), 5), RoundedCornerShapeKt.RoundedCornerShape(3)), this.tint, Bridges.copy(this.tint, 0.18f), 0, 0.0f, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1872821934);
                    State toggleState = this.onToggle;
                    boolean toggleChanged = composer.changed(toggleState);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new ToggleAction(toggleState, 1);
                        composer.updateRememberedValue(toggle);
                    }
                    Bridges.LinearProgressIndicator((Function0) toggle, com.google.android.gms.internal.measurement.w_2.h(Bridges.height(SizeKt.fillMaxWidth(modifier, 1.0f), 5), RoundedCornerShapeKt.RoundedCornerShape(3)), this.tint, Bridges.copy(this.tint, 0.18f), 0, 0.0f, null, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
