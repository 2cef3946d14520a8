package app.ui.card;

import g0.H1_2;

/**
 * Button label content; both modes render the same text at 15 sp, so the mode only keeps the two
 * composable call sites distinct.
 */
public final class ButtonLabel implements xc.o_2 {
    public final int mode;
    public final String label;

    public ButtonLabel(String label, int mode) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            default:
                J.M_2 otherRowScope = (J.M_2) scope;
                j0.r_2 otherComposer = (j0.r_2) composerArg;
                int flags = ((Integer) changedArg).intValue();
                yc.k_2.o(otherRowScope, "$this$Button");
                if (otherComposer.R(flags & 1, (flags & 0x11) != 16)) {
                    H1_2.b(this.label, null, 0L, com.google.android.gms.internal.consent_sdk.i_2.s(15), i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null, otherComposer, 1597440, 0, 262062);
                } else {
                    otherComposer.U();
                }
                return kc.q_2.a;
        }
    }
}
