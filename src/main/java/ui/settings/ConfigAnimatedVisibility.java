package ui.settings;

import A.G_2;

import A0.r_2;

import B.C0_2;

import C0.K_2;
import C0.t;

import J.T_2;

import U0.G0_2;

import android.content.res.Configuration;
import android.support.v4.media.session.g_2;

import effects.GeometryUtils;

import g0.B1_2;
import g0.v_2;
import g0.w_2;

import j0.R0_2;
import j0.Y_2;
import j0.m;

import java.util.WeakHashMap;

import kc.q_2;

import q1.f_2;

import tasks.TaskIcon;

import theme.BackgroundPresenter;

import xc.k_2;
import xc.o_2;

public final class ConfigAnimatedVisibility implements o_2 {
    public final Configuration configuration;
    public final boolean isCompact;
    public final BackgroundPresenter contentState;
    public final TaskIcon icon;
    public final r_2 shape;
    public final Y_2 visibleState;
    public final G0_2 scope;
    public final xc.a_2 onPrimaryClick;
    public final xc.a_2 onSecondaryClick;
    public final k_2 labelProvider;

    public ConfigAnimatedVisibility(
            Configuration configuration,
            boolean isCompact,
            BackgroundPresenter contentState,
            TaskIcon icon,
            r_2 shape,
            Y_2 visibleState,
            G0_2 scope,
            xc.a_2 onPrimaryClick,
            xc.a_2 onSecondaryClick,
            k_2 labelProvider) {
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
    public final Object d(Object obj, Object obj2, Object obj3) {
        G_2 animatedVisibility = (G_2) obj;
        j0.r_2 composer = (j0.r_2) obj2;
        ((Integer) obj3).getClass();
        yc.k_2.o(animatedVisibility, "$this$AnimatedVisibility");
        WeakHashMap weakHashMap = T_2.v;
        float top_padding_unsafe = J.c_2.b(J.b.e(composer).e, composer).c();
        float bottom_padding_unsafe = J.c_2.b(J.b.e(composer).c, composer).c();
        float end_padding = J.c_2.b(J.b.e(composer).f, composer).d();
        float f = this.configuration.screenHeightDp;
        boolean z = composer.c(top_padding_unsafe) | composer.c(bottom_padding_unsafe);
        boolean compact = this.isCompact;
        boolean inter = z | composer.g(compact);
        Object obj4 = composer.O();
        j0.T_2 empty = m.a;
        // The padding is recomputed only when an inset or the compact flag changes, or on first
        // composition. Otherwise the cached value stored in the composer slot is reused.
        if (inter || obj4 == empty) {
            // Compact layouts always use 12. Otherwise, a positive bottom inset gets 12 added to
            // it. With no bottom inset, 16 is added to the top inset instead. Example: insets top
            // 24 and bottom 0 give 40.
            float y = compact ? 12 : Float.compare(bottom_padding_unsafe, 0) > 0 ? bottom_padding_unsafe + 12 : 16 + top_padding_unsafe;
            obj4 = new f_2(y);
            composer.j0(obj4);
        }
        float bottomPadding = ((f_2) obj4).y;
        // Height limit: the remaining screen height, but never below a fixed minimum.
        float maxHeight;
        if (compact) {
            // Example: a screen height of 800 with insets 48 and 24 gives 800 - 48 - 24 - 24 =
            // 704. A short screen is raised to the floor of 200 in compact mode or 300 otherwise.
            maxHeight = ((f_2) M4.a_2.b(new f_2(f - end_padding - top_padding_unsafe - 24), new f_2(200))).y;
        } else {
            maxHeight = ((f_2) M4.a_2.b(new f_2(f - end_padding - top_padding_unsafe - 32), new f_2(300))).y;
        }
        R0_2 compositionLocal = w_2.a;
        long surfaceColor = ((v_2) composer.j(compositionLocal)).p;
        long onSurfaceColor = ((v_2) composer.j(compositionLocal)).q;
        BackgroundPresenter backgroundPresenter = this.contentState;
        // Each colour is cached in its own slot, keyed on the presenter and the theme colour it
        // falls back to. A change in either one rebuilds the colour.
        boolean z3 = composer.f(backgroundPresenter) | composer.e(surfaceColor);
        Object obj5 = composer.O();
        // With a presenter, its surface colour is used. Without one, the theme surface colour is
        // used. Either way it is set to 40 percent alpha.
        long backgroundColor = ((t) (z3 || obj5 == empty
                ? Nc.b.b(t.c(backgroundPresenter != null ? K_2.c(backgroundPresenter.getSurfaceColor(null)) : surfaceColor, 0.4F), composer)
                : obj5)).a;
        long primaryColor = ((v_2) composer.j(compositionLocal)).a;
        boolean z4 = composer.f(backgroundPresenter) | composer.e(onSurfaceColor);
        Object obj6 = composer.O();
        if (z4 || obj6 == empty) {
            long resolvedContent;
            if (backgroundPresenter != null) {
                resolvedContent = K_2.c(backgroundPresenter.getContentColor(null));
            } else {
                resolvedContent = onSurfaceColor;
            }
            obj6 = Nc.b.b(resolvedContent, composer);
        }
        long contentColor = ((t) obj6).a;
        boolean z5 = composer.f(backgroundPresenter) | composer.e(primaryColor);
        Object obj7 = composer.O();
        long accentColor = ((t) (z5 || obj7 == empty
                ? Nc.b.b(backgroundPresenter != null ? K_2.c(backgroundPresenter.getAccentColor(null)) : primaryColor, composer)
                : obj7)).a;
        boolean changed = composer.f(backgroundPresenter);
        Object obj8 = composer.O();
        if (changed || obj8 == empty) {
            obj8 = Nc.b.b(backgroundPresenter != null ? K_2.c(backgroundPresenter.getSecondaryTextColor(null)) : t.g, composer);
        }
        long secondaryColor = ((t) obj8).a;
        // An unspecified secondary colour (t.g) falls back to the on-surface colour at 70 percent
        // alpha.
        long subtitleColor = t.d(secondaryColor, t.g) ? t.c(onSurfaceColor, 0.7F) : secondaryColor;
        long fieldColor = !t.d(contentColor, onSurfaceColor) ? contentColor : onSurfaceColor;
        Q.d_2 r_9 = Q.e_2.a(22);
        float density = g_2.I(composer);
        v0.m modifier = v0.m.a;
        TaskIcon taskIcon = this.icon;
        v0.p_2 composeParams4;
        // The Z/p calls open and close a replaceable group. Each branch needs its own key so the
        // composer can tell the two layouts apart when the icon appears or disappears.
        if (taskIcon != null) {
            composer.Z(-626435204);
            composeParams4 = GeometryUtils.iconBackground(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifier,
                    density), 1.0F), 16, 0.0F, 2), 0.0F, compact ? (float) 12 : 0, 0.0F, bottomPadding, 5), 0.0F, maxHeight, 1), r_9), taskIcon, backgroundColor, composer, 0);
            composer.p(false);
        } else {
            composer.Z(-625837524);
            composer.p(false);
            composeParams4 = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifier,
                    density), 1.0F), 16, 0.0F, 2), 0.0F, compact ? 12 : 0, 0.0F, bottomPadding, 5), 0.0F, maxHeight, 1), r_9), backgroundColor, K_2.a);
        }
        long containerColor = t.f;
        Object obj9 = composer.O();
        // The interaction source and the no-op click are remembered once, with no keys. They stay
        // the same across recompositions.
        H.k_2 interactionSource = (H.k_2) (obj9 == empty ? G3.a_2.g(composer) : obj9);
        Object obj10 = composer.O();
        if (obj10 == empty) {
            obj10 = new C0_2(7);
            composer.j0(obj10);
        }
        // The clickable wrapper uses a click handler that is remembered but does nothing. It
        // probably keeps taps from reaching the content behind the panel.
        v0.p_2 composeParams10 = androidx.compose.foundation.a_2.b(composeParams4, interactionSource, null, false, null, (xc.a_2) obj10, 28);
        xc.a_2 function0 = this.onSecondaryClick;
        k_2 function1 = this.labelProvider;
        r_2 focusTarget = this.shape;
        Y_2 stateHolder = this.visibleState;
        G0_2 layoutScope = this.scope;
        xc.a_2 function = this.onPrimaryClick;
        B1_2.a(composeParams10, r_9, containerColor, 0L, 0.0F, 0.0F,
                r0.g_2.e(1799974739, new SettingsContent(contentColor, subtitleColor, fieldColor, accentColor, focusTarget, stateHolder, layoutScope, function, function0, function1), composer),
                composer, 12583296, 120);
        return q_2.a;
    }
}
