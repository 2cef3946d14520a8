/*
 * Builds the content of an animated panel in one of three layouts, picked by mode, each time d
 * runs with a scope, a composer and an Integer. Every mode follows the same path. It makes a panel
 * colour at 0.4 alpha of colorSource's colour or the default colour, a shape from 22, and a width
 * read from the composer. It adds offsets that depend on compact and the bottom inset, then either
 * the non-null background or the plain colour, and a click handler. The result goes to B1_2.a with
 * a content lambda built from the three Object fields, and mode 1 also caps the panel height from
 * the screen size and insets.
 */
package app.colorpicker;

import A.G_2;

import B.C0_2;

import C0.J_2;
import C0.K_2;
import C0.t;

import N.y_2;

import Rb.p_2;

import android.content.res.Configuration;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import app.animation5.B1_2;
import app.animation5.v_2;
import app.animation5.w_2;

import j0.T_2;
import j0.r_2;

import java.util.WeakHashMap;

import kc.q_2;

import app.coroutines2.m;

import xc.o_2;

public final class AnimatedPanelContent implements o_2 {

    /**
     * Selects the branch in d: 0, 1, or any other value for the third layout; the second
     * constructor always sets 1.
     */
    public final int mode;
    /**
     * May be null, in which case the panel colour falls back to the default colour read from the
     * composer.
     */
    public final K9.i_2 colorSource;
    /**
     * When non-null, the modifier goes through Ac.a_2.E with this value and the panel colour; when
     * null, the colour is applied directly with the rectangle K_2.a.
     */
    public final p_2 background;
    /**
     * True gives 12 above and 12 below the panel; false gives 0 above and the bottom inset plus 16
     * below.
     */
    public final boolean compact;
    /**
     * Typed Object because each mode casts it differently: an Integer in mode 0, a Configuration
     * in mode 1 and a ThemeEntity otherwise.
     */
    public final Object content;
    public final Object firstHandler;
    /**
     * Cast to xc.k_2 in mode 0, to String in mode 1 and to xc.a_2 otherwise, just as firstHandler
     * becomes xc.a_2 or gb.b; a value of another type throws ClassCastException when d runs.
     */
    public final Object secondHandler;

