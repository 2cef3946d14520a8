/*
 * A two-argument composable lambda that either emits content built from the stored percent
 * followed by a '%' character, or skips it, depending on the change flags it receives.
 */
package app.ui.card;

import g0.H1_2;

public final class PercentLabel implements xc.n_2 {
    public final int percent;

    public PercentLabel(int i) {
        this.percent = i;
    }

    @Override // xc.n_2
    public final java.lang.Object g(java.lang.Object object, java.lang.Object object2) {
        j0.r_2 composer = (j0.r_2) object;
        // Example: flags 3 give R the arguments (1, true), while flags 2 give (0, false).
        int intValue = (Integer) object2;
        // Skips the text when the composer reports nothing to recompose.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            StringBuilder sb = new StringBuilder();
            H1_2.b(G3.a_2.j(sb, this.percent, '%'), androidx.compose.foundation.layout.b.g(v0.m.a, 8, 4), 0L, com.google.android.gms.internal.consent_sdk.i_2.s(12), i1.k_2.D, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597488, 0, 262060);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
