/*
 * Draws a banner card as a three-argument composable body; only the composer argument is used.
 * Container, content, accent and hint colors come from the item when it is present and from the
 * theme's color scheme otherwise. Each color is cached in a composer slot and rebuilt only when
 * its inputs change. A rounded, padded card modifier gets a background either through the
 * HazeState path or as a solid color. The card is made clickable and wrapped in a transparent
 * surface whose content is a BannerBody holding the title, the message, the colors and both
 * callbacks.
 */
package app.ui.card;

import dev.chrisbanes.haze.HazeState;

import B.C0_2;

import g0.B1_2;

import j0.R0_2;

import java.util.WeakHashMap;

public final class AnimatedBannerContent2 implements xc.o_2 {
    public final K9.i_2 item;
    public final HazeState icon;
    public final boolean expanded;
    public final String title;
    public final String message;
    public final xc.a_2 onDismiss;
    public final xc.a_2 onAction;

    public AnimatedBannerContent2(K9.i_2 item, HazeState icon, boolean expanded, String title, String message, xc.a_2 onDismiss, xc.a_2 onAction) {
        this.item = item;
        this.icon = icon;
        this.expanded = expanded;
        this.title = title;
        this.message = message;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        j0.r_2 composer = (j0.r_2) obj2;
        ((Number) obj3).intValue();
        WeakHashMap weakHashMap = J.T_2.v;
        // Bottom system-bar inset, used only for the collapsed bottom padding.
        float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
        R0_2 colorScheme = g0.w_2.a;
        long fallbackContainer = ((g0.v_2) composer.j(colorScheme)).p;
        long fallbackContent = ((g0.v_2) composer.j(colorScheme)).q;
        long fallbackAccent = ((g0.v_2) composer.j(colorScheme)).a;
        K9.i_2 item = this.item;
        // The | operator, not ||, makes sure both the item check and the fallback check run on
        // every pass. The composer then sees the same sequence of comparisons each time.
        boolean containerChanged = composer.f(item) | composer.e(fallbackContainer);
        Object cachedContainer = composer.O();
        j0.T_2 empty = j0.m.a;
        // The 0.4f factor is applied whether the color comes from item.f or from the theme
        // fallback. The result is stored in the slot and reused until the item or fallback
        // changes, or the slot still holds the empty marker.
        long containerColor = ((C0.t) (containerChanged || cachedContainer == empty ? Nc.b.b(C0.t.c(item != null ? C0.K_2.c(item.f(null)) : fallbackContainer, 0.4f), composer) : cachedContainer)).a;
        boolean contentChanged = composer.f(item) | composer.e(fallbackContent);
        Object cachedContent = composer.O();
        long contentColor = ((C0.t) (contentChanged || cachedContent == empty ? Nc.b.b(item != null ? C0.K_2.c(item.g(null)) : fallbackContent, composer) : cachedContent)).a;
        boolean accentChanged = composer.f(item) | composer.e(fallbackAccent);
        Object cachedAccent = composer.O();
        long accentColor = ((C0.t) (accentChanged || cachedAccent == empty ? Nc.b.b(item != null ? C0.K_2.c(item.r(null)) : fallbackAccent, composer) : cachedAccent)).a;
        boolean hintChanged = composer.f(item);
        Object cachedHint = composer.O();
        // With no item the hint falls back to C0.t.g, and the next line tests for that same value.
        // For example, with item null, secondaryColor becomes fallbackContent with 0.7f applied.
        long hintColor = ((C0.t) (hintChanged || cachedHint == empty ? Nc.b.b(item != null ? C0.K_2.c(item.h(null)) : C0.t.g, composer) : cachedHint)).a;
        // without a dedicated secondary color the content color is dimmed instead
        long secondaryColor = C0.t.d(hintColor, C0.t.g) ? C0.t.c(fallbackContent, 0.7f) : hintColor;
        Q.d_2 shape = Q.e_2.a(22);
        float cardWidth = android.support.v4.media.session.g_2.I(composer);
        v0.m mVar = v0.m.a;
        HazeState icon = this.icon;
        boolean expanded = this.expanded;
        v0.p_2 cardModifier;
        // Both branches build the same sized, padded and clipped modifier. With a HazeState, the
        // state and container color go to Ac.a_2.E. Without one, a plain background of
        // containerColor is drawn with the C0.K_2.a shape.
        if (icon != null) {
            composer.Z(396853007);
            v0.p_2 base = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(mVar, cardWidth), 1.0f);
            float horizontalPadding = 16;
            // the bottom padding clears the navigation bar unless expanded
            cardModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(base, horizontalPadding, 0.0f, 2), 0.0f, expanded ? 12f : 0f, 0.0f, expanded ? 12f : bottomInset + horizontalPadding, 5), shape), icon, containerColor, composer, 0);
            composer.p(false);
        } else {
            composer.Z(397425887);
            composer.p(false);
            v0.p_2 base = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(mVar, cardWidth), 1.0f);
            float horizontalPadding = 16;
            cardModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(base, horizontalPadding, 0.0f, 2), 0.0f, expanded ? 12f : 0f, 0.0f, expanded ? 12f : bottomInset + horizontalPadding, 5), shape), containerColor, C0.K_2.a);
        }
        long transparent = C0.t.f;
        // Created the first time the slot holds the empty marker; later passes reuse the slot's
        // value.
        Object interactionSource = composer.O();
        if (interactionSource == empty) {
            interactionSource = G3.a_2.g(composer);
        }
        // Built once as C0_2(7) and stored with j0, so the clickable modifier receives the same
        // handler instance on every pass.
        Object noOpClick = composer.O();
        if (noOpClick == empty) {
            noOpClick = new C0_2(7);
            composer.j0(noOpClick);
        }
        // The surface color is C0.t.f because the card background is already painted by
        // cardModifier. The flags 12583296 and 120 are passed through to B1_2.a as given.
        B1_2.a(androidx.compose.foundation.a_2.b(cardModifier, (H.k_2) interactionSource, null, false, null, (xc.a_2) noOpClick, 28), shape, transparent, 0L, 0.0f, 0.0f, r0.g_2.e(-1379382535, new BannerBody(this.title, contentColor, this.message, secondaryColor, this.onDismiss, accentColor, this.onAction), composer), composer, 12583296, 120);
        return kc.q_2.a;
    }
}
