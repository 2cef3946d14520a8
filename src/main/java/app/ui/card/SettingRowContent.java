package app.ui.card;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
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
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;

/**
 * This draws a setting row inside a box sized from widthState and heightState. At 110 or below it
 * shows only a clickable icon that toggles expandedState. Above 110 it shows a column with the
 * icon, title, optional subtitle and a button that changes with expandedState.
 */
public final class SettingRowContent implements Function2 {
    public final State widthState;
    public final State heightState;
    public final MutableState expandedState;
    public final float columnWidth;
    public final long accentColor;
    public final Function0 onClick;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final String buttonLabel;

    public SettingRowContent(State widthState, State heightState, MutableState expandedState, float columnWidth,
            long accentColor, Function0 onClick, String title, long titleColor, String subtitle, long subtitleColor,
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The flag mask 3 is compared with 2 and passed to R together with bit 0. When R returns
        // false, nothing is emitted and U is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State width = this.widthState;
            // Wide layout only when the available width exceeds 110
            boolean wide = Float.compare(((Dp) width.getValue()).getValue(), 110) > 0;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = Bridges.height(Bridges.width(modifier,
                    ((Dp) width.getValue()).getValue()), ((Dp) heightState.getValue()).getValue());
            Alignment alignment = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKey = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node follows the same sequence. On insertion (S) a new node is created through
            // nodeFactory, otherwise the existing one is reused through m0. Then the policy, the
            // locals, the composite key when it is new or has changed, and the modifier are set,
            // in that order. Every start must be closed by a p(true).
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                G3.a_2.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, materialized, setModifier);
            Object emptyMarker = Composer.Companion.getEmpty();
            MutableState expanded = expandedState;
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            long accent = accentColor;
            // The group keys passed to Z differ per branch. Keeping them distinct stops the slot
            // table from reusing the narrow branch's state for the wide branch and the reverse.
            if (!wide) {
                composer.startReplaceGroup(1771648465);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Object cached = composer.rememberedValue();
                // The interaction source is stored in the composition on the first pass and reused
                // later. The toggle callback is rebuilt only when expandedState changes or no
                // value is cached.
                MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == emptyMarker ? G3.a_2.g(composer) : cached);
                boolean expandedChanged = composer.changed(expanded);
                Object onToggle = composer.rememberedValue();
                if (expandedChanged || onToggle == emptyMarker) {
                    // The 3 passed here and the 4 in the wide branch select different toggle
                    // bodies inside L.j_2, so each branch keeps its own value.
                    onToggle = new L.j_2(expanded, 3);
                    composer.updateRememberedValue(onToggle);
                }
                Modifier clickableModifier = Bridges.clickable(fillElement, interactionSource, null, true, null, (Function0) onToggle);
                MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int innerKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, innerPolicy, setPolicy);
                Bridges.updaterSet(composer, innerLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                    G3.a_2.p(innerKey, composer, innerKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, innerMaterialized, setModifier);
                Modifier iconSizeModifier = Bridges.size(modifier, 40);
                RoundedCornerShape iconShape = RoundedCornerShapeKt.getCircleShape();
                Modifier iconModifier = Bridges.border(Bridges.background(com.google.android.gms.internal.measurement.w_2.h(iconSizeModifier,
                        iconShape), Bridges.copy(accent, 0.12F), backgroundShape), 1, Bridges.copy(accent, 0.3F), iconShape);
                MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int iconKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, iconPolicy, setPolicy);
                Bridges.updaterSet(composer, iconLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKey)) {
                    G3.a_2.p(iconKey, composer, iconKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, iconMaterialized, setModifier);
                Object viewFactory = composer.rememberedValue();
                if (viewFactory == emptyMarker) {
                    viewFactory = new M.v_2(4);
                    composer.updateRememberedValue(viewFactory);
                }
                AndroidView_androidKt.AndroidView((Function1) viewFactory, Bridges.size(modifier, 26),
                        null, composer, 54, 4);
                // These close the icon box and the clickable box. The p(false) that follows closes
                // the group opened by Z.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1773377025);
                Modifier columnModifier = Bridges.padding(Bridges.width(modifier, columnWidth),
                        ((Boolean) expanded.getValue()).booleanValue() ? (float) 18 : 8);
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int columnKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, columnPolicy, setPolicy);
                Bridges.updaterSet(composer, columnLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    G3.a_2.p(columnKey, composer, columnKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, columnMaterialized, setModifier);
                Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Object cached = composer.rememberedValue();
                MutableInteractionSource interactionSource = (MutableInteractionSource) (cached == emptyMarker ? G3.a_2.g(composer) : cached);
                boolean expandedChanged = composer.changed(expanded);
                Object onToggle = composer.rememberedValue();
                if (expandedChanged || onToggle == emptyMarker) {
                    onToggle = new L.j_2(expanded, 4);
                    composer.updateRememberedValue(onToggle);
                }
                Modifier clickableModifier = Bridges.clickable(fullWidthModifier, interactionSource, null, true, null, (Function0) onToggle);
                Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, rowPolicy, setPolicy);
                Bridges.updaterSet(composer, rowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    G3.a_2.p(rowKey, composer, rowKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, rowMaterialized, setModifier);
                Modifier iconSizeModifier = Bridges.size(modifier,
                        ((Boolean) expanded.getValue()).booleanValue() ? 46 : 36);
                RoundedCornerShape iconShape = RoundedCornerShapeKt.getCircleShape();
                Modifier iconModifier = Bridges.border(Bridges.background(com.google.android.gms.internal.measurement.w_2.h(iconSizeModifier,
                        iconShape), Bridges.copy(accent, 0.12F), backgroundShape), 1, Bridges.copy(accent, 0.3F), iconShape);
                MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int iconKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, iconPolicy, setPolicy);
                Bridges.updaterSet(composer, iconLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iconKey)) {
                    G3.a_2.p(iconKey, composer, iconKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, iconMaterialized, setModifier);
                Object viewFactory = composer.rememberedValue();
                if (viewFactory == emptyMarker) {
                    viewFactory = new M.v_2(5);
                    composer.updateRememberedValue(viewFactory);
                }
                AndroidView_androidKt.AndroidView((Function1) viewFactory,
                        Bridges.size(modifier, ((Boolean) expanded.getValue()).booleanValue() ? 28 : 22),
                        null, composer, 6, 4);
                composer.endNode();
                float spacing = 10;
                SpacerKt.Spacer(Bridges.width(modifier, spacing), composer, 0);
                // This check can never fail because the weight is the constant 1. It is kept in
                // the same shape as the guard on a weight argument.
                if (!(1.0F > 0.0)) {
                    K.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight of 1 lets the text column take all the row width left after the icon
                // and spacer. The true flag makes it fill that width.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int textColumnKey = composer.getCompositeKeyHashCode();
                CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, textColumnPolicy, setPolicy);
                Bridges.updaterSet(composer, textColumnLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
                    G3.a_2.p(textColumnKey, composer, textColumnKey, setCompositeKey);
                }
                Bridges.updaterSet(composer, textColumnMaterialized, setModifier);
                long titleSize = ((Boolean) expanded.getValue()).booleanValue()
                        ? TextUnitKt.getSp(16)
                        : TextUnitKt.getSp(13);
                i1.k_2 titleWeight = i1.k_2.D;
                // Collapsed, the title is limited to one line at size 13. Expanded, it allows two
                // lines at size 16. The 2 passed as the ninth argument keeps the same value in
                // both states.
                int titleMaxLines = ((Boolean) expanded.getValue()).booleanValue() ? 2 : 1;
                Bridges.Text(title, null, titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 2, false, titleMaxLines, 0, null, null,
                        composer, 1572864, 384, 241578);
                if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(-94523474);
                    SpacerKt.Spacer(Bridges.height(modifier, 2), composer, 0);
                    long subtitleSize = TextUnitKt.getSp(13);
                    long subtitleLineHeight = TextUnitKt.getSp(17);
                    Bridges.Text(subtitle, null, subtitleColor, null, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 0,
                            0, null, null, composer, 24576, 48, 260074);
                } else {
                    composer.startReplaceGroup(-112095545);
                }
                composer.endReplaceGroup();
                composer.endNode();
                boolean isExpanded = (Boolean) expanded.getValue();
                Function0 callback = onClick;
                String label = buttonLabel;
                // Collapsed, a compact button sits inside the row. Expanded, a full-width button
                // of height 44 appears below the row instead. Exactly one of the two is emitted at
                // any time.
                if (!isExpanded) {
                    composer.startReplaceGroup(129524147);
                    SpacerKt.Spacer(Bridges.width(modifier, 8), composer, 0);
                    // The spacing value 10 is reused here as the corner size of the compact
                    // button's shape.
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(spacing);
                    long contentColor = Bridges.ColorWhite;
                    boolean callbackChanged = composer.changed(callback);
                    Object onButtonClick = composer.rememberedValue();
                    if (callbackChanged || onButtonClick == emptyMarker) {
                        onButtonClick = new E.h_2(callback, 3);
                        composer.updateRememberedValue(onButtonClick);
                    }
                    Bridges.Surface(Bridges.clickable(modifier, true, null, (Function0) onButtonClick), buttonShape,
                            accent, contentColor, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-881931525, true, new B.J_2(label, 8), composer, 54),
                            composer, 12585984, 112);
                } else {
                    composer.startReplaceGroup(111345437);
                }
                composer.endReplaceGroup();
                composer.endNode();
                if ((Boolean) expanded.getValue()) {
                    composer.startReplaceGroup(1312099784);
                    SpacerKt.Spacer(Bridges.height(modifier, 16), composer, 0);
                    PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();
                    ButtonColors buttonColors = Bridges.buttonColors(accent, Bridges.ColorWhite, 0L, 0L, composer, 0, 12);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(12);
                    Modifier buttonModifier = Bridges.height(SizeKt.fillMaxWidth(modifier,
                            1.0F), 44);
                    // The callback depends on both expandedState and onClick, so a change in
                    // either one rebuilds it. Checking only the callback would keep an outdated
                    // state reference.
                    boolean inputsChanged = composer.changed(expanded) | composer.changed(callback);
                    Object onButtonClick = composer.rememberedValue();
                    if (inputsChanged || onButtonClick == emptyMarker) {
                        onButtonClick = new ClickCallbackLambda(callback, expanded, 0);
                        composer.updateRememberedValue(onButtonClick);
                    }
                    ButtonKt.Button((Function0) onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2084302740, true, new LabelContentLambda(label, 0), composer, 54), composer, 805306416, 484);
                } else {
                    composer.startReplaceGroup(1292844289);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // This closes the outer box opened at the start of the method, after either branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
