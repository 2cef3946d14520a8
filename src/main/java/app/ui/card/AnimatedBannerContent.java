/*
 * Builds the body of a banner card shown inside a scope named AnimatedVisibility. d takes the
 * scope and the composer from its arguments and derives a background color. That color comes from
 * settings when settings is non-null, otherwise from the theme object read at g0.w_2.a, and is
 * passed with 0.4F to C0.t.c. d then builds a width-capped, padded modifier with shape Q.e_2.a(22)
 * and makes it clickable with a placeholder handler. Finally it hands the modifier and a
 * ViewHostContent body to B1_2.a. The palette field picks between two modifier chains, and visible
 * sets the vertical padding.
 */
package app.ui.card;

import B.C0_2;

import g0.B1_2;

import java.util.WeakHashMap;

public final class AnimatedBannerContent implements xc.o_2 {
    public final K9.i_2 settings;
    public final Rb.p_2 palette;
    public final boolean visible;
    public final String label;
    public final Bb.b colors;
    public final xc.a_2 onClick;
    public final xc.a_2 onLongClick;
    public final xc.a_2 onDismiss;

    public AnimatedBannerContent(K9.i_2 settings, Rb.p_2 palette, boolean visible, String label, Bb.b colors, xc.a_2 onClick, xc.a_2 onLongClick, xc.a_2 onDismiss) {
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
    public final Object d(Object o, Object o1, Object o2) {
        A.G_2 scope = (A.G_2) o;
        j0.r_2 composer = (j0.r_2) o1;
        ((Integer) o2).getClass();
        yc.k_2.o(scope, "$this$AnimatedVisibility");
        WeakHashMap insetsCache = J.T_2.v;
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        long defaultBackground = ((g0.v_2) composer.j(g0.w_2.a)).p;
        K9.i_2 settings = this.settings;
        // The two checks are joined with a non-short-circuit |, so both are evaluated on every
        // pass whatever the first one returns.
        boolean backgroundChanged = composer.f(settings) | composer.e(defaultBackground);
        Object rememberedBackground = composer.O();
        j0.T_2 empty = j0.m.a;
        // A new color is built through Nc.b.b when either input changed or when the stored value
        // is still the empty marker j0.m.a. Otherwise the stored C0.t is reused. Either way, its
        // packed long field a is unwrapped.
        long background = ((C0.t) (backgroundChanged || rememberedBackground == empty ? Nc.b.b(C0.t.c(settings != null ? C0.K_2.c(settings.f(null)) : defaultBackground, 0.4F), composer) : rememberedBackground)).a;
        Q.d_2 shape = Q.e_2.a(22);
        float maxWidth = android.support.v4.media.session.g_2.I(composer);
        v0.m companion = v0.m.a;
        Rb.p_2 palette = this.palette;
        boolean visible = this.visible;
        v0.p_2 modifier;
        // Without the flag the banner keeps clear of the bottom inset
        if (palette != null) {
            // Each branch opens and closes its own group under a distinct key. The plain branch
            // closes its group at once, because its background call takes no composer.
            composer.Z(594477587);
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, maxWidth), 1.0F);
            float horizontalPadding = 16;
            // Padding is 16 horizontally. When visible, top and bottom are both 12. When not
            // visible, top is 0 and bottom is bottomInset + 16, so an inset of 24 gives 40. The
            // result then goes with palette and background to Ac.a_2.E.
            modifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(fillModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding, 5), shape), palette, background, composer, 0);
            composer.p(false);
        } else {
            composer.Z(595050467);
            composer.p(false);
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(companion, maxWidth), 1.0F);
            float horizontalPadding = 16;
            // Same padding chain as the palette branch, but the background is applied through
            // androidx.compose.foundation.a_2.a with C0.K_2.a.
            modifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(fillModifier,
                    horizontalPadding, 0.0F, 2), 0.0F, visible ? (float) 12 : 0, 0.0F, visible ? 12 : bottomInset + horizontalPadding, 5), shape), background, C0.K_2.a);
        }
        long transparent = C0.t.f;
        Object rememberedSource = composer.O();
        H.k_2 interactionSource = (H.k_2) (rememberedSource == empty ? G3.a_2.g(composer) : rememberedSource);
        Object noOpClick = composer.O();
        if (noOpClick == empty) {
            // A C0_2 built with 7 is created only when nothing is stored yet, and is then stored
            // through j0. Later passes get the same handler instance back.
            noOpClick = new C0_2(7);
            composer.j0(noOpClick);
        }
        // The clickable wrapper gets only the placeholder handler. The real callbacks reach the
        // body through ViewHostContent, in the order onClick, onLongClick, onDismiss.
        v0.p_2 clickableModifier = androidx.compose.foundation.a_2.b(modifier, interactionSource, null, false, null, (xc.a_2) noOpClick, 28);
        Bb.b colors = this.colors;
        xc.a_2 onLongClick = this.onLongClick;
        xc.a_2 onDismiss = this.onDismiss;
        String label = this.label;
        xc.a_2 onClick = this.onClick;
        // The card color is transparent because the modifier already carries the background. The
        // body is wrapped by r0.g_2.e under a fixed key.
        B1_2.a(clickableModifier, shape, transparent, 0L, 0.0F, 0.0F, r0.g_2.e(851300555, new ViewHostContent(settings, label, colors, onClick, onLongClick, onDismiss), composer), composer, 12583296, 120);
        return kc.q_2.a;
    }
}
