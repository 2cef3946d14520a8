package app.theme3;

import app.dispatch2.ViewActionHandler;

import com.google.android.gms.internal.measurement.o1_2;

import g0.Q0_2;

import j0.T_2;
import j0.m;
import j0.r_2;

import kc.q_2;

import r0.g_2;

import state.StateLambda;

import theme.BackgroundPresenter;

import xc.n_2;

import yc.k_2;

/**
 * One callback type serves two composable bodies, chosen by kind: 0 is the outer themed wrapper
 * and 1 is the settings content.
 */
public final class ThemeContentLambda implements n_2 {
    public final ThemeSettingsFragment fragment;
    public final int kind;

    public ThemeContentLambda(ThemeSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Wraps the settings content (kind 1) in the themed container
                r_2 composer = (r_2) object;
                int changed = (Integer) object2;
                // When the low bit is clear and the bits equal 2, nothing has changed and the
                // composer is told to skip this group instead of recomposing.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The wrapper builds a new kind 1 instance around the same fragment, so both
                    // bodies always read the same fragment's state.
                    Q0_2.b(null, null, null, g_2.e(804419368, new ThemeContentLambda(this.fragment, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return q_2.a;
            }
            default: {
                r_2 composer = (r_2) object;
                int changed = (Integer) object2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    ThemeSettingsFragment fragment = this.fragment;
                    BackgroundPresenter colors = fragment.colors;
                    // A null colors field ends here with an exception raised by the helper; the
                    // throw only marks that control never continues.
                    if (colors == null) {
                        k_2.M("colors");
                        throw null;
                    }
                    // Callbacks are remembered and only rebuilt when the fragment changes
                    boolean fragmentChanged = composer.h(fragment);
                    Object actionCallback = composer.O();
                    T_2 empty = m.a;
                    // The remembered slot value equals the empty marker on first composition, so a
                    // handler is created then and after any fragment change.
                    if (fragmentChanged || actionCallback == empty) {
                        actionCallback = new ViewActionHandler(fragment, 24);
                        composer.j0(actionCallback);
                    }
                    xc.k_2 function1 = (xc.k_2) actionCallback;
                    // Each remembered callback has its own slot, so the fragment check runs again
                    // before the second one is read.
                    boolean fragmentChangedAgain = composer.h(fragment);
                    Object stateCallback = composer.O();
                    if (fragmentChangedAgain || stateCallback == empty) {
                        stateCallback = new StateLambda(fragment, 23);
                        composer.j0(stateCallback);
                    }
                    o1_2.a(function1, (xc.a_2) stateCallback, null, colors, composer, 6);
                } else {
                    composer.U();
                }
                return q_2.a;
            }
        }
    }
}
