/*
 * Draws a small composable icon or text label chosen by variant and coloured with a fixed tint.
 * Each invoke casts its arguments to a Composer and an Integer of change flags and asks the
 * composer whether to run; if not, it calls skipToGroupEnd and returns. Variants 2, 5, 13, 15 and
 * 18 draw, in turn, a vector close icon, a text label, an Unblock icon, a Delete icon and a small
 * Close icon. All other variants draw the shared back icon. The vector close icon is built once
 * and then kept in a static field shared by all instances.
 */
package app.conversation;


import com.google.android.gms.internal.consent_sdk.r3;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.j1_2;

import kotlin.Unit;


import graphics.Colors;
import graphics.SolidColorBrush;


import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import androidx.compose.ui.graphics.vector.PathBuilder;
import vector.VectorDefaults;
import kotlin.jvm.functions.Function2;
import app.compose.Bridges;

public final class ToolbarIconContent implements Function2 {
    /**
     * Selects what invoke draws; any value outside 0 to 23 goes to default, which draws the back
     * icon.
     */
    public final int variant;

    /**
     * Takes the tint as j and the variant as i, and stores both unchanged.
     */
    public ToolbarIconContent(long j, int i) {
        this.variant = i;
        this.tint = j;
    }

    /**
     * Colour passed as the tint to every Icon, and passed with 0.5 through Bridges.copy to colour
     * the variant 5 text.
     */
    public final long tint;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each "? true : needsToggle" test reduces to (flags & 3) != 2, the
        // same condition that variants 2 and 18 write directly.
        boolean needsToggle = false;
        // Cases that break out of the switch draw the back icon below.
        switch (this.variant) {
            // Cases 0 and 1, like the other cases that break, differ only in their label, so
            // editing the shared back-icon call below changes all of them at once.
            case 0:
                composer = (Composer) obj;
                // The low two bits of the Integer flags decide the first argument. Any value other
                // than 2 passes true, so flags 0 or 1 run the body, while flags 2 passes false and
                // leaves the choice to the composer. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    // When the composer declines, skipToGroupEnd is called before returning, so
                    // composition skips this group and draws nothing this time.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 1:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 2:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, 1 & ((Integer) obj2).intValue())) {
                    // The close vector is cached in the static h1_2.b_2, so it is built on the
                    // first draw and reused, while that field stays set, by later draws from any
                    // instance.
                    ImageVector closeIcon = h1_2.b_2;
                    if (closeIcon != null) {
                        // When the icon is already cached, it is drawn immediately with the
                        // description Close and this instance's tint.
                        Bridges.Icon(closeIcon, "Close", null, this.tint, composer, 48, 4);
                        return unit;
                    }
                    // Builds the vector named Filled.Close, filled with a SolidColorBrush of
                    // Colors.DEFAULT.
                    ImageVectorBuilder createBuilder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFill = VectorDefaults.defaultFillType;
                    SolidColorBrush brush = new SolidColorBrush(Colors.DEFAULT);
                    PathBuilder pathBuilder = new PathBuilder();
                    // Twelve points, this move followed by eleven line segments, outline a cross
                    // symmetric about (12, 12); for example, (19, 6.41) and (5, 17.59) mirror each
                    // other through the centre.
                    pathBuilder.moveTo(19.0F, 6.41F);
                    pathBuilder.lineTo(17.59F, 5.0F);
                    pathBuilder.lineTo(12.0F, 10.59F);
                    pathBuilder.lineTo(6.41F, 5.0F);
                    pathBuilder.lineTo(5.0F, 6.41F);
                    pathBuilder.lineTo(10.59F, 12.0F);
                    pathBuilder.lineTo(5.0F, 17.59F);
                    pathBuilder.lineTo(6.41F, 19.0F);
                    pathBuilder.lineTo(12.0F, 13.41F);
                    pathBuilder.lineTo(17.59F, 19.0F);
                    pathBuilder.lineTo(19.0F, 17.59F);
                    pathBuilder.lineTo(13.41F, 12.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(createBuilder, pathBuilder.getNodes(), brush);
                    closeIcon = createBuilder.build();
                    // Written only after build, so the cache holds a finished icon; the icon just
                    // built is drawn directly below.
                    h1_2.b_2 = closeIcon;
                    Bridges.Icon(closeIcon, "Close", null, this.tint, composer, 48, 4);
                    return unit;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 3:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 4:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 5:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    // Draws a text label rather than an icon. Its string is fetched through j1_2.E
                    // with the composer, and its colour is Bridges.copy applied to tint and 0.5.
                    Bridges.Text(j1_2.E(2131952295, composer), null, Bridges.copy(this.tint, 0.5F), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Variant 5 returns here after drawing the text, so the back icon is not also
                // drawn.
                return unit;
            case 6:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 7:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 8:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 9:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 10:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 11:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 12:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 13:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 14:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    // Variants 13 and 15 draw painter resources described as Unblock and Delete
                    // with no modifier, then return without reaching the back icon.
                    Bridges.Icon(PainterResources_androidKt.painterResource(2131231152, composer, 0), "Unblock", null, this.tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 15:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    // Same pattern as variant 13, using the Delete resource.
                    Bridges.Icon(PainterResources_androidKt.painterResource(2131231077, composer, 0), "Delete", null, this.tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
                return unit;
            case 16:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 17:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 18:
                Composer composer2 = (Composer) obj;
                // Uses its own composer variable and a literal false, but the test is the same as
                // in the other cases.
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : false, 1 & ((Integer) obj2).intValue())) {
                    // The only variant that passes a modifier: it sizes the Close painter with
                    // Bridges.size(Modifier.Companion, 16) and passes different flag values from
                    // the other icons.
                    Bridges.Icon(PainterResources_androidKt.painterResource(2131231072, composer2, 0), "Close", Bridges.size(Modifier.Companion, 16), this.tint, composer2, 432, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 19:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 20:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 21:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 22:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 23:
                composer = (Composer) obj;
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            default:
                composer = (Composer) obj;
                // Variant values above 23 or below 0 arrive here and, like most cases, break to
                // draw the back icon.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2 ? true : needsToggle, 1 & ((Integer) obj2).intValue())) {
                    break;
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
        // Shared by every variant except 2, 5, 13, 15 and 18, each of which returns above. The
        // back icon comes from r3.t() and is drawn with the description Back and the tint.
        Bridges.Icon(r3.t(), "Back", null, this.tint, composer, 48, 4);
        return unit;
    }
}
