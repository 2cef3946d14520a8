package ui.settings;

import A.G_2;

import A0.r_2;

import B.C0_2;


import J.T_2;

import U0.G0_2;

import android.content.res.Configuration;
import android.support.v4.media.session.g_2;

import app.util.GeometryUtils;

import androidx.compose.material3.ColorScheme;
import g0.w_2;

import j0.R0_2;
import androidx.compose.runtime.MutableState;

import java.util.WeakHashMap;

import kotlin.Unit;


import tasks.TaskIcon;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.compose.Bridges;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function2;

public final class ConfigAnimatedVisibility implements Function3 {
    public final Configuration configuration;
    public final boolean isCompact;
    public final ThemeColors contentState;
    public final TaskIcon icon;
    public final r_2 shape;
    public final MutableState visibleState;
    public final G0_2 scope;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function1 labelProvider;

    public ConfigAnimatedVisibility(
            Configuration configuration,
            boolean isCompact,
            ThemeColors contentState,
            TaskIcon icon,
            r_2 shape,
            MutableState visibleState,
            G0_2 scope,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            Function1 labelProvider) {
        this.configuration = configuration;
        this.isCompact = isCompact;
        this.contentState = contentState;
        this.icon = icon;
        this.shape = shape;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.labelProvider = labelProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        G_2 animatedVisibility = (G_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Integer) obj3).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatedVisibility, "$this$AnimatedVisibility");
        WeakHashMap weakHashMap = T_2.v;
        float top_padding_unsafe = J.c_2.b(J.b.e(composer).e, composer).c();
        float bottom_padding_unsafe = J.c_2.b(J.b.e(composer).c, composer).c();
        float end_padding = J.c_2.b(J.b.e(composer).f, composer).d();
        float f = this.configuration.screenHeightDp;
        boolean z = composer.changed(top_padding_unsafe) | composer.changed(bottom_padding_unsafe);
        boolean compact = this.isCompact;
        boolean inter = z | composer.changed(compact);
        Object obj4 = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The padding is recomputed only when an inset or the compact flag changes, or on first
        // composition. Otherwise the cached value stored in the composer slot is reused.
        if (inter || obj4 == empty) {
            // Compact layouts always use 12. Otherwise, a positive bottom inset gets 12 added to
            // it. With no bottom inset, 16 is added to the top inset instead. Example: insets top
            // 24 and bottom 0 give 40.
            float y = compact ? 12 : Float.compare(bottom_padding_unsafe, 0) > 0 ? bottom_padding_unsafe + 12 : 16 + top_padding_unsafe;
            obj4 = Bridges.dp(y);
            composer.updateRememberedValue(obj4);
        }
        float bottomPadding = ((Dp) obj4).getValue();
        // Height limit: the remaining screen height, but never below a fixed minimum.
        float maxHeight;
        if (compact) {
            // Example: a screen height of 800 with insets 48 and 24 gives 800 - 48 - 24 - 24 =
            // 704. A short screen is raised to the floor of 200 in compact mode or 300 otherwise.
            maxHeight = ((Dp) M4.a_2.b(Bridges.dp(f - end_padding - top_padding_unsafe - 24), Bridges.dp(200))).getValue();
        } else {
            maxHeight = ((Dp) M4.a_2.b(Bridges.dp(f - end_padding - top_padding_unsafe - 32), Bridges.dp(300))).getValue();
        }
        R0_2 compositionLocal = w_2.a;
        long surfaceColor = Bridges.getSurface((ColorScheme) composer.consume(compositionLocal));
        long onSurfaceColor = Bridges.getOnSurface((ColorScheme) composer.consume(compositionLocal));
        ThemeColors backgroundPresenter = this.contentState;
        // Each colour is cached in its own slot, keyed on the presenter and the theme colour it
        // falls back to. A change in either one rebuilds the colour.
        boolean z3 = composer.changed(backgroundPresenter) | composer.changed(surfaceColor);
        Object obj5 = composer.rememberedValue();
        // With a presenter, its surface colour is used. Without one, the theme surface colour is
        // used. Either way it is set to 40 percent alpha.
        long backgroundColor = Bridges.colorValue(z3 || obj5 == empty
                ? Nc.b.b(Bridges.copy(backgroundPresenter != null ? ColorKt.Color(backgroundPresenter.getSurfaceColor(null)) : surfaceColor, 0.4F), composer)
                : obj5);
        long primaryColor = Bridges.getPrimary((ColorScheme) composer.consume(compositionLocal));
        boolean z4 = composer.changed(backgroundPresenter) | composer.changed(onSurfaceColor);
        Object obj6 = composer.rememberedValue();
        if (z4 || obj6 == empty) {
            long resolvedContent;
            if (backgroundPresenter != null) {
                resolvedContent = ColorKt.Color(backgroundPresenter.getContentColor(null));
            } else {
                resolvedContent = onSurfaceColor;
            }
            obj6 = Nc.b.b(resolvedContent, composer);
        }
        long contentColor = Bridges.colorValue(obj6);
        boolean z5 = composer.changed(backgroundPresenter) | composer.changed(primaryColor);
        Object obj7 = composer.rememberedValue();
        long accentColor = Bridges.colorValue(z5 || obj7 == empty
                ? Nc.b.b(backgroundPresenter != null ? ColorKt.Color(backgroundPresenter.getAccentColor(null)) : primaryColor, composer)
                : obj7);
        boolean changed = composer.changed(backgroundPresenter);
        Object obj8 = composer.rememberedValue();
        if (changed || obj8 == empty) {
            obj8 = Nc.b.b(backgroundPresenter != null ? ColorKt.Color(backgroundPresenter.getSecondaryTextColor(null)) : Bridges.ColorUnspecified, composer);
        }
        long secondaryColor = Bridges.colorValue(obj8);
        // An unspecified secondary colour (Bridges.ColorUnspecified) falls back to the on-surface colour at 70 percent
        // alpha.
        long subtitleColor = secondaryColor == Bridges.ColorUnspecified ? Bridges.copy(onSurfaceColor, 0.7F) : secondaryColor;
        long fieldColor = contentColor != onSurfaceColor ? contentColor : onSurfaceColor;
        Q.d_2 r_9 = Q.e_2.a(22);
        float density = g_2.I(composer);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        TaskIcon taskIcon = this.icon;
        androidx.compose.ui.Modifier composeParams4;
        // The Z/p calls open and close a replaceable group. Each branch needs its own key so the
        // composer can tell the two layouts apart when the icon appears or disappears.
        if (taskIcon != null) {
            composer.startReplaceGroup(-626435204);
            composeParams4 = GeometryUtils.iconBackground(com.google.android.gms.internal.measurement.w_2.h(Bridges.heightIn(Bridges.padding(Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN,
                    density), 1.0F), 16, 0.0F), 0.0F, compact ? (float) 12 : 0, 0.0F, bottomPadding), Float.NaN, maxHeight), r_9), taskIcon, backgroundColor, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-625837524);
            composer.endReplaceGroup();
            composeParams4 = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.heightIn(Bridges.padding(Bridges.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Bridges.widthIn(modifier, Float.NaN,
                    density), 1.0F), 16, 0.0F), 0.0F, compact ? 12 : 0, 0.0F, bottomPadding), Float.NaN, maxHeight), r_9), backgroundColor, RectangleShapeKt.getRectangleShape());
        }
        long containerColor = Bridges.ColorTransparent;
        Object obj9 = composer.rememberedValue();
        // The interaction source and the no-op click are remembered once, with no keys. They stay
        // the same across recompositions.
        H.k_2 interactionSource = (H.k_2) (obj9 == empty ? G3.a_2.g(composer) : obj9);
        Object obj10 = composer.rememberedValue();
        if (obj10 == empty) {
            obj10 = new C0_2(7);
            composer.updateRememberedValue(obj10);
        }
        // The clickable wrapper uses a click handler that is remembered but does nothing. It
        // probably keeps taps from reaching the content behind the panel.
        androidx.compose.ui.Modifier composeParams10 = Bridges.clickable(composeParams4, interactionSource, null, true, null, (Function0) obj10);
        Function0 function0 = this.onSecondaryClick;
        Function1 function1 = this.labelProvider;
        r_2 focusTarget = this.shape;
        MutableState stateHolder = this.visibleState;
        G0_2 layoutScope = this.scope;
        Function0 function = this.onPrimaryClick;
        Bridges.Surface(composeParams10, r_9, containerColor, 0L, 0.0F, 0.0F, null,
                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1799974739, true, new SettingsContent(contentColor, subtitleColor, fieldColor, accentColor, focusTarget, stateHolder, layoutScope, function, function0, function1), composer, 54),
                composer, 12583296, 120);
        return Unit.INSTANCE;
    }
}