    /**
     * Used for mode 0 and the default mode; i must match the types held in content and the
     * handlers, because d casts them by mode.
     */
    public AnimatedPanelContent(K9.i_2 colorSource, p_2 background, boolean compact, Object content, xc.a_2 firstHandler, kc.c_2 secondHandler, int i) {
        this.mode = i;
        this.colorSource = colorSource;
        this.background = background;
        this.compact = compact;
        this.content = content;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        q_2 unit = q_2.a;
        Object contentValue = this.content;
        Object secondValue = this.secondHandler;
        Object firstValue = this.firstHandler;
        J_2 rectangle = K_2.a;
        boolean isCompact = this.compact;
        m modifierBase = m.a;
        T_2 empty = j0.m.a;
        switch (this.mode) {
            case 0: {
                G_2 scope = (G_2) obj;
                r_2 composer = (r_2) obj2;
                ((Integer) obj3).getClass();
                yc.k_2.o(scope, "$this$AnimatedVisibility");
                WeakHashMap weakHashMap = J.T_2.v;
                // Used only when compact is false, where the bottom offset becomes this inset plus
                // 16; an inset of 24 gives 40.
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                long defaultColor = ((v_2) composer.j(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                // Uses | rather than || so both calls always run. The colour is rebuilt when
                // changed is true or cachedColor is the empty marker; otherwise the stored t is
                // unwrapped as is.
                boolean changed = composer.f(source) | composer.e(defaultColor);
                Object cachedColor = composer.O();
                // Panel colour: the source colour (or the scheme default) at 40% alpha, remembered
                long panelColor = ((t) (changed || cachedColor == empty
                        ? Nc.b.b(t.c(source != null ? K_2.c(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor)).a;
                // The same shape object goes both into the modifier chain and to B1_2.a.
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                v0.p_2 panelModifier;
                // Each branch opens with composer.Z under its own key and closes with
                // composer.p(false); the else branch closes before building its modifier, and the
                // two calls must stay paired.
                if (panelBackground != null) {
                    composer.Z(455849590);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    // Compact gives 12 above and 12 below; non-compact with a bottom inset of 24
                    // gives 0 above and 24 + 16 = 40 below. The same 16 is also the first value
                    // given to layout.b.h.
                    float padding = 16;
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), shape), panelBackground, panelColor, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(456422470);
                    composer.p(false);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), shape), panelColor, rectangle);
                }
                long surfaceColor = t.f;
                Object cachedSource = composer.O();
                // Reuses the stored interaction source, creating one through G3.a_2.g only when
                // the read returns the empty marker.
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                Object onClick = composer.O();
                // C0_2(7) is created only when the read returns the empty marker, and is then
                // passed to composer.j0; otherwise the value read back is reused.
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.j0(onClick);
                }
                v0.p_2 clickable = androidx.compose.foundation.a_2.b(panelModifier, interactionSource, null, false, null, (xc.a_2) onClick, 28);
                xc.a_2 action = (xc.a_2) firstValue;
                xc.k_2 callback = (xc.k_2) secondValue;
                // Mode 0 content: the Integer, both handlers and the colour source go into y_2
                // with tag 1, and that lambda is wrapped by r0.g_2.e under the constant shown.
                Integer selected = (Integer) contentValue;
                B1_2.a(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, r0.g_2.e(1585849426, new y_2(selected, action, callback, source, 1), composer), composer,
                        12583296, 120);
                return unit;
            }
            // Same steps as mode 0, except that the panel height is capped and the content lambda
            // is an F.G_2 built from the gb.b item, the String and the colour source.
            case 1: {
                G_2 scope = (G_2) obj;
                r_2 composer = (r_2) obj2;
                ((Integer) obj3).getClass();
                yc.k_2.o(scope, "$this$AnimatedVisibility");
                WeakHashMap weakHashMap = J.T_2.v;
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                float topInset = J.c_2.b(J.b.e(composer).f, composer).d();
                // screenHeightDp comes from the Configuration held in content, so this mode needs
                // the second constructor or a Configuration passed as content.
                float screenHeight = ((Configuration) contentValue).screenHeightDp;
                // Maximum panel height: the room left on screen, but not below a minimum
                float maxHeight;
                if (isCompact) {
                    // Compact example: screenHeightDp 640, topInset 24 and bottomInset 48 give 640
                    // - 24 - 48 - 24 = 544, which is paired with 200 in M4.a_2.b; that result's y
                    // becomes maxHeight.
                    maxHeight = ((q1.f_2) M4.a_2.b(new q1.f_2(screenHeight - topInset - bottomInset - 24), new q1.f_2(200))).y;
                } else {
                    // Non-compact subtracts 32 instead of 24 and pairs the result with 300; with
                    // the same 640, 24 and 48 that is 536.
                    maxHeight = ((q1.f_2) M4.a_2.b(new q1.f_2(screenHeight - topInset - bottomInset - 32), new q1.f_2(300))).y;
                }
                long defaultColor = ((v_2) composer.j(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                boolean changed = composer.f(source) | composer.e(defaultColor);
                Object cachedColor = composer.O();
                long panelColor = ((t) (changed || cachedColor == empty
                        ? Nc.b.b(t.c(source != null ? K_2.c(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor)).a;
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                v0.p_2 panelModifier;
                if (panelBackground != null) {
                    composer.Z(217249920);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    float padding = 16;
                    // Same chain as mode 0 with one extra step: c_2.h receives maxHeight before
                    // the shape is applied.
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), 0.0F, maxHeight, 1), shape),
                            panelBackground, panelColor, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(217875376);
                    composer.p(false);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), 0.0F, maxHeight, 1), shape),
                            panelColor, rectangle);
                }
                long surfaceColor = t.f;
                Object cachedSource = composer.O();
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                Object onClick = composer.O();
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.j0(onClick);
                }
                v0.p_2 clickable = androidx.compose.foundation.a_2.b(panelModifier, interactionSource, null, false, null, (xc.a_2) onClick, 28);
                gb.b item = (gb.b) firstValue;
                String text = (String) secondValue;
                B1_2.a(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, r0.g_2.e(-559840077, new F.G_2(item, text, source, 5), composer), composer, 12583296,
                        120);
                return unit;
            }
            // Same panel as mode 0, with the ThemeEntity, the colour source and two xc.a_2 actions
            // passed to y_2 with tag 7.
            default: {
                G_2 scope = (G_2) obj;
                r_2 composer = (r_2) obj2;
                ((Integer) obj3).getClass();
                yc.k_2.o(scope, "$this$AnimatedVisibility");
                WeakHashMap weakHashMap = J.T_2.v;
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                long defaultColor = ((v_2) composer.j(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                boolean changed = composer.f(source) | composer.e(defaultColor);
                Object cachedColor = composer.O();
                long panelColor = ((t) (changed || cachedColor == empty
                        ? Nc.b.b(t.c(source != null ? K_2.c(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor)).a;
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                v0.p_2 panelModifier;
                if (panelBackground != null) {
                    composer.Z(1557682840);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), shape), panelBackground, panelColor, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(1558255720);
                    composer.p(false);
                    v0.p_2 sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.q(modifierBase,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = androidx.compose.foundation.a_2.a(com.google.android.gms.internal.measurement.w_2.h(androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.h(sized,
                            padding, 0.0F, 2), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding, 5), shape), panelColor, rectangle);
                }
                long surfaceColor = t.f;
                Object cachedSource = composer.O();
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                Object onClick = composer.O();
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.j0(onClick);
                }
                v0.p_2 clickable = androidx.compose.foundation.a_2.b(panelModifier, interactionSource, null, false, null, (xc.a_2) onClick, 28);
                xc.a_2 firstAction = (xc.a_2) firstValue;
                xc.a_2 secondAction = (xc.a_2) secondValue;
                ThemeEntity entity = (ThemeEntity) contentValue;
                B1_2.a(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, r0.g_2.e(-601008592, new y_2(source, entity, firstAction, secondAction, 7), composer), composer,
                        12583296, 120);
                return unit;
            }
        }
    }

    /**
     * Fills the fields for mode 1: content holds the Configuration used for the height cap,
     * firstHandler the gb.b item and secondHandler the text.
     */
    public AnimatedPanelContent(Configuration configuration, boolean compact, K9.i_2 colorSource, p_2 background, gb.b item, String text) {
        this.mode = 1;
        this.content = configuration;
        this.compact = compact;
        this.colorSource = colorSource;
        this.background = background;
        this.firstHandler = item;
        this.secondHandler = text;
    }
}
