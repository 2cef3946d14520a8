/*
 * Content lambda for an AnimatedVisibility block that draws a rounded, clickable bottom card. It
 * derives a container colour from the tint, or from the theme surface when there is no tint, and
 * pads the card clear of the navigation bar unless expanded. When a HazeState is supplied, the
 * card gets a haze effect; otherwise it gets a plain background. The card is then wrapped in a
 * transparent Surface whose content is a CardContent built from the tint, index and the two
 * callbacks.
 */
package app.ui.card;

import app.compose.ColorMemo;
import util.ComposerUtils;
import app.content.CardContent;
import actions.ClickActions;
import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import app.util.GeometryUtils;

import androidx.compose.animation.AnimatedVisibilityScope;

import java.util.WeakHashMap;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.Bridges;
import app.compose.ShapeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent3 implements Function3 {
    public final ThemeColors tint;
    /**
     * A null value selects the plain background branch instead of the haze effect.
     */
    public final HazeState trailingAction;
    /**
     * True gives 12 top and 12 bottom padding; false gives 0 top and the navigation bar height
     * plus 16 at the bottom.
     */
    public final boolean expanded;
    public final int index;
    public final Function0 onSelect;
    public final Function0 onDismiss;

    public AnimatedVisibilityContent3(int $index, ThemeColors $tint, HazeState $trailingAction, Function0 $onSelect, Function0 $onDismiss, boolean $expanded) {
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
        // Bottom padding taken from the navigation bar window insets.
        float navigationBarHeight = Bridges.calculateBottomPadding(WindowInsetsKt.asPaddingValues(WindowInsetsHolder.Companion.current($composer, 0).getNavigationBars(), $composer, 0));
        long background = Bridges.getSurface((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme()));
        ThemeColors tint = this.tint;
        boolean changed = $composer.changed(tint) | $composer.changed(background);
        Object remembered = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The colour is recomputed via Bridges.copy with 0.4 when the tint or surface colour
        // changed or nothing is remembered yet; otherwise the remembered value is reused.
        long containerColor = Bridges.colorValue(changed || remembered == empty ? ColorMemo.rememberColor(Bridges.copy(tint != null ? ColorKt.Color(tint.getCornerRadius(null)) : background, 0.4F), $composer) : remembered);
        RoundedCornerShape shape = ShapeBridges.roundedCornerShape(22);
        float barHeight = android.support.v4.media.session.g_2.I($composer);
        Modifier modifier = Modifier.Companion;
        HazeState effect = trailingAction;
        boolean expanded = this.expanded;
        Modifier cardModifier;
        if (effect != null) {
            // Distinct replace-group keys keep each branch's composition slots separate; the other
            // branch's group is empty because it makes no composable calls.
            $composer.startReplaceGroup(-968831770);
            // widthIn receives NaN as the minimum and barHeight as the maximum, so
            // fillMaxWidth(1.0F) fills the width up to that limit.
            Modifier baseModifier = SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN, barHeight), 1.0F);
            float horizontalPadding = 16;
            // For a navigation bar inset of 24 when not expanded, the padding is 16 on each side,
            // 0 on top and 24 + 16 = 40 at the bottom; when expanded it is 12 on top and 12 at the
            // bottom.
            cardModifier = GeometryUtils.applyDialogHazeEffect(ClipKt.clip(Bridges.padding(Bridges.padding(baseModifier,
                    horizontalPadding, 0.0F), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding), shape), effect, containerColor, $composer, 0);
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(-968258890);
            $composer.endReplaceGroup();
            Modifier baseModifier = SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN, barHeight), 1.0F);
            float horizontalPadding = 16;
            // Without haze, the container colour is painted inside the clipped rounded shape.
            cardModifier = Bridges.background(ClipKt.clip(Bridges.padding(Bridges.padding(baseModifier,
                    horizontalPadding, 0.0F), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding), shape), containerColor, RectangleShapeKt.getRectangleShape());
        }
        // Transparent because the card modifier already draws the background or haze.
        long surfaceColor = Bridges.ColorTransparent;
        Object rememberedSource = $composer.rememberedValue();
        // A value already remembered at this slot is reused as the interaction source.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposerUtils.rememberInteractionSource($composer) : rememberedSource);
        Object onClick = $composer.rememberedValue();
        // ClickActions(7) is created once and stored, so clickable receives the same handler on
        // every recomposition.
        if (onClick == empty) {
            onClick = new ClickActions(7);
            $composer.updateRememberedValue(onClick);
        }
        Modifier clickableModifier = Bridges.clickable(cardModifier, interactionSource, null, true, null, (Function0) onClick);
        Function0 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int index = this.index;
        // The card content is a remembered composable lambda around CardContent, which receives
        // the tint, index and both callbacks.
        Bridges.Surface(clickableModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1418125182, true, new CardContent(tint, index, onSelect, onDismiss), $composer, 54), $composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
