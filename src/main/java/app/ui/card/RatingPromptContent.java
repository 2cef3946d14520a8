package app.ui.card;

import com.google.android.gms.internal.measurement.j1_2;

import g0.H1_2;
import g0.r1_2;

/**
 * Composable body for a rating prompt card: a padded column with a title, a subtitle, and a row
 * holding one button that runs onClick.
 */
public final class RatingPromptContent implements xc.n_2 {
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final long tint;
    public final xc.a_2 onClick;

    public RatingPromptContent(long titleColor, String subtitle, long subtitleColor, long tint, xc.a_2 onClick) {
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object o, Object o1) {
        j0.r_2 composer = (j0.r_2) o;
        int changed = (Integer) o1;
        // Bit 0 of changed forces a run; when bits 0 and 1 read as 2 the inputs are unchanged and
        // the whole body is skipped via U().
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            v0.m companion = v0.m.a;
            v0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            float spacing = 20;
            v0.p_2 paddedModifier = androidx.compose.foundation.layout.b.f(fillModifier, spacing);
            J.r_2 columnPolicy = J.p_2.a(J.i_2.c, v0.c_2.K, composer, 0);
            // The composite key hash is captured before the node is emitted so it can be stored on
            // the new or reused node below.
            int keyHash = Long.hashCode(composer.T);
            j0.l0_2 localMap = composer.l();
            v0.p_2 columnModifier = v0.a_2.c(composer, paddedModifier);
            T0.f_2.h.getClass();
            T0.z_2 nodeFactory = T0.e_2.b;
            // Emit the column layout node
            composer.c0();
            // S is true while inserting: a fresh node is created from the factory; otherwise the
            // existing node is reused and only its setters are rerun.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            T0.d_2 setMeasurePolicy = T0.e_2.e;
            j0.b.w(composer, columnPolicy, setMeasurePolicy);
            T0.d_2 setLocalMap = T0.e_2.d;
            j0.b.w(composer, localMap, setLocalMap);
            T0.d_2 setKeyHash = T0.e_2.f;
            // The key hash is written only on insert or when the slot value differs, so an
            // unchanged recomposition avoids the setter call.
            if (composer.S || !yc.k_2.a(composer.O(), keyHash)) {
                G3.a_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            T0.d_2 setModifier = T0.e_2.c;
            j0.b.w(composer, columnModifier, setModifier);
            String title = j1_2.E(2131951818, composer);
            long titleSize = com.google.android.gms.internal.consent_sdk.i_2.s(18);
            i1.k_2 titleWeight = i1.k_2.D;
            // The title text is read from a string resource at 18sp in the fixed weight, in
            // titleColor.
            H1_2.b(title, null, titleColor, titleSize, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The 12dp gap between title and subtitle; the same 20dp spacing value pads the column
            // and separates the subtitle from the button row.
            J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(companion, 12));
            long subtitleSize = com.google.android.gms.internal.consent_sdk.i_2.s(15);
            long subtitleLineHeight = com.google.android.gms.internal.consent_sdk.i_2.s(20);
            H1_2.b(subtitle, null, subtitleColor, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074);
            J.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(companion, spacing));
            v0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            // The row uses its own measure policy but the same node factory and setters as the
            // column, so the emit sequence below mirrors the column's.
            J.L_2 rowPolicy = J.J_2.a(J.i_2.b, v0.c_2.I, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            j0.l0_2 rowLocalMap = composer.l();
            v0.p_2 rowMaterialized = v0.a_2.c(composer, rowModifier);
            // Emit the row layout node holding the button
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            j0.b.w(composer, rowPolicy, setMeasurePolicy);
            j0.b.w(composer, rowLocalMap, setLocalMap);
            if (composer.S || !yc.k_2.a(composer.O(), rowKeyHash)) {
                G3.a_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            j0.b.w(composer, rowMaterialized, setModifier);
            J.E_2 buttonPadding = g0.e_2.a;
            g0.d_2 buttonColors = g0.e_2.a(tint, 0L, composer, 14);
            Q.d_2 buttonShape = Q.e_2.a(18);
            r0.b buttonContent = DialogsKt.buttonContent;
            // The button has an 18dp rounded shape, with tint as its container color; its label
            // comes from the shared buttonContent lambda.
            r1_2.a(onClick, null, false, buttonShape, buttonColors, null, null, buttonContent, composer, 805306368, 486);
            // Two ends close the row first and then the column; dropping one leaves the group
            // stack unbalanced.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
