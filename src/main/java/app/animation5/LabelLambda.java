/*
 * Composes one number as a box holding a Text. The Text's semantics carry a description from
 * d2_2.t, built from selection, number and the flag in clockState.a. The box node is created or
 * reused through the composer. Its measure policy, locals, hash and modifier are then written in
 * that order before the text is emitted inside it.
 */
package app.animation5;

public final class LabelLambda implements xc.n_2 {
    public final int selection;
    public final c_2 clockState;
    public final int number;
    public final long color;

    public LabelLambda(int selection, c_2 clockState, int number, long color) {
        this.selection = selection;
        this.clockState = clockState;
        this.number = number;
        this.color = color;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        j0.r_2 composer = (j0.r_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            boolean flag = this.clockState.a.a;
            String description = d2_2.t(this.selection, this.number, composer, flag);
            v0.h_2 alignment = v0.c_2.C;
            v0.m emptyModifier = v0.m.a;
            R0.O_2 measurePolicy = J.l_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.T);
            j0.l0_2 locals = composer.l();
            v0.p_2 materialized = v0.a_2.c(composer, emptyModifier);
            T0.z_2 factory = T0.e_2.b;
            // Emit the box node that wraps the number text
            composer.c0();
            // When composer.S is set, a new node is built from factory; otherwise m0 is called for
            // the existing node.
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            j0.b.w(composer, measurePolicy, T0.e_2.e);
            j0.b.w(composer, locals, T0.e_2.d);
            T0.d_2 setHash = T0.e_2.f;
            // The hash is written when composer.S is set or when the cached value differs from
            // hashCode.
            if (composer.S || !yc.k_2.a(composer.O(), hashCode)) {
                G3.a_2.p(hashCode, composer, hashCode, setHash);
            }
            j0.b.w(composer, materialized, T0.e_2.c);
            boolean descriptionChanged = composer.f(description);
            Object semantics = composer.O();
            // The semantics object is rebuilt only if the description changed or nothing is cached
            // yet.
            if (descriptionChanged || semantics == j0.m.a) {
                semantics = new L9.f_2(description, 15);
                composer.j0(semantics);
            }
            v0.p_2 textModifier = b1.m.b(emptyModifier, false, (xc.k_2) semantics);
            // The number is formatted by l_2.a with null and 14, and drawn in the captured color.
            H1_2.b(l_2.a(this.number, null, 14), textModifier, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
            // Ends the node started by composer.c0; the two calls must stay paired.
            composer.p(true);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
