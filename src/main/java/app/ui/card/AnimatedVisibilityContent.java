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
            case 8:
                j0.r_2 composer9 = (j0.r_2) object2;
                v0.p_2 modifier9 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function09 = this.onClick;
                Object remembered9 = composer9.O();
                if (remembered9 == j0.m.a) {
                    remembered9 = G3.a_2.g(composer9);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier9, (H.k_2) remembered9, null, false, null, function09, 28), composer9, 0);
                break;
            case 9:
                j0.r_2 composer10 = (j0.r_2) object2;
                v0.p_2 modifier10 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function010 = this.onClick;
                Object remembered10 = composer10.O();
                if (remembered10 == j0.m.a) {
                    remembered10 = G3.a_2.g(composer10);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier10, (H.k_2) remembered10, null, false, null, function010, 28), composer10, 0);
                break;
            // Layout variant: object is the measure scope, object2 the measurable and object3 the
            // constraints.
            case 10:
                // Measures the child with its minimum height raised to the supplied Dp, when that Dp is specified.
                R0.Q_2 scope = (R0.Q_2) object;
                R0.N_2 measurable = (R0.N_2) object2;
                long constraints = ((q1.a_2) object3).a;
                // onClick is read here as a Dp supplier, not as a click handler; it runs on every
                // measure pass.
                float DEFAULT_LEFT_SPACING = ((q1.f_2) this.onClick.a()).y;
                // A NaN Dp means unspecified, so the minimum height falls back to 0; otherwise the
                // Dp is turned into pixels, for example 48 dp at density 2 gives 96 px.
                int heightPx = q1.b.f(constraints, !q1.f_2.b(DEFAULT_LEFT_SPACING, Float.NaN) ? scope.L(DEFAULT_LEFT_SPACING) : 0);
                // Only the minimum height is replaced; the other constraint bounds are kept as
                // they are.
                R0.Z_2 placeable = measurable.d(q1.a_2.a(constraints, 0, 0, heightPx, 0, 11));
                int i = placeable.y_3;
                int i2 = placeable.z;
                J.u_2 placement = new J.u_2(placeable, 9);
                // The layout takes exactly the child's measured size, with no extra alignment
                // lines.
                return scope.e0(i, i2, lc.u_2.y, placement);
            default:
                j0.r_2 composer11 = (j0.r_2) object2;
                v0.p_2 modifier11 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c, C0.t.c(C0.t.b, 0.3f), C0.K_2.a);
                xc.a_2 function011 = this.onClick;
                Object remembered11 = composer11.O();
                if (remembered11 == j0.m.a) {
                    remembered11 = G3.a_2.g(composer11);
                }
                J.l_2.a(androidx.compose.foundation.a_2.b(modifier11, (H.k_2) remembered11, null, false, null, function011, 28), composer11, 0);
                break;
        }
        return kc.q_2.a;
    }
}
