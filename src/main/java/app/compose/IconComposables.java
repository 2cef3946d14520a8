package app.compose;

import D.C_2;

import Pa.w_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j0.p0_2;
import kotlin.jvm.functions.Function1;

public final class IconComposables {
    public static final IconComposables INSTANCE = new IconComposables();

    /**
     * Draws the drawable at the fixed E.f_2.j size. The draw callback is rebuilt only when the
     * drawable instance changes.
     */
    public final void drawDrawable(Drawable drawable, j0.r_2 composer, int i) {
        composer.a0(257732500);
        // Bit 4 marks a changed drawable and bit 2 an unchanged one. These bits are ORed into the
        // caller's flags before the skip check.
        int i2 = (composer.h(drawable) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 3) != 2)) {
            v0.p_2 sizeModifier = androidx.compose.foundation.layout.c_2.l(v0.m.a, E.f_2.j);
            boolean changedInstance = composer.h(drawable);
            Object rememberedValue = composer.O();
            if (changedInstance || rememberedValue == j0.m.a) {
                rememberedValue = new w_2(drawable, 14);
                composer.j0(rememberedValue);
            }
            J.l_2.a(androidx.compose.ui.draw.a_2.a(sizeModifier, (Function1) rememberedValue), composer, 0);
        } else {
            composer.U();
        }
        // When t returns a scope, it is given a lambda that re-enters with the same drawable and
        // flags.
        p0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new C_2(this, drawable, i, 4);
        }
    }

    /**
     * Loads the icon's drawable and draws it. When loading yields null, nothing is drawn.
     */
    public final void drawIcon(Icon icon, j0.r_2 composer, int i) {
        composer.a0(2116504409);
        int i2 = (composer.h(icon) ? 4 : 2) | i;
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b_2);
            boolean changed = composer.f(icon) | composer.f(context);
            Object rememberedValue = composer.O();
            // loadDrawable runs only when the icon or the LocalContext value changes. Otherwise
            // the cached drawable is reused.
            if (changed || rememberedValue == j0.m.a) {
                rememberedValue = icon.loadDrawable(context);
                composer.j0(rememberedValue);
            }
            Drawable drawable = (Drawable) rememberedValue;
            // The early return still calls t, so the restart group opened by a0 is closed on this
            // path too.
            if (drawable == null) {
                p0_2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new IconLambda(this, icon, i, 1);
                    return;
                }
                return;
            }
            drawDrawable(drawable, composer, 48);
        } else {
            composer.U();
        }
        p0_2 endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new IconLambda(this, icon, i, 0);
        }
    }
}
