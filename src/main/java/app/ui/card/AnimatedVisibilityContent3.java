package app.ui.card;

import app.compose.ColorMemo;
import util.ComposerUtils;
import app.content.CardContent;
import actions.ClickActions;
import app.theme.ThemeColors;
import dev.chrisbanes.haze.HazeState;
import app.util.GeometryUtils;

import g0.B1_2;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content block for an animated visibility container: builds the card modifier, remembers a
 * container color and click source, then hands drawing to a surface with CardContent inside.
 */
public final class AnimatedVisibilityContent3 implements Function3 {
    public final ThemeColors tint;
    public final HazeState trailingAction;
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
        A.G_2 $this$AnimatedVisibility = (A.G_2) p1;
        j0.r_2 $composer = (j0.r_2) p2;
        ((Integer) p3).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        WeakHashMap insetsHolders = J.T_2.v;
        float navigationBarHeight = J.c_2.b(J.b.e($composer).e, $composer).c();
        long background = ((g0.v_2) $composer.j(g0.w_2.a)).p;
        ThemeColors tint = this.tint;
        // Both the tint and the theme background feed the remembered color, so a change in either
        // must invalidate the cached value.
        boolean changed = $composer.f(tint) | $composer.e(background);
        Object remembered = $composer.O();
        j0.T_2 empty = j0.m.a;
        // With a tint the color comes from its corner-radius value, otherwise from the theme
        // background; either way it is taken at 0.4 alpha before being remembered.
        long containerColor = ((C0.t) (changed || remembered == empty ? ColorMemo.rememberColor(C0.t.c(tint != null ? C0.K_2.c(tint.getCornerRadius(null)) : background, 0.4F), $composer) : remembered)).a;
        Q.d_2 shape = Q.e_2.a(22);
        float barHeight = android.support.v4.media.session.g_2.I($composer);
        v0.m modifier = v0.m.a;
        HazeState effect = trailingAction;
        boolean expanded = this.expanded;
        v0.p_2 cardModifier;
        // The two branches open different replaceable groups keyed by distinct constants; the keys
        // must stay unique or recomposition can mix up their slot contents.
        if (effect != null) {
            $composer.Z(-968831770);
            v0.p_2 baseModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifier, barHeight), 1.0F);
            float horizontalPadding = 16;
            // When expanded the card gets 12 above and below; collapsed it gets no top padding and
            // navigation bar height plus 16 below, e.g. a 24 bar gives 40.
            cardModifier = GeometryUtils.applyDialogHazeEffect(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(baseModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding, 5), shape), effect, containerColor, $composer, 0);
            $composer.p(false);
        } else {
            $composer.Z(-968258890);
            $composer.p(false);
            v0.p_2 baseModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifier, barHeight), 1.0F);
            float horizontalPadding = 16;
            // Without an effect the container color is painted as a plain background in place of
            // the effect layer.
            cardModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(baseModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, expanded ? (float) 12 : 0, 0.0F, expanded ? 12 : navigationBarHeight + horizontalPadding, 5), shape), containerColor, C0.K_2.a);
        }
        long surfaceColor = C0.t.f;
        Object rememberedSource = $composer.O();
        // The interaction source is created once per composition slot and reused, so press state
        // survives recomposition.
        H.k_2 interactionSource = (H.k_2) (rememberedSource == empty ? ComposerUtils.rememberInteractionSource($composer) : rememberedSource);
        Object onClick = $composer.O();
        // A constant click handler is stored on first composition only; it never depends on
        // instance fields, so it never needs replacing.
        if (onClick == empty) {
            onClick = new ClickActions(7);
            $composer.j0(onClick);
        }
        v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(cardModifier, interactionSource, null, false, null, (Function0) onClick, 28);
        Function0 onSelect = this.onSelect;
        Function0 onDismiss = this.onDismiss;
        int index = this.index;
        // The card surface itself is transparent; all color comes from the modifier built above.
        B1_2.a(clickableModifier, shape, surfaceColor, 0L, 0.0F, 0.0F, r0.g_2.e(-1418125182, new CardContent(tint, index, onSelect, onDismiss), $composer), $composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
