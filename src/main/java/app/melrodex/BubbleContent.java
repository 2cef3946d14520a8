package app.melrodex;

import colorchoose.ColorChooseAdapter;

import com.google.android.gms.internal.consent_sdk.n2_2;

import j0.r_2;

import java.util.List;

import kc.q_2;

import screens.BubbleChatBinding;

import app.theme.ThemeColors;

import v0.p_2;

import xc.n_2;

/**
 * Holds every argument so the content can be composed again later with the same values.
 */
public final class BubbleContent implements n_2 {

    public final BubbleChatBinding binding;
    public final xc.a_2 onBack;
    public final xc.a_2 onStyleChange;
    public final xc.k_2 onChange;
    public final xc.a_2 onReset;
    public final List bubbleStyles;
    public final Integer color;
    public final p_2 colorPicker;
    public final ThemeColors gradientRenderer;
    public final ColorChooseAdapter colorAdapter;
    public final boolean upgraded;

    /**
     * changedFlags is accepted but never stored; g computes its own flags.
     */
    public BubbleContent(BubbleChatBinding binding, xc.a_2 onBack, p_2 colorPicker, ThemeColors themeColors, boolean upgraded, ColorChooseAdapter colorAdapter, List list, xc.a_2 onStyleChange, Integer color, xc.k_2 onChange, xc.a_2 onReset, int changedFlags) {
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
    public final Object g(Object obj, Object obj2) {
        r_2 composer = (r_2) obj;
        ((Integer) obj2).getClass();
        // Forces the changed flags to 1 whatever the caller passed in.
        int changed = j0.b.z(1);
        n2_2.b(this.binding, this.onBack, this.colorPicker, this.gradientRenderer, this.upgraded, this.colorAdapter, this.bubbleStyles, this.onStyleChange, this.color, this.onChange, this.onReset, composer, changed);
        return q_2.a;
    }
}
