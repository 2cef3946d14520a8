/*
 * Captures every argument of one call to n2_2.b and repeats that call whenever it is invoked with
 * a Composer, so the same content can be composed again later. The captured values never change
 * after construction; only the Composer differs between calls.
 */
package app.melrodex;

import colorchoose.ColorChooseAdapter;

import com.google.android.gms.internal.consent_sdk.n2_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

import screens.BubbleChatBinding;

import app.theme.ThemeColors;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BubbleContent implements Function2 {

    /**
     * The fields are passed to n2_2.b in the same order as the parameters. Note that colorPicker
     * holds a Modifier and gradientRenderer holds ThemeColors, and BubbleStyleLambda makes the
     * same call with null in the Modifier position.
     */
    public final BubbleChatBinding binding;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onStyleChange;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onReset;
    public final List bubbleStyles;
    public final Integer color;
    public final Modifier colorPicker;
    public final ThemeColors gradientRenderer;
    public final ColorChooseAdapter colorAdapter;
    public final boolean upgraded;

    public BubbleContent(BubbleChatBinding binding, kotlin.jvm.functions.Function0 onBack, Modifier colorPicker, ThemeColors themeColors, boolean upgraded, ColorChooseAdapter colorAdapter, List list, kotlin.jvm.functions.Function0 onStyleChange, Integer color, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onReset, int changedFlags) {
        this.binding = binding;
        this.onBack = onBack;
        this.colorPicker = colorPicker;
        this.gradientRenderer = themeColors;
        this.upgraded = upgraded;
        this.colorAdapter = colorAdapter;
        this.bubbleStyles = list;
        this.onStyleChange = onStyleChange;
        this.color = color;
        this.onChange = onChange;
        this.onReset = onReset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags always come from updateChangedFlags(1), whatever arrived in obj2, so every
        // repeat of the call uses the same flags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        n2_2.b(this.binding, this.onBack, this.colorPicker, this.gradientRenderer, this.upgraded, this.colorAdapter, this.bubbleStyles, this.onStyleChange, this.color, this.onChange, this.onReset, composer, changed);
        return Unit.INSTANCE;
    }
}
