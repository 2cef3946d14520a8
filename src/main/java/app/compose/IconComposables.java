/*
 * Draws an Android Drawable or Icon in a Box whose modifier comes from Bridges.size with E.f_2.j,
 * and drawIcon loads the Icon against the current Context before delegating to drawDrawable. After
 * each run, both functions attach a callback to the object returned by composer.t(), when it is
 * not null, so the same function can run again with the same argument.
 */
package app.compose;

import D.C_2;

import Pa.w_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import j0.p0_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;

public final class IconComposables {
    public static final IconComposables INSTANCE = new IconComposables();

    public final void drawDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        // The bit value 4 is set when changedInstance reports a new drawable, otherwise 2, and it
        // is ORed into the caller's flags. For example, i = 0 with an unchanged drawable gives i2
        // = 2, so shouldExecute receives false as its first argument.
        int i2 = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Modifier sizeModifier = Bridges.size(Modifier.Companion, E.f_2.j);
            boolean changedInstance = composer.changedInstance(drawable);
            Object rememberedValue = composer.rememberedValue();
            // The w_2 draw callback is rebuilt only when the drawable instance changes or nothing
            // is remembered yet.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new w_2(drawable, 14);
                composer.updateRememberedValue(rememberedValue);
            }
            BoxKt.Box(androidx.compose.ui.draw.a_2.a(sizeModifier, (Function1) rememberedValue), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        p0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new C_2(this, drawable, i, 4);
        }
    }

    public final void drawIcon(Icon icon, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int i2 = (composer.changedInstance(icon) ? 4 : 2) | i;
        // The mask here is 19, tested against 18, so bit 4 of the incoming flags takes part too,
        // unlike in drawDrawable.
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Both icon and the consumed Context take part, so a Context change reloads the
            // drawable. loadDrawable runs during this call, and its result, possibly null, is
            // remembered.
            boolean changed = composer.changed(icon) | composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = icon.loadDrawable(context);
                composer.updateRememberedValue(rememberedValue);
            }
            Drawable drawable = (Drawable) rememberedValue;
            // A null drawable returns early without drawing but still registers an IconLambda of
            // kind 1, so the function can run again on restart.
            if (drawable == null) {
                p0_2 endRestartGroup = composer.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new IconLambda(this, icon, i, 1);
                    return;
                }
                return;
            }
            // Passes 48 rather than i2, so drawDrawable does not see this caller's change bits.
            drawDrawable(drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        p0_2 endRestartGroup2 = composer.t();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new IconLambda(this, icon, i, 0);
        }
    }
}
