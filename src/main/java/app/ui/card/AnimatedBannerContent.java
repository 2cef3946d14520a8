package app.ui.card;

import B.C0_2;


import java.util.WeakHashMap;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.Bridges;
import kotlin.jvm.functions.Function2;

/**
 * Content of an AnimatedVisibility banner: a width-capped card whose background and bottom padding
 * depend on palette and visible.
 */
public final class AnimatedBannerContent implements Function3 {
    public final K9.i_2 settings;
    public final Rb.p_2 palette;
    public final boolean visible;
    public final String label;
    public final Bb.b colors;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;

    public AnimatedBannerContent(K9.i_2 settings, Rb.p_2 palette, boolean visible, String label, Bb.b colors, Function0 onClick, Function0 onLongClick, Function0 onDismiss) {
        this.settings = settings;
        this.palette = palette;
        this.visible = visible;
        this.label = label;
        this.colors = colors;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // Rejects a null receiver scope before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        WeakHashMap insetsCache = J.T_2.v;
        // The bottom inset is used only when the banner is not visible, to keep the card clear of
        // the system bar area.
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        long defaultBackground = Bridges.getSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        K9.i_2 settings = this.settings;
        boolean backgroundChanged = composer.changed(settings) | composer.changed(defaultBackground);
        Object rememberedBackground = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The background is the settings color, or the theme background when settings is null, at
        // 40% alpha; it is recomputed only when settings or the theme color change.
        long background = Bridges.colorValue(backgroundChanged || rememberedBackground == empty ? Nc.b.b(Bridges.copy(settings != null ? ColorKt.Color(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground);
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        Modifier.Companion companion = Modifier.Companion;
        Rb.p_2 palette = this.palette;
        boolean visible = this.visible;
        Modifier modifier;
        // Without the flag the banner keeps clear of the bottom inset
        if (palette != null) {
            // Each branch opens its own keyed group so the two layouts keep separate slot tables.
            composer.startReplaceGroup(594477587);
            Modifier fillModifier = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, maxWidth), 1.0F);
            float horizontalPadding = 16;
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(fillModifier,
                    horizontalPadding, 0.0F), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding), shape), palette, background, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(595050467);
            composer.endReplaceGroup();
            Modifier fillModifier = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, maxWidth), 1.0F);
            float horizontalPadding = 16;
            modifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(fillModifier,
                    horizontalPadding, 0.0F), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding), shape), background, RectangleShapeKt.getRectangleShape());
        }
        long transparent = Bridges.ColorTransparent;
        Object rememberedSource = composer.rememberedValue();
        // The interaction source is remembered so it outlives recompositions.
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.rememberedValue();
        // A remembered no-op click makes the card consume taps so they do not reach what lies
        // beneath; the real handlers live in the hosted view.
        if (noOpClick == empty) {
            noOpClick = new C0_2(7);
            composer.updateRememberedValue(noOpClick);
        }
        Modifier clickableModifier = Bridges.clickable(modifier, interactionSource, null, true, null, (Function0) noOpClick);
        Bb.b colors = this.colors;
        Function0 onLongClick = this.onLongClick;
        Function0 onDismiss = this.onDismiss;
        String label = this.label;
        Function0 onClick = this.onClick;
        // Surface is transparent because the modifier already paints the background in the card
        // shape.
        Bridges.Surface(clickableModifier, shape, transparent, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(851300555, true, new ViewHostContent(settings, label, colors, onClick, onLongClick, onDismiss), composer, 54), composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
