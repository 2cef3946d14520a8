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
            case 0:
                J.M_2 rowScope = (J.M_2) scope;
                j0.r_2 composer = (j0.r_2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                yc.k_2.o(rowScope, "$this$Button");
                // The low flag bit and the "0x11 != 16" test let the composer skip this body when
                // the arguments are unchanged; otherwise U() skips the group.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // The trailing integers are change and default masks for the many optional
                    // text arguments; they must stay in step with the parameters passed.
                    H1_2.b(this.label, null, 0L, com.google.android.gms.internal.consent_sdk.i_2.s(15), i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.U();
                }
                return kc.q_2.a;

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
