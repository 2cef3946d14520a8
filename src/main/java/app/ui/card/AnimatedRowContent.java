/*
 * Composes a row-style card the same way as the banner card, but with no vertical padding and no
 * bottom inset. d derives the translucent background from settings or from the theme, caps the
 * width, and applies a horizontal padding value of 24. It uses shape Q.e_2.a(22) and adds a
 * clickable wrapper with a placeholder handler. A non-null HazeState sends the background through
 * Ac.a_2.E, and a null one uses the plain background call. The body is an F.G_2 built from
 * settings, content and onClick.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;

import B.C0_2;

import g0.B1_2;

public final class AnimatedRowContent implements xc.o_2 {
    public final K9.i_2 settings;
    public final HazeState palette;
    public final xc.k_2 content;
    public final xc.a_2 onClick;

    public AnimatedRowContent(K9.i_2 settings, HazeState palette, xc.k_2 content, xc.a_2 onClick) {
        this.settings = settings;
        this.palette = palette;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        A.G_2 scope = (A.G_2) o;
        j0.r_2 composer = (j0.r_2) o1;
        ((Integer) o2).getClass();
        yc.k_2.o(scope, "$this$AnimatedVisibility");
        long defaultBackground = ((g0.v_2) composer.j(g0.w_2.a)).p;
        K9.i_2 settings = this.settings;
        // The non-short-circuit | keeps both checks running on every pass. A rebuild through
        // Nc.b.b happens when either check is true or when nothing is stored yet.
        boolean backgroundChanged = composer.f(settings) | composer.e(defaultBackground);
        Object rememberedBackground = composer.O();
        j0.T_2 empty = j0.m.a;
        long background = ((C0.t) (backgroundChanged || rememberedBackground == empty ? Nc.b.b(C0.t.c(settings != null ? C0.K_2.c(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground)).a;
        Q.d_2 shape = Q.e_2.a(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        v0.m companion = v0.m.a;
        HazeState palette = this.palette;
        v0.p_2 modifier;
        // Each branch opens and closes its own group key. The plain branch closes at once because
        // its background call takes no composer.
        if (palette != null) {
            composer.Z(247498179);
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion,
                    maxWidth), 1.0F), 24, 0.0F, 2), shape), palette, background, composer, 0);
            composer.p(false);
        } else {
            composer.Z(247869683);
            composer.p(false);
            modifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion,
                    maxWidth), 1.0F), 24, 0.0F, 2), shape), background, C0.K_2.a);
        }
        long transparent = C0.t.f;
        Object rememberedSource = composer.O();
        H.k_2 interactionSource = (H.k_2) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.O();
        if (noOpClick == empty) {
            // The placeholder handler is built once, on the first pass, and stored through j0 for
            // reuse.
            noOpClick = new C0_2(7);
            composer.j0(noOpClick);
        }
        // The outer color is transparent because the modifier carries the background. The real
        // onClick goes only to the F.G_2 body, together with settings and content.
        B1_2.a(androidx.compose.foundation.a_2.b(modifier, interactionSource, null, false, null, (xc.a_2) noOpClick, 28), shape, transparent, 0L, 0.0F, 0.0F,
                r0.g_2.e(641342960, new F.G_2(settings, content, onClick, 3), composer), composer, 12583296, 120);
        return kc.q_2.a;
    }
}
