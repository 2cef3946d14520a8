/*
 * Supplies a three-argument composable lambda whose output depends on index: for indexes 4, 5 and
 * 7 it lays out a box filling its parent, tinted black at half opacity, whose clicks call onClick,
 * and for any other index it emits nothing. Only the second argument, the composer, is read, and
 * each call returns Unit.
 */
package app.ui.card;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.Bridges;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContent implements Function3 {
    /**
     * Chooses the switch branch in invoke; values other than 4, 5 and 7 fall through and draw
     * nothing.
     */
    public final int index;
    public final Function0 onClick;

    /**
     * The argument order differs from the field order: the callback comes first and the index
     * second.
     */
    public AnimatedVisibilityContent(Function0 function0, int i) {
        this.index = i;
        this.onClick = function0;
    }

    // Most variants draw a dimmed full-size scrim that consumes clicks and forwards them to onClick.
    @Override // xc.o_2
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        switch (this.index) {
            case 4:
                Composer composer5 = (Composer) object2;
                // The 1.0F fraction makes the box fill its parent completely, and the tint is
                // Bridges.ColorBlack passed through Bridges.copy with 0.5f.
                Modifier modifier5 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function05 = this.onClick;
                // The interaction source is taken from the composer's remembered slot, and
                // G3.a_2.g is called only when that slot is empty; without the check, a new value
                // would be requested on every call.
                Object remembered5 = composer5.rememberedValue();
                if (remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = G3.a_2.g(composer5);
                }
                BoxKt.Box(Bridges.clickable(modifier5, (MutableInteractionSource) remembered5, null, true, null, function05), composer5, 0);
                break;
            case 5:
                Composer composer6 = (Composer) object2;
                Modifier modifier6 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function06 = this.onClick;
                Object remembered6 = composer6.rememberedValue();
                if (remembered6 == Composer.Companion.getEmpty()) {
                    remembered6 = G3.a_2.g(composer6);
                }
                BoxKt.Box(Bridges.clickable(modifier6, (MutableInteractionSource) remembered6, null, true, null, function06), composer6, 0);
                break;
            case 7:
                Composer composer8 = (Composer) object2;
                Modifier modifier8 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function08 = this.onClick;
                Object remembered8 = composer8.rememberedValue();
                if (remembered8 == Composer.Companion.getEmpty()) {
                    remembered8 = G3.a_2.g(composer8);
                }
                BoxKt.Box(Bridges.clickable(modifier8, (MutableInteractionSource) remembered8, null, true, null, function08), composer8, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
