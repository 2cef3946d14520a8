package app.ui.card;

import com.google.android.gms.internal.measurement.j1_2;

import g0.H1_2;

import model.Message;

import java.util.Iterator;
import java.util.List;

/**
 * One function object serving several unrelated bodies chosen by variant: button and text-button
 * labels, previous and next message lookups, and two padded measure policies. The variant fixes
 * which argument types d expects, so a mismatched call fails with a ClassCastException.
 */
public final class SwitchingLambda implements xc.o_2 {
    public final int variant;

    public SwitchingLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        // Variants 0 to 4, 7 and 8 draw only a label. The value passed for variant 4 and for
        // variant 8 draws the same label as variant 2, so a change to one of these three labels
        // needs the same change in the other two.
        switch (this.variant) {
            case 0: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$Button");
                // The flag mask 0x11 is compared with 16 and passed to R together with bit 0. When
                // R returns false, the body is not emitted and the else branch calls U.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131951750, composer), null, C0.t.c, 0L, i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 1: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$Button");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131951749, composer), null, C0.t.c, 0L, i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 2: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$Button");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131951753, composer), null, C0.t.c, 0L, i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 3: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$TextButton");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike the filled buttons, which use the fixed color C0.t.c, this label
                    // takes its color from the g0.w_2.a local. The flags differ from the filled
                    // buttons by 384 (1572864 against 1573248).
                    H1_2.b(j1_2.E(2131951751, composer), null, ((g0.v_2) composer.j(g0.w_2.a)).w, 0L, i1.k_2.D, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
            case 4: {
                J.M_2 scope = (J.M_2) obj;
                j0.r_2 composer = (j0.r_2) obj2;
                int changed = (Integer) obj3;
                yc.k_2.o(scope, "$this$Button");
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    H1_2.b(j1_2.E(2131951753, composer), null, C0.t.c, 0L, i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1573248, 0, 262074);
                } else {
                    composer.U();
                }
                return kc.q_2.a;
            }
        }
        return kc.q_2.a;
    }
}
