package app.ui.card;

import app.compose.ColorMemo;
import app.compose.ComposerUtils;
import app.content.CardContent;
import app.flow.state.ConstantLambda;
import app.theme.ThemeColors;
import app.ui.effects.BackgroundEffect;
import app.ui.effects.BackgroundEffects;


import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.Bridges;
import kotlin.jvm.functions.Function2;

/**
 * Content block for an animated visibility container: builds the card modifier, remembers a
 * container color and click source, then hands drawing to a surface with CardContent inside.
 */
public final class AnimatedVisibilityContent3 implements Function3 {
    public final ThemeColors tint;
    public final BackgroundEffect trailingAction;
    public final boolean expanded;
    public final int index;
    public final Function0 onSelect;
    public final Function0 onDismiss;

    public AnimatedVisibilityContent3(int $index, ThemeColors $tint, BackgroundEffect $trailingAction, Function0 $onSelect, Function0 $onDismiss, boolean $expanded) {
        this.tint = $tint;
        this.trailingAction = $trailingAction;
        this.expanded = $expanded;
        this.index = $index;
        this.onSelect = $onSelect;
        this.onDismiss = $onDismiss;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
        Composer $composer = (Composer) p2;
        ((Integer) p3).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        WeakHashMap insetsHolders = J.T_2.v;
        float navigationBarHeight = J.c_2.b(J.b.e($composer).e, $composer).c();
        long background = Bridges.getSurface((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme()));
        ThemeColors tint = this.tint;
        // Both the tint and the theme background feed the remembered color, so a change in either
        // must invalidate the cached value.
        boolean changed = $composer.changed(tint) | $composer.changed(background);
        Object remembered = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // With a tint the color comes from its corner-radius value, otherwise from the theme
        // background; either way it is taken at 0.4 alpha before being remembered.
        long containerColor = Bridges.colorValue(changed || remembered == empty ? ColorMemo.rememberColor(Bridges.copy(tint != null ? ColorKt.Color(tint.getCornerRadius(null)) : background, 0.4F), $composer) : remembered);
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
        float barHeight = android.support.v4.media.session.g_2.I($composer);
        Modifier.Companion modifier = Modifier.Companion;
        BackgroundEffect effect = trailingAction;
        boolean expanded = this.expanded;
        Modifier cardModifier;
        // The two branches open different replaceable groups keyed by distinct constants; the keys
        // must stay unique or recomposition can mix up their slot contents.
        if (effect != null) {
            $composer.startReplaceGroup(-968831770);
            Modifier baseModifier = SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN, barHeight), 1.0F);
            float horizontalPadding = 16;
            // When expanded the card gets 12 above and below; collapsed it gets no top padding and
            // navigation bar height plus 16 below, e.g. a 24 bar gives 40.
            cardModifier = BackgroundEffects.apply(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(baseModifier,
                    horizontalPadding, 0.0F), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding), shape), effect, containerColor, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-968258890);
            $composer.endReplaceGroup();
            Modifier baseModifier = SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN, barHeight), 1.0F);
            float horizontalPadding = 16;
            // Without an effect the container color is painted as a plain background in place of
            // the effect layer.
            cardModifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(baseModifier,
                    horizontalPadding, 0.0F), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding), shape), containerColor, RectangleShapeKt.getRectangleShape());
        }
        long surfaceColor = Bridges.ColorTransparent;
        Object rememberedSource = $composer.rememberedValue();
        // The interaction source is created once per composition slot and reused, so press state
        // survives recomposition.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposerUtils.rememberInteractionSource($composer) : rememberedSource);
        Object onClick = $composer.rememberedValue();
        // A constant click handler is stored on first composition only; it never depends on
        // instance fields, so it never needs replacing.
        if (onClick == empty) {
            onClick = new ConstantLambda(7);
            $composer.updateRememberedValue(onClick);
        }
        Modifier clickableModifier = Bridges.clickable(cardModifier, interactionSource, null, true, null, (Function0) onClick);
        Function0 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int index = this.index;
        // The card surface itself is transparent; all color comes from the modifier built above.
        Bridges.Surface(clickableModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1418125182, true, new CardContent(tint, index, onSelect, onDismiss), $composer, 54), $composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
