package app.ui.card;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.compose.Bridges;

public final class AnimatedVisibilityContent implements xc.o_2 {
    public final int index;
    public final xc.a_2 onClick;

    public AnimatedVisibilityContent(xc.a_2 function0, int i) {
        this.index = i;
        this.onClick = function0;
    }

    // Most variants draw a dimmed full-size scrim that consumes clicks and forwards them to onClick.
    @Override // xc.o_2
    public final java.lang.Object d(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        // index picks the variant; every case except 10 draws a full-size black scrim and returns
        // the unit value, while case 10 returns the measure result instead.
        switch (this.index) {
            case 0:
                j0.r_2 composer = (j0.r_2) object2;
                // Black at 0.5 alpha; cases 3, 8, 9 and the default use 0.3 alpha instead.
                v0.p_2 modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function0 = this.onClick;
                // The interaction source is created once and then reused from the slot table, so a
                // stable ripple and press state survive recomposition.
                Object remembered = composer.O();
                if (remembered == j0.m.a) {
                    remembered = G3.a_2.g(composer);
                }
                // The scrim is clickable, so taps behind it never reach content underneath; the 28
                // flags leave the indication, enabled state, label and role at their defaults.
                BoxKt.Box(Bridges.clickable(modifier, (MutableInteractionSource) remembered, null, true, null, function0), composer, 0);
                break;
            case 1:
                j0.r_2 composer2 = (j0.r_2) object2;
                v0.p_2 modifier2 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function02 = this.onClick;
                Object remembered2 = composer2.O();
                if (remembered2 == j0.m.a) {
                    remembered2 = G3.a_2.g(composer2);
                }
                BoxKt.Box(Bridges.clickable(modifier2, (MutableInteractionSource) remembered2, null, true, null, function02), composer2, 0);
                break;
            case 2:
                j0.r_2 composer3 = (j0.r_2) object2;
                v0.p_2 modifier3 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function03 = this.onClick;
                Object remembered3 = composer3.O();
                if (remembered3 == j0.m.a) {
                    remembered3 = G3.a_2.g(composer3);
                }
                BoxKt.Box(Bridges.clickable(modifier3, (MutableInteractionSource) remembered3, null, true, null, function03), composer3, 0);
                break;
            case 3:
                j0.r_2 composer4 = (j0.r_2) object2;
                v0.p_2 modifier4 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function04 = this.onClick;
                Object remembered4 = composer4.O();
                if (remembered4 == j0.m.a) {
                    remembered4 = G3.a_2.g(composer4);
                }
                BoxKt.Box(Bridges.clickable(modifier4, (MutableInteractionSource) remembered4, null, true, null, function04), composer4, 0);
                break;
            case 4:
                j0.r_2 composer5 = (j0.r_2) object2;
                v0.p_2 modifier5 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function05 = this.onClick;
                Object remembered5 = composer5.O();
                if (remembered5 == j0.m.a) {
                    remembered5 = G3.a_2.g(composer5);
                }
                BoxKt.Box(Bridges.clickable(modifier5, (MutableInteractionSource) remembered5, null, true, null, function05), composer5, 0);
                break;
            case 5:
                j0.r_2 composer6 = (j0.r_2) object2;
                v0.p_2 modifier6 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function06 = this.onClick;
                Object remembered6 = composer6.O();
                if (remembered6 == j0.m.a) {
                    remembered6 = G3.a_2.g(composer6);
                }
                BoxKt.Box(Bridges.clickable(modifier6, (MutableInteractionSource) remembered6, null, true, null, function06), composer6, 0);
                break;
            case 6:
                j0.r_2 composer7 = (j0.r_2) object2;
                v0.p_2 modifier7 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function07 = this.onClick;
                Object remembered7 = composer7.O();
                if (remembered7 == j0.m.a) {
                    remembered7 = G3.a_2.g(composer7);
                }
                BoxKt.Box(Bridges.clickable(modifier7, (MutableInteractionSource) remembered7, null, true, null, function07), composer7, 0);
                break;
            case 7:
                j0.r_2 composer8 = (j0.r_2) object2;
                v0.p_2 modifier8 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                xc.a_2 function08 = this.onClick;
                Object remembered8 = composer8.O();
                if (remembered8 == j0.m.a) {
                    remembered8 = G3.a_2.g(composer8);
                }
                BoxKt.Box(Bridges.clickable(modifier8, (MutableInteractionSource) remembered8, null, true, null, function08), composer8, 0);
                break;
        }
        return kc.q_2.a;
    }
}
