package app.actions2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.animation5.IconButtons;


import app.callbacks.ColorCallback;

import app.conversation.ToolbarIconContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import app.util.GeometryUtils;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.ComposeHelpers;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;



import androidx.compose.ui.node.ComposeUiNode;




import androidx.compose.ui.graphics.painter.Painter;

import app.preconditions.Preconditions;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;




import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;



import app.ui.tasks.AvatarInfo;
import app.compose.Bridges;

/**
 * Body of the bubble surface. It is a padded, clickable box holding a row of an icon and a column
 * 220 wide. The column holds a header row (a weighted hosted view plus a dismiss button) and a
 * full-width hosted body view.
 */
public final class MessageRowContent implements Function2 {

    public final AvatarInfo avatar;
    public final long tint;
    public final Function0 onClick;
    public final long textColor;
    public final long bubbleColor;
    public final long linkColor;
    public final Function0 onDismiss;

    public MessageRowContent(AvatarInfo avatar, long tint, Function0 onClick, long textColor, long bubbleColor, long linkColor, Function0 onDismiss) {
        this.avatar = avatar;
        this.tint = tint;
        this.onClick = onClick;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        this.linkColor = linkColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the check fails, skipToGroupEnd keeps the previous output and the slot positions.
        // The body may skip only when the low two bits of changed equal 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            AvatarInfo avatar = this.avatar;
            long tint = this.tint;
            Modifier background;
            // Each branch uses its own replace-group key. This way, switching between having and
            // not having an avatar replaces the group instead of mismatching slots. Without an
            // avatar, the background is a plain rectangle in the tint color.
            if (avatar != null) {
                composer.startReplaceGroup(-561149006);
                background = GeometryUtils.applyBackground(modifier, avatar, tint, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-560962014);
                composer.endReplaceGroup();
                background = Bridges.background(modifier, tint, RectangleShapeKt.getRectangleShape());
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Modifier clickable = Bridges.clickable(background,
                    (MutableInteractionSource) (remembered == empty ? ComposeHelpers.newInteractionSource(composer) : remembered),
                    null, true, null, onClick);
            // The values passed below are 12, 18 (8 + 10), 12 and 10.
            float horizontalPadding = 12;
            float spacing = 10;
            Modifier padded = Bridges.padding(clickable, horizontalPadding, 8 + spacing,
                    horizontalPadding, spacing);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Box, row, column and header each open a node. The four end(true) calls near the
            // bottom close them in reverse: header, column, row, box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and reused for all four nodes.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updaterSet(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updaterSet(composer, boxLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(boxHashCode, composer, boxHashCode, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges.updaterSet(composer, boxModifier, setModifier);
            Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, rowLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            Bridges.updaterSet(composer, rowModifier, setModifier);
            Painter painter = PainterResources_androidKt.painterResource(2131231127, composer, 0);
            float smallPadding = 2;
            Bridges.Icon(painter, null,
                    Bridges.size(Bridges.padding(modifier, 0.0F, smallPadding, 0.0F,
                    0.0F), 30), textColor, composer, 432, 0);
            Modifier columnModifier = Bridges.padding(Bridges.widthIn(modifier, Float.NaN, 220), spacing,
                    0.0F, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            Bridges.updaterSet(composer, materializedColumn, setModifier);
            Modifier headerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int headerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedHeader = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges.updaterSet(composer, headerPolicy, setMeasurePolicy);
            Bridges.updaterSet(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(headerHashCode, composer, headerHashCode, setKeyHash);
            }
            Bridges.updaterSet(composer, materializedHeader, setModifier);
            // With the literal weight 1.0 this check always passes. It matters only if the weight
            // stops being a positive constant.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill set gives the hosted view the header width left after the icon
            // button.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The factory is created on first composition and reused afterwards. It captures no
            // color, so nothing ever replaces it.
            Object firstFactory = composer.rememberedValue();
            if (firstFactory == empty) {
                firstFactory = new ViewFactoryLambda(20);
                composer.updateRememberedValue(firstFactory);
            }
            Function1 headerViewFactory = (Function1) firstFactory;
            long linkColor = this.linkColor;
            // changed() consumes a slot before rememberedValue(), so this call order must stay
            // fixed. A new linkColor recreates the update callback, which lets the hosted view
            // receive the new color.
            boolean linkColorChanged = composer.changed(linkColor);
            Object firstUpdate = composer.rememberedValue();
            if (linkColorChanged || firstUpdate == empty) {
                firstUpdate = new ColorCallback(linkColor, 2);
                composer.updateRememberedValue(firstUpdate);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(headerViewFactory, element, (Function1) firstUpdate, composer, 6, 0);
            Modifier buttonModifier = Bridges.padding(Bridges.size(modifier, 20), 4,
                    0.0F, 0.0F, 0.0F);
            long bubbleColor = this.bubbleColor;
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(-851570316, true, new ToolbarIconContent(bubbleColor, 18), composer, 54);
            // The icon button calls onDismiss. onClick belongs to the whole clickable box.
            IconButtons.iconButton(onDismiss, buttonModifier, false, null, null, iconContent, composer, 1572912, 60);
            // Closes the header row. The body view that follows is its sibling in the column.
            composer.endNode();
            Modifier bodyModifier = Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    0.0F, smallPadding, 0.0F, 0.0F);
            // These remember calls have their own slots after the header's. Adding or removing any
            // of them before this point shifts every later slot.
            Object secondFactory = composer.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new ViewFactoryLambda(21);
                composer.updateRememberedValue(secondFactory);
            }
            Function1 bodyViewFactory = (Function1) secondFactory;
            // A new bubbleColor recreates the body update callback.
            boolean bubbleColorChanged = composer.changed(bubbleColor);
            Object secondUpdate = composer.rememberedValue();
            if (bubbleColorChanged || secondUpdate == empty) {
                secondUpdate = new ColorCallback(bubbleColor, 3);
                composer.updateRememberedValue(secondUpdate);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(bodyViewFactory, bodyModifier, (Function1) secondUpdate, composer, 54, 0);
            // Closes, in order, the column, the row, and the box opened at the top.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
