package app.ui.card;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.Dp;

public final class AnimatedVisibilityContent implements Function3 {
    public final int index;
    public final Function0 onClick;

    public AnimatedVisibilityContent(Function0 function0, int i) {
        this.index = i;
        this.onClick = function0;
    }

    // Most variants draw a dimmed full-size scrim that consumes clicks and forwards them to onClick.
    @Override // Function3
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        // index picks the variant; every case except 10 draws a full-size black scrim and returns
        // the unit value, while case 10 returns the measure result instead.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) object2;
                // Black at 0.5 alpha; cases 3, 8, 9 and the default use 0.3 alpha instead.
                Modifier modifier = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function0 = this.onClick;
                // The interaction source is created once and then reused from the slot table, so a
                // stable ripple and press state survive recomposition.
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = G3.a_2.g(composer);
                }
                // The scrim is clickable, so taps behind it never reach content underneath; the 28
                // flags leave the indication, enabled state, label and role at their defaults.
                BoxKt.Box(Bridges.clickable(modifier, (MutableInteractionSource) remembered, null, true, null, function0), composer, 0);
                break;
            case 1:
                Composer composer2 = (Composer) object2;
                Modifier modifier2 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function02 = this.onClick;
                Object remembered2 = composer2.rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = G3.a_2.g(composer2);
                }
                BoxKt.Box(Bridges.clickable(modifier2, (MutableInteractionSource) remembered2, null, true, null, function02), composer2, 0);
                break;
            case 2:
                Composer composer3 = (Composer) object2;
                Modifier modifier3 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function03 = this.onClick;
                Object remembered3 = composer3.rememberedValue();
                if (remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = G3.a_2.g(composer3);
                }
                BoxKt.Box(Bridges.clickable(modifier3, (MutableInteractionSource) remembered3, null, true, null, function03), composer3, 0);
                break;
            case 3:
                Composer composer4 = (Composer) object2;
                Modifier modifier4 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                Function0 function04 = this.onClick;
                Object remembered4 = composer4.rememberedValue();
                if (remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = G3.a_2.g(composer4);
                }
                BoxKt.Box(Bridges.clickable(modifier4, (MutableInteractionSource) remembered4, null, true, null, function04), composer4, 0);
                break;
            case 4:
                Composer composer5 = (Composer) object2;
                Modifier modifier5 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function05 = this.onClick;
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
            case 6:
                Composer composer7 = (Composer) object2;
                Modifier modifier7 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.5f), RectangleShapeKt.getRectangleShape());
                Function0 function07 = this.onClick;
                Object remembered7 = composer7.rememberedValue();
                if (remembered7 == Composer.Companion.getEmpty()) {
                    remembered7 = G3.a_2.g(composer7);
                }
                BoxKt.Box(Bridges.clickable(modifier7, (MutableInteractionSource) remembered7, null, true, null, function07), composer7, 0);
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
            case 8:
                Composer composer9 = (Composer) object2;
                Modifier modifier9 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                Function0 function09 = this.onClick;
                Object remembered9 = composer9.rememberedValue();
                if (remembered9 == Composer.Companion.getEmpty()) {
                    remembered9 = G3.a_2.g(composer9);
                }
                BoxKt.Box(Bridges.clickable(modifier9, (MutableInteractionSource) remembered9, null, true, null, function09), composer9, 0);
                break;
            case 9:
                Composer composer10 = (Composer) object2;
                Modifier modifier10 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                Function0 function010 = this.onClick;
                Object remembered10 = composer10.rememberedValue();
                if (remembered10 == Composer.Companion.getEmpty()) {
                    remembered10 = G3.a_2.g(composer10);
                }
                BoxKt.Box(Bridges.clickable(modifier10, (MutableInteractionSource) remembered10, null, true, null, function010), composer10, 0);
                break;
            // Layout variant: object is the measure scope, object2 the measurable and object3 the
            // constraints.
            case 10:
                // Measures the child with its minimum height raised to the supplied Dp, when that Dp is specified.
                MeasureScope scope = (MeasureScope) object;
                Measurable measurable = (Measurable) object2;
                long constraints = ((Constraints) object3).a;
                // onClick is read here as a Dp supplier, not as a click handler; it runs on every
                // measure pass.
                float DEFAULT_LEFT_SPACING = ((Dp) this.onClick.invoke()).getValue();
                // A NaN Dp means unspecified, so the minimum height falls back to 0; otherwise the
                // Dp is turned into pixels, for example 48 dp at density 2 gives 96 px.
                int heightPx = q1.b.f(constraints, Float.compare(DEFAULT_LEFT_SPACING, Float.NaN) != 0 ? Bridges.roundToPx(scope, DEFAULT_LEFT_SPACING) : 0);
                // Only the minimum height is replaced; the other constraint bounds are kept as
                // they are.
                Placeable placeable = measurable.d(Constraints.a(constraints, 0, 0, heightPx, 0, 11));
                int i = placeable.getWidth();
                int i2 = placeable.getHeight();
                J.u_2 placement = new J.u_2(placeable, 9);
                // The layout takes exactly the child's measured size, with no extra alignment
                // lines.
                return scope.layout(i, i2, MapsKt.emptyMap(), placement);
            default:
                Composer composer11 = (Composer) object2;
                Modifier modifier11 = Bridges.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), Bridges.copy(Bridges.ColorBlack, 0.3f), RectangleShapeKt.getRectangleShape());
                Function0 function011 = this.onClick;
                Object remembered11 = composer11.rememberedValue();
                if (remembered11 == Composer.Companion.getEmpty()) {
                    remembered11 = G3.a_2.g(composer11);
                }
                BoxKt.Box(Bridges.clickable(modifier11, (MutableInteractionSource) remembered11, null, true, null, function011), composer11, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
