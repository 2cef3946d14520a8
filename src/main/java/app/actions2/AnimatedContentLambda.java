/*
 * Builds the content shown inside an animated-visibility block: a full-size Box aligned top-end
 * that holds a bordered Surface whose body is a MessageRowContent. invoke takes the
 * AnimatedVisibilityScope and the Composer and emits one layout node. It sets that node's measure
 * policy, composition locals, composite key hash and modifier, then composes the Surface inside it
 * and closes the node. The shape, avatar, callbacks and colours are captured at construction and
 * passed through unchanged, except that the border colour is derived from color.
 */
package app.actions2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;


import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import app.graphics.Colors;

import app.compose.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;



import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;


import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;


import app.ui.tasks.AvatarInfo;
import app.compose.Bridges;

/**
 * Compose calls this as a three-argument function; the scope is cast but not otherwise used, and
 * the third argument is never read.
 */
public final class AnimatedContentLambda implements Function3 {

    /**
     * Base colour: Bridges.copy(color, 0.35F) derives the border colour from it, and the full
     * value becomes MessageRowContent's textColor.
     */
    public final long color;
    public final BubbleShape shape;
    public final AvatarInfo avatar;
    public final long contentColor;
    public final Function0 onClick;
    public final long backgroundColor;
    public final long tintColor;
    public final Function0 onDismiss;

    public AnimatedContentLambda(long color, BubbleShape shape, AvatarInfo avatar, long contentColor, Function0 onClick, long backgroundColor, long tintColor, Function0 onDismiss) {
        this.color = color;
        this.shape = shape;
        this.avatar = avatar;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.tintColor = tintColor;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
        // The key hash is read before the node starts, so it describes this position; it is
        // compared with the remembered value below so it is not rewritten on every recomposition.
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        // Paired with endNode at the end of invoke: createNode on first insertion, useNode to
        // reuse the existing node when recomposing.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
            ComposeHelpers.applyCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
        }
        Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        long defaultColor = Colors.defaultColor;
        long color = this.color;
        long borderColor = Bridges.copy(color, 0.35F);
        BubbleShape shape = this.shape;
        // The border uses the same BubbleShape as the Surface, so the outline follows the tail as
        // well as the rounded body.
        Modifier bordered = Bridges.border(modifier, 1, borderColor, shape);
        long tintColor = this.tintColor;
        Function0 onDismiss = this.onDismiss;
        AvatarInfo avatar = this.avatar;
        long contentColor = this.contentColor;
        Function0 onClick = this.onClick;
        long backgroundColor = this.backgroundColor;
        // Arguments map by position: contentColor becomes tint, color becomes textColor,
        // backgroundColor becomes bubbleColor and tintColor becomes linkColor in
        // MessageRowContent. The Surface itself is filled with Colors.defaultColor. The key
        // -52640874 must stay stable so recompositions reuse the remembered lambda.
        Bridges.Surface(bordered, shape, defaultColor, 0L, 2, 12, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-52640874, true,
                new MessageRowContent(avatar, contentColor, onClick, color, backgroundColor, tintColor, onDismiss), composer, 54),
                composer, 12804480, 72);
        // Closes the Box node opened by startReusableNode; the Surface was emitted as its child.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
