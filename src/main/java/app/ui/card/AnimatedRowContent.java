package app.ui.card;

import B.C0_2;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.Bridges;
import kotlin.jvm.functions.Function2;

/**
 * Content of an animated row card: width-capped and rounded with 24dp horizontal padding and no
 * inset handling, hosting caller content.
 */
public final class AnimatedRowContent implements Function3 {
    public final K9.i_2 settings;
    public final Rb.p_2 palette;
    public final Function1 content;
    public final Function0 onClick;

    public AnimatedRowContent(K9.i_2 settings, Rb.p_2 palette, Function1 content, Function0 onClick) {
        this.settings = settings;
        this.palette = palette;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        long defaultBackground = Bridges.getSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
        K9.i_2 settings = this.settings;
        boolean backgroundChanged = composer.changed(settings) | composer.changed(defaultBackground);
        Object rememberedBackground = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The background is the settings color or the theme background at 40% alpha, remembered
        // until settings or the theme color change.
        long background = Bridges.colorValue(backgroundChanged || rememberedBackground == empty ? Nc.b.b(Bridges.copy(settings != null ? ColorKt.Color(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground);
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        Modifier.Companion companion = Modifier.Companion;
        Rb.p_2 palette = this.palette;
        Modifier modifier;
        if (palette != null) {
            // Distinct group keys keep the palette and plain-background layouts apart in the slot
            // table.
            composer.startReplaceGroup(247498179);
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN,
                    maxWidth), 1.0F), 24, 0.0F), shape), palette, background, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(247869683);
            composer.endReplaceGroup();
            modifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN,
                    maxWidth), 1.0F), 24, 0.0F), shape), background, RectangleShapeKt.getRectangleShape());
        }
        long transparent = Bridges.ColorTransparent;
        Object rememberedSource = composer.rememberedValue();
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.rememberedValue();
        // A remembered no-op click stops taps from passing through the card.
        if (noOpClick == empty) {
            noOpClick = new C0_2(7);
            composer.updateRememberedValue(noOpClick);
        }
        // Surface stays transparent; the modifier draws the background in the shared 22dp shape.
        Bridges.Surface(Bridges.clickable(modifier, interactionSource, null, true, null, (Function0) noOpClick), shape, transparent, 0L, 0.0F, 0.0F, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(641342960, true, new F.G_2(settings, content, onClick, 3), composer, 54), composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
