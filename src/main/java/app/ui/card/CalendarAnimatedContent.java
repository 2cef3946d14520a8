/*
 * Composes a calendar card inside a scope named AnimatedVisibility. d resolves four colors:
 * background, text, accent and secondary. Each comes from settings when settings is non-null, and
 * otherwise from the theme object at g0.w_2.a, or C0.t.g for secondary. d then builds the same
 * width-capped, padded, clickable modifier as the banner and passes a CalendarCardContent body to
 * B1_2.a. Each color has its own read-and-rebuild step, and these run in a fixed order:
 * background, text, accent, secondary.
 */
package app.ui.card;

import B.C0_2;

import g0.B1_2;
import g0.g2_2;
import g0.z0_2;

import j0.R0_2;

import java.util.Calendar;
import java.util.WeakHashMap;

public final class CalendarAnimatedContent implements xc.o_2 {
    public final K9.i_2 settings;
    public final Rb.p_2 palette;
    public final boolean visible;
    public final z0_2 shape;
    public final g2_2 border;
    public final j0.Y_2 colors;
    public final xc.a_2 onClick;
    public final Calendar calendar;
    public final xc.k_2 onDayClick;

    public CalendarAnimatedContent(K9.i_2 settings, Rb.p_2 palette, boolean visible, z0_2 shape, g2_2 border, j0.Y_2 colors, xc.a_2 onClick, Calendar calendar, xc.k_2 onDayClick) {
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
    public final Object d(Object o, Object o1, Object o2) {
        A.G_2 scope = (A.G_2) o;
        j0.r_2 composer = (j0.r_2) o1;
        ((Integer) o2).getClass();
        yc.k_2.o(scope, "$this$AnimatedVisibility");
        WeakHashMap insetsCache = J.T_2.v;
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        // The theme object is read three times, once for each fallback color.
        R0_2 localColorScheme = g0.w_2.a;
        long defaultBackground = ((g0.v_2) composer.j(localColorScheme)).p;
        long defaultText = ((g0.v_2) composer.j(localColorScheme)).q;
        long defaultAccent = ((g0.v_2) composer.j(localColorScheme)).a;
        K9.i_2 settings = this.settings;
        // The background color is passed with 0.4F to C0.t.c. Text and accent use their source
        // colors unchanged.
        boolean backgroundChanged = composer.f(settings) | composer.e(defaultBackground);
        Object rememberedBackground = composer.O();
        j0.T_2 empty = j0.m.a;
        long background = ((C0.t) (backgroundChanged || rememberedBackground == empty ? Nc.b.b(C0.t.c(settings != null ? C0.K_2.c(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground)).a;
        // Like the other checks, this uses a non-short-circuit |, so both inputs are checked on
        // every pass.
        boolean textChanged = composer.f(settings) | composer.e(defaultText);
        Object rememberedText = composer.O();
        long textColor = ((C0.t) (textChanged || rememberedText == empty ? Nc.b.b(settings != null ? C0.K_2.c(settings.g(null)) : defaultText, composer) : rememberedText)).a;
        boolean accentChanged = composer.f(settings) | composer.e(defaultAccent);
        Object rememberedAccent = composer.O();
        long accentColor = ((C0.t) (accentChanged || rememberedAccent == empty ? Nc.b.b(settings != null ? C0.K_2.c(settings.r(null)) : defaultAccent, composer) : rememberedAccent)).a;
        // Secondary has no theme fallback, so only settings is checked. Without settings the value
        // is C0.t.g.
        boolean secondaryChanged = composer.f(settings);
        Object rememberedSecondary = composer.O();
        long secondaryColor = ((C0.t) (secondaryChanged || rememberedSecondary == empty ? Nc.b.b(settings != null ? C0.K_2.c(settings.h(null)) : C0.t.g, composer) : rememberedSecondary)).a;
        // Fall back to a faded text color when no secondary color is set
        long subtitleColor = C0.t.d(secondaryColor, C0.t.g) ? C0.t.c(defaultText, 0.7F) : secondaryColor;
        // cardShape is for the outer card only. The shape field goes to the body untouched.
        Q.d_2 cardShape = Q.e_2.a(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        v0.m companion = v0.m.a;
        Rb.p_2 palette = this.palette;
        boolean visible = this.visible;
        v0.p_2 modifier;
        // Each branch uses its own group key. The plain branch closes its group first, because its
        // background call takes no composer.
        if (palette != null) {
            composer.Z(123366974);
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, maxWidth),
                    1.0F);
            float horizontalPadding = 16;
            // Padding is 16 horizontally. When visible, top and bottom are 12. When hidden, top is
            // 0 and bottom is bottomInset + 16, for example 30 + 16 = 46.
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(fillModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding, 5), cardShape), palette, background, composer, 0);
            composer.p(false);
        } else {
            composer.Z(123939854);
            composer.p(false);
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, maxWidth),
                    1.0F);
            float horizontalPadding = 16;
            modifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(fillModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding, 5), cardShape), background, C0.K_2.a);
        }
        long transparent = C0.t.f;
        Object rememberedSource = composer.O();
        H.k_2 interactionSource = (H.k_2) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.O();
        if (noOpClick == empty) {
            // Built only on the first pass, then stored through j0, so the same placeholder
            // handler is reused.
            noOpClick = new C0_2(7);
            composer.j0(noOpClick);
        }
        v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(modifier, interactionSource, null, false, null, (xc.a_2) noOpClick, 28);
        z0_2 shape = this.shape;
        Calendar calendar = this.calendar;
        xc.k_2 onDayClick = this.onDayClick;
        g2_2 border = this.border;
        j0.Y_2 colors = this.colors;
        xc.a_2 onClick = this.onClick;
        // The body gets textColor and accentColor first and subtitleColor last. shape, border,
        // colors, onClick, calendar and onDayClick pass through untouched.
        B1_2.a(clickableModifier, cardShape, transparent, 0L, 0.0F, 0.0F,
                r0.g_2.e(-1832911232, new CalendarCardContent(textColor, accentColor, shape, border, colors, onClick, calendar, onDayClick, subtitleColor), composer), composer, 12583296, 120);
        return kc.q_2.a;
    }
}
