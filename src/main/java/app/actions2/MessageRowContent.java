/*
 * Composes the inner message row. The outer Box takes a background (from the avatar when there is
 * one, else from tint) plus a modifier chain given onClick and padding. Inside sit a Row with a
 * leading icon and a Column holding a header Row and a full-width body view. The header Row holds
 * a weighted view and a dismiss icon button. Every layout level repeats one node sequence, and
 * each startReusableNode is matched by a composer.end(true) in reverse order. The two view
 * factories and two colour callbacks occupy remembered slots in fixed order, and a callback is
 * recreated only when its colour changes.
 */
package app.actions2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.animation5.IconButtons;

import app.animation5.Icons;

import app.callbacks.ColorCallback;

import app.conversation.ToolbarIconContent;

import app.core.Unit;

import app.functions.ComposableFunction2;

import app.functions.Function0;

import app.functions.Function1;

import app.util.GeometryUtils;

import app.graphics.Outline;

import app.helpers.ComposeHelpers;

import app.interaction.InteractionSource;

import app.intrinsics.Intrinsics;

import app.lambdas.ComposableContent;

import app.lambdas.ComposableLambdas;

import app.layout.Arrangement;

import app.layout.BoxFactory;

import app.layout.ColumnFactory;

import app.layout.ColumnMeasurePolicy;

import app.layout.RowColumnFactory;

import app.layout.RowMeasurePolicy;

import app.measure.MeasurePolicy;

import app.node.LayoutNodeCompanion;

import app.node.LayoutNodeConstructor;

import app.node.LayoutNodeProps;

import app.node.LayoutNodeSetter;

import app.painter.Painter;

import app.preconditions.Preconditions;

import app.resources.PainterResources;

import app.runtime.Composer;

import app.runtime.ComposerConstants;

import app.runtime.ComposerEmptyMarker;

import app.runtime.ComposerUtils;

import app.runtime.CompositionLocalMap;

import app.ui.Alignment;

import app.coroutines2.ComposeParams;

import app.ui.ComposedModifiers;

import app.ui.ModifierCompanion;

import app.ui.VerticalAlignment;

import app.ui.tasks.AvatarInfo;

public final class MessageRowContent implements ComposableFunction2 {

