package app.colorpicker;

import androidx.compose.animation.AnimatedVisibilityScope;

import B.C0_2;


import N.y_2;

import Rb.p_2;

import android.content.res.Configuration;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import app.animation5.B1_2;
import app.animation5.v_2;
import app.animation5.w_2;

import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.Bridges;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

/**
 * Content of an AnimatedVisibility panel in one of three layouts chosen by mode. The content and
 * handler fields are cast according to the mode, so the constructor arguments must match it or the
 * cast throws ClassCastException.
 */
public final class AnimatedPanelContent implements Function3 {

    public final int mode;
    public final K9.i_2 colorSource;
    public final p_2 background;
    public final boolean compact;
    public final Object content;
    public final Object firstHandler;
    public final Object secondHandler;

    public AnimatedPanelContent(K9.i_2 colorSource, p_2 background, boolean compact, Object content, Function0 firstHandler, kc.c_2 secondHandler, int i) {
        this.mode = i;
        this.colorSource = colorSource;
        this.background = background;
        this.compact = compact;
        this.content = content;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object contentValue = this.content;
        Object secondValue = this.secondHandler;
        Object firstValue = this.firstHandler;
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        boolean isCompact = this.compact;
        Modifier.Companion modifierBase = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (this.mode) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                long defaultColor = ((v_2) composer.consume(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                // The single | runs both change checks every time. With || the second check would
                // be skipped whenever the first one already reports a change.
                boolean changed = composer.changed(source) | composer.changed(defaultColor);
                Object cachedColor = composer.rememberedValue();
                // Panel colour: the source colour (or the scheme default) at 40% alpha, remembered
                long panelColor = Bridges.colorValue(changed || cachedColor == empty
                        ? Nc.b.b(Bridges.copy(source != null ? ColorKt.Color(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor);
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                Modifier panelModifier;
                // With a background, the modifier is built by Ac.a_2.E using the panel colour.
                // Without one, the colour fills the shape directly. Each branch uses its own group
                // key, which differs between modes too.
                if (panelBackground != null) {
                    composer.startReplaceGroup(455849590);
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), shape), panelBackground, panelColor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(456422470);
                    composer.endReplaceGroup();
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), shape), panelColor, rectangle);
                }
                long surfaceColor = Bridges.ColorTransparent;
                Object cachedSource = composer.rememberedValue();
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                // The click handler is created once and stored, so recompositions reuse the same
                // instance.
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Bridges.clickable(panelModifier, interactionSource, null, true, null, (Function0) onClick);
                Function0 action = (Function0) firstValue;
                Function1 callback = (Function1) secondValue;
                // In mode 0 the content is the selected Integer. The first handler is a
                // no-argument action and the second takes one argument.
                Integer selected = (Integer) contentValue;
                Bridges.Surface(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1585849426, true, new y_2(selected, action, callback, source, 1)), composer,
                        12583296, 120);
                return unit;
            }
            case 1: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                float topInset = J.c_2.b(J.b.e(composer).f, composer).d();
                // In mode 1 the content is a Configuration, as the second constructor sets it.
                float screenHeight = ((Configuration) contentValue).screenHeightDp;
                // Maximum panel height: the room left on screen, but not below a minimum
                float maxHeight;
                if (isCompact) {
                    // Example: a 640 dp screen with insets of 24 top and 48 bottom gives 640 − 24
                    // − 48 − 24 = 544 dp, which is then combined with 200. The non-compact case
                    // subtracts 32 and uses 300.
                    maxHeight = ((Dp) M4.a_2.b(Bridges.dp(screenHeight - topInset - bottomInset - 24), Bridges.dp(200))).getValue();
                } else {
                    maxHeight = ((Dp) M4.a_2.b(Bridges.dp(screenHeight - topInset - bottomInset - 32), Bridges.dp(300))).getValue();
                }
                long defaultColor = ((v_2) composer.consume(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                boolean changed = composer.changed(source) | composer.changed(defaultColor);
                Object cachedColor = composer.rememberedValue();
                long panelColor = Bridges.colorValue(changed || cachedColor == empty
                        ? Nc.b.b(Bridges.copy(source != null ? ColorKt.Color(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor);
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                Modifier panelModifier;
                if (panelBackground != null) {
                    composer.startReplaceGroup(217249920);
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    // Only mode 1 applies the maxHeight constraint on top of the shared padding.
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.heightIn(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), Float.NaN, maxHeight), shape),
                            panelBackground, panelColor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(217875376);
                    composer.endReplaceGroup();
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.heightIn(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), Float.NaN, maxHeight), shape),
                            panelColor, rectangle);
                }
                long surfaceColor = Bridges.ColorTransparent;
                Object cachedSource = composer.rememberedValue();
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Bridges.clickable(panelModifier, interactionSource, null, true, null, (Function0) onClick);
                // In mode 1 the first handler is a gb.b item and the second is a String, matching
                // the second constructor.
                gb.b item = (gb.b) firstValue;
                String text = (String) secondValue;
                Bridges.Surface(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, -559840077, true, new F.G_2(item, text, source, 5)), composer, 12583296,
                        120);
                return unit;
            }
            default: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                float bottomInset = J.c_2.b(J.b.e(composer).e, composer).c();
                long defaultColor = ((v_2) composer.consume(w_2.a)).p;
                K9.i_2 source = this.colorSource;
                boolean changed = composer.changed(source) | composer.changed(defaultColor);
                Object cachedColor = composer.rememberedValue();
                long panelColor = Bridges.colorValue(changed || cachedColor == empty
                        ? Nc.b.b(Bridges.copy(source != null ? ColorKt.Color(source.f(null)) : defaultColor, 0.4F), composer)
                        : cachedColor);
                Q.d_2 shape = Q.e_2.a(22);
                float panelWidth = android.support.v4.media.session.g_2.I(composer);
                p_2 panelBackground = this.background;
                Modifier panelModifier;
                if (panelBackground != null) {
                    composer.startReplaceGroup(1557682840);
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Ac.a_2.E(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), shape), panelBackground, panelColor, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1558255720);
                    composer.endReplaceGroup();
                    Modifier sized = SizeKt.fillMaxWidth(Bridges.widthIn(modifierBase, Float.NaN,
                            panelWidth), 1.0F);
                    float padding = 16;
                    panelModifier = Bridges.background(com.google.android.gms.internal.measurement.w_2.h(Bridges.padding(Bridges.padding(sized,
                            padding, 0.0F), 0.0F, isCompact ? (float) 12 : 0, 0.0F, isCompact ? 12 : bottomInset + padding), shape), panelColor, rectangle);
                }
                long surfaceColor = Bridges.ColorTransparent;
                Object cachedSource = composer.rememberedValue();
                H.k_2 interactionSource = (H.k_2) (cachedSource == empty ? G3.a_2.g(composer) : cachedSource);
                Object onClick = composer.rememberedValue();
                if (onClick == empty) {
                    onClick = new C0_2(7);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Bridges.clickable(panelModifier, interactionSource, null, true, null, (Function0) onClick);
                Function0 firstAction = (Function0) firstValue;
                Function0 secondAction = (Function0) secondValue;
                // In the default mode the content is a ThemeEntity and both handlers are
                // no-argument actions.
                ThemeEntity entity = (ThemeEntity) contentValue;
                Bridges.Surface(clickable, shape, surfaceColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda(composer, -601008592, true, new y_2(source, entity, firstAction, secondAction, 7)), composer,
                        12583296, 120);
                return unit;
            }
        }
    }

    /**
     * This constructor always creates mode 1. Its argument order differs from the general
     * constructor.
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
