package app.evberen;

import B4.ViewBindingHolder;

import K9.ThemeColors;

import com.google.android.gms.internal.consent_sdk.n2_2;

import g0.Q0_2;

import j0.m;
import j0.r_2;

import kotlin.Unit;

import r0.ComposableLambdas;

import xc.ComposableFunction2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compose lambda that switches on kind: 0 builds the outer content wrapper, any other value draws
 * the sticker store screen. One class serves both so the outer level can build the inner one with
 * kind 1.
 */
public final class EvbeRenComposable implements ComposableFunction2 {

    public final int kind;

    public final EvbeRenFragment fragment;

    public EvbeRenComposable(EvbeRenFragment evbeRenFragment, int kind) {
        this.kind = kind;
        this.fragment = evbeRenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                r_2 composer = (r_2) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0 and the two low bits of changedFlags tell the composer whether to run this
                // body. When it says skip, U() keeps the previous output.
                if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
                    EvbeRenFragment evbeRenFragment = this.fragment;
                    // The nested lambda with kind 1 becomes the inner content. The key and the
                    // 3072 flags are passed to the composer as they stand.
                    Q0_2.b(null, null, null, ComposableLambdas.e(398320275, new EvbeRenComposable(evbeRenFragment, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                r_2 composer2 = (r_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.R(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    EvbeRenFragment evbeRenFragment2 = this.fragment;
                    ViewBindingHolder binding = evbeRenFragment2.binding;
                    // The binding is set in onCreateView before setContent, so it must not be null
                    // here.
                    Intrinsics.checkNotNull(binding);
                    ThemeColors themeColors = evbeRenFragment2.colors;
                    if (themeColors == null) {
                        Intrinsics.M("colors");
                        throw null;
                    }
                    // A new back action is stored only when the fragment instance changes or
                    // nothing has been stored yet (m.a). Otherwise the stored one is reused on
                    // recompose.
                    boolean fragmentChanged = composer2.h(evbeRenFragment2);
                    Object remembered = composer2.O();
                    if (fragmentChanged || remembered == m.a) {
                        remembered = new EvbeRenDialogAction(evbeRenFragment2, 1);
                        composer2.j0(remembered);
                    }
                    n2_2.c(binding, themeColors, (Function0) remembered, composer2, 0);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