    /**
     * tint colours the background, textColor the leading icon, linkColor the header view's update
     * callback, and bubbleColor both the dismiss icon content and the body view's callback.
     */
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
        // When the low two bits of changed equal 2 and nothing forces a run, the body may be
        // skipped and skipToGroupEnd keeps the previous output; other values such as 0 or 3
        // recompose.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifier = ModifierCompanion.companion;
            AvatarInfo avatar = this.avatar;
            long tint = this.tint;
            ComposeParams background;
            if (avatar != null) {
                // Distinct replace-group keys keep the two branches' slots apart. The else branch
                // opens an empty group only so that both branches leave the same group shape,
                // since its background call is not composable.
                composer.startReplaceGroup(-561149006);
                background = GeometryUtils.applyBackground(modifier, avatar, tint, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-560962014);
                composer.end(false);
                background = androidx.compose.foundation.a_2.a(modifier, tint, Outline.rectangleShape);
            }
            // This slot holds the InteractionSource. On first composition it is EMPTY, and
            // ComposeHelpers.newInteractionSource supplies one.
            Object remembered = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            ComposeParams clickable = androidx.compose.foundation.a_2.b(background,
                    (InteractionSource) (remembered == empty ? ComposeHelpers.newInteractionSource(composer) : remembered),
                    null, false, null, onClick, 28);
            // spacing (10) is also the Column's leading offset below, and 8 + spacing gives 18 for
            // the second padding argument.
            float horizontalPadding = 12;
            float spacing = 10;
            ComposeParams padded = androidx.compose.foundation.layout.b.i(clickable, horizontalPadding, 8 + spacing,
                    horizontalPadding, spacing);
            MeasurePolicy boxPolicy = BoxFactory.measurePolicy(Alignment.topStart, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            ComposeParams boxModifier = ComposedModifiers.materialize(composer, padded);
            LayoutNodeProps.companion.getClass();
            LayoutNodeConstructor constructor = LayoutNodeCompanion.construct;
            // Outer Box node, closed by the last of the four end(true) calls.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutNodeCompanion.setMeasurePolicy;
            ComposerUtils.set(composer, boxPolicy, setMeasurePolicy);
            LayoutNodeSetter setLocals = LayoutNodeCompanion.setCompositionLocalMap;
            ComposerUtils.set(composer, boxLocals, setLocals);
            LayoutNodeSetter setKeyHash = LayoutNodeCompanion.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(boxHashCode, composer, boxHashCode, setKeyHash);
            }
            LayoutNodeSetter setModifier = LayoutNodeCompanion.setModifier;
            ComposerUtils.set(composer, boxModifier, setModifier);
            VerticalAlignment rowAlignment = Alignment.top;
            RowMeasurePolicy rowPolicy = RowColumnFactory.rowMeasurePolicy(Arrangement.start, rowAlignment, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ComposeParams rowModifier = ComposedModifiers.materialize(composer, modifier);
            // Row nested in the Box, closed by the third-to-last end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, rowLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(rowHashCode, composer, rowHashCode, setKeyHash);
            }
            ComposerUtils.set(composer, rowModifier, setModifier);
            // Painter from a fixed drawable resource, drawn with textColor and a null content
            // description.
            Painter painter = PainterResources.painterResource(2131231127, composer);
            float smallPadding = 2;
            Icons.icon(painter, null,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b.j(modifier, 0.0F, smallPadding, 0.0F,
                    0.0F, 13), 30), textColor, composer, 432, 0);
            ComposeParams columnModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c_2.q(modifier, 220), spacing,
                    0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnFactory.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ComposeParams materializedColumn = ComposedModifiers.materialize(composer, columnModifier);
            // Column node, closed by the second-to-last end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, columnPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, columnLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(columnHashCode, composer, columnHashCode, setKeyHash);
            }
            ComposerUtils.set(composer, materializedColumn, setModifier);
            ComposeParams headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
            RowMeasurePolicy headerPolicy = RowColumnFactory.rowMeasurePolicy(Arrangement.spaceEvenly, Alignment.centerVertically, composer, 54);
            int headerHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            ComposeParams materializedHeader = ComposedModifiers.materialize(composer, headerModifier);
            // Header Row inside the Column (spaceEvenly, centred vertically), closed by the
            // end(true) after the dismiss button.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, headerPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, headerLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerHashCode)) {
                ComposeHelpers.applyCompositeKeyHash(headerHashCode, composer, headerHashCode, setKeyHash);
            }
            ComposerUtils.set(composer, materializedHeader, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true lets the header's first view take the width left over after
            // the dismiss button.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // The factory depends on nothing, so it is built once as ViewFactoryLambda(20) and
            // reused on every recomposition.
            Object firstFactory = composer.rememberedValue();
            if (firstFactory == empty) {
                firstFactory = new ViewFactoryLambda(20);
                composer.updateRememberedValue(firstFactory);
            }
            Function1 headerViewFactory = (Function1) firstFactory;
            long linkColor = this.linkColor;
            // changed() records linkColor in its own slot and reports whether it differs from last
            // time; the callback is then rebuilt so the view picks up the new colour. The order
            // factory, changed, callback must stay fixed, or later reads would hit the wrong
            // slots.
            boolean linkColorChanged = composer.changed(linkColor);
            Object firstUpdate = composer.rememberedValue();
            if (linkColorChanged || firstUpdate == empty) {
                firstUpdate = new ColorCallback(linkColor, 2);
                composer.updateRememberedValue(firstUpdate);
            }
            androidx.compose.ui.viewinterop.a_2.b(headerViewFactory, element, (Function1) firstUpdate, composer, 6, 0);
            ComposeParams buttonModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c_2.l(modifier, 20), 4,
                    0.0F, 0.0F, 0.0F, 14);
            long bubbleColor = this.bubbleColor;
            // The key -851570316 must stay stable so the remembered icon lambda, built with
            // bubbleColor, is reused.
            ComposableContent iconContent = ComposableLambdas.rememberComposableLambda(-851570316, new ToolbarIconContent(bubbleColor, 18), composer);
            // The dismiss button runs onDismiss when pressed.
            IconButtons.iconButton(onDismiss, buttonModifier, false, null, null, iconContent, composer, 1572912, 60);
            // Closes the header Row, so the body view becomes the Column's next child.
            composer.end(true);
            ComposeParams bodyModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
                    0.0F, smallPadding, 0.0F, 0.0F, 13);
            // Same remember pattern as the header: factory ViewFactoryLambda(21), and a
            // ColorCallback rebuilt only when bubbleColor changes.
            Object secondFactory = composer.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new ViewFactoryLambda(21);
                composer.updateRememberedValue(secondFactory);
            }
            Function1 bodyViewFactory = (Function1) secondFactory;
            boolean bubbleColorChanged = composer.changed(bubbleColor);
            Object secondUpdate = composer.rememberedValue();
            if (bubbleColorChanged || secondUpdate == empty) {
                secondUpdate = new ColorCallback(bubbleColor, 3);
                composer.updateRememberedValue(secondUpdate);
            }
            androidx.compose.ui.viewinterop.a_2.b(bodyViewFactory, bodyModifier, (Function1) secondUpdate, composer, 54, 0);
            // Closes the Column, then the Row and the outer Box in the next two calls.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            // Keeps the nodes and remembered slots from the last composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
