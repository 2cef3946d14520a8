package app.ui.card;

import B.C0_2;

import g0.g2_2;
import g0.z0_2;

import java.util.Calendar;
import java.util.WeakHashMap;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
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
 * Content of an animated calendar card: it resolves text, accent and secondary colors from
 * settings or the theme, then hosts CalendarCardContent.
 */
public final class CalendarAnimatedContent implements Function3 {
    public final K9.i_2 settings;
    public final Rb.p_2 palette;
    public final boolean visible;
    public final z0_2 shape;
    public final g2_2 border;
    public final MutableState colors;
    public final Function0 onClick;
    public final Calendar calendar;
    public final Function1 onDayClick;

    public CalendarAnimatedContent(K9.i_2 settings, Rb.p_2 palette, boolean visible, z0_2 shape, g2_2 border, MutableState colors, Function0 onClick, Calendar calendar, Function1 onDayClick) {
        this.settings = settings;
        this.palette = palette;
        this.visible = visible;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.onClick = onClick;
        this.calendar = calendar;
        this.onDayClick = onDayClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        WeakHashMap insetsCache = J.T_2.v;
        // The inset only affects bottom padding when the card is hidden.
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
        long defaultBackground = Bridges.getSurface((ColorScheme) composer.consume(localColorScheme));
        long defaultText = Bridges.getOnSurface((ColorScheme) composer.consume(localColorScheme));
        long defaultAccent = Bridges.getPrimary((ColorScheme) composer.consume(localColorScheme));
        K9.i_2 settings = this.settings;
        boolean backgroundChanged = composer.changed(settings) | composer.changed(defaultBackground);
        Object rememberedBackground = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Each color is remembered against settings and its theme fallback; only the background
        // gets 40% alpha.
        long background = Bridges.colorValue(backgroundChanged || rememberedBackground == empty ? Nc.b.b(Bridges.copy(settings != null ? ColorKt.Color(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground);
        boolean textChanged = composer.changed(settings) | composer.changed(defaultText);
        Object rememberedText = composer.rememberedValue();
        long textColor = Bridges.colorValue(textChanged || rememberedText == empty ? Nc.b.b(settings != null ? ColorKt.Color(settings.g(null)) : defaultText, composer) : rememberedText);
        boolean accentChanged = composer.changed(settings) | composer.changed(defaultAccent);
        Object rememberedAccent = composer.rememberedValue();
        long accentColor = Bridges.colorValue(accentChanged || rememberedAccent == empty ? Nc.b.b(settings != null ? ColorKt.Color(settings.r(null)) : defaultAccent, composer) : rememberedAccent);
        boolean secondaryChanged = composer.changed(settings);
        Object rememberedSecondary = composer.rememberedValue();
        // The secondary color falls back to Bridges.ColorUnspecified rather than a theme value, so its remember key
        // is settings alone.
        long secondaryColor = Bridges.colorValue(secondaryChanged || rememberedSecondary == empty ? Nc.b.b(settings != null ? ColorKt.Color(settings.h(null)) : Bridges.ColorUnspecified, composer) : rememberedSecondary);
        // Fall back to a faded text color when no secondary color is set
        long subtitleColor = secondaryColor == Bridges.ColorUnspecified ? Bridges.copy(defaultText, 0.7F) : secondaryColor;
        RoundedCornerShape cardShape = RoundedCornerShapeKt.RoundedCornerShape(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        Modifier.Companion companion = Modifier.Companion;
        Rb.p_2 palette = this.palette;
        boolean visible = this.visible;
        Modifier modifier;
        if (palette != null) {
            // Separate group keys per branch keep the two layouts' slots apart.
            composer.startReplaceGroup(123366974);
            Modifier fillModifier = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, maxWidth),
                    1.0F);
            float horizontalPadding = 16;
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(fillModifier,
                    horizontalPadding, 0.0F), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding), cardShape), palette, background, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(123939854);
            composer.endReplaceGroup();
            Modifier fillModifier = SizeKt.fillMaxWidth(Bridges.widthIn(companion, Float.NaN, maxWidth),
                    1.0F);
            float horizontalPadding = 16;
            modifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(fillModifier,
                    horizontalPadding, 0.0F), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding), cardShape), background, RectangleShapeKt.getRectangleShape());
        }
        long transparent = Bridges.ColorTransparent;
        Object rememberedSource = composer.rememberedValue();
        MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.rememberedValue();
        // A remembered no-op click absorbs taps on the card background.
        if (noOpClick == empty) {
            noOpClick = new C0_2(7);
            composer.updateRememberedValue(noOpClick);
        }
        Modifier clickableModifier = Bridges.clickable(modifier, interactionSource, null, true, null, (Function0) noOpClick);
        z0_2 shape = this.shape;
        Calendar calendar = this.calendar;
        Function1 onDayClick = this.onDayClick;
        g2_2 border = this.border;
        MutableState colors = this.colors;
        Function0 onClick = this.onClick;
        // Surface stays transparent since the modifier already paints the rounded background.
        Bridges.Surface(clickableModifier, cardShape, transparent, 0L, 0.0F, 0.0F, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1832911232, true, new CalendarCardContent(textColor, accentColor, shape, border, colors, onClick, calendar, onDayClick, subtitleColor), composer, 54), composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
