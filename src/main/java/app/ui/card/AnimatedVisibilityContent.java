package app.ui.card;

public final class AnimatedVisibilityContent implements xc.o_2 {
    public final int index;
    public final xc.a_2 onClick;

    public AnimatedVisibilityContent(xc.a_2 function0, int i) {
        this.index = i;
        this.onClick = function0;
    }

    // Most variants draw a dimmed full-size scrim that consumes clicks and forwards them to onClick.
    @Override // xc.o_2
    public final java.lang.Object d(java.lang.Object object, java.lang.Object object2, java.lang.Object object3) {
        // index picks the variant; every case except 10 draws a full-size black scrim and returns
        // the unit value, while case 10 returns the measure result instead.
        switch (this.index) {
            case 0:
                j0.r_2 composer = (j0.r_2) object2;
                // Black at 0.5 alpha; cases 3, 8, 9 and the default use 0.3 alpha instead.
                v0.p_2 modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function0 = this.onClick;
                // The interaction source is created once and then reused from the slot table, so a
                // stable ripple and press state survive recomposition.
                Object remembered = composer.O();
                if (remembered == j0.m.a) {
                    remembered = G3.a_2.g(composer);
                }
                // The scrim is clickable, so taps behind it never reach content underneath; the 28
                // flags leave the indication, enabled state, label and role at their defaults.
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier, (H.k_2) remembered, null, false, null, function0, 28), composer, 0);
                break;
            case 1:
                j0.r_2 composer2 = (j0.r_2) object2;
                v0.p_2 modifier2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function02 = this.onClick;
                Object remembered2 = composer2.O();
                if (remembered2 == j0.m.a) {
                    remembered2 = G3.a_2.g(composer2);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier2, (H.k_2) remembered2, null, false, null, function02, 28), composer2, 0);
                break;
            case 2:
                j0.r_2 composer3 = (j0.r_2) object2;
                v0.p_2 modifier3 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function03 = this.onClick;
                Object remembered3 = composer3.O();
                if (remembered3 == j0.m.a) {
                    remembered3 = G3.a_2.g(composer3);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier3, (H.k_2) remembered3, null, false, null, function03, 28), composer3, 0);
                break;
            case 3:
                j0.r_2 composer4 = (j0.r_2) object2;
                v0.p_2 modifier4 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function04 = this.onClick;
                Object remembered4 = composer4.O();
                if (remembered4 == j0.m.a) {
                    remembered4 = G3.a_2.g(composer4);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier4, (H.k_2) remembered4, null, false, null, function04, 28), composer4, 0);
                break;
            case 4:
                j0.r_2 composer5 = (j0.r_2) object2;
                v0.p_2 modifier5 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function05 = this.onClick;
                Object remembered5 = composer5.O();
                if (remembered5 == j0.m.a) {
                    remembered5 = G3.a_2.g(composer5);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier5, (H.k_2) remembered5, null, false, null, function05, 28), composer5, 0);
                break;
            case 5:
                j0.r_2 composer6 = (j0.r_2) object2;
                v0.p_2 modifier6 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function06 = this.onClick;
                Object remembered6 = composer6.O();
                if (remembered6 == j0.m.a) {
                    remembered6 = G3.a_2.g(composer6);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier6, (H.k_2) remembered6, null, false, null, function06, 28), composer6, 0);
                break;
            case 6:
                j0.r_2 composer7 = (j0.r_2) object2;
                v0.p_2 modifier7 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function07 = this.onClick;
                Object remembered7 = composer7.O();
                if (remembered7 == j0.m.a) {
                    remembered7 = G3.a_2.g(composer7);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier7, (H.k_2) remembered7, null, false, null, function07, 28), composer7, 0);
                break;
            case 7:
                j0.r_2 composer8 = (j0.r_2) object2;
                v0.p_2 modifier8 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.5f), C0.K_2.a);
                xc.a_2 function08 = this.onClick;
                Object remembered8 = composer8.O();
                if (remembered8 == j0.m.a) {
                    remembered8 = G3.a_2.g(composer8);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier8, (H.k_2) remembered8, null, false, null, function08, 28), composer8, 0);
                break;
        }
        return kc.q_2.a;
    }
}
