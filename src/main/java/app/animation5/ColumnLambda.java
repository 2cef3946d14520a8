/*
 * Composes a text field. It builds the field modifier from the caller's modifier, label spacing
 * and error semantics, and picks a cursor brush by error state. It wraps a ContentSlotLambda as
 * the decoration box and then hands every captured setting to R.j_2.a. ContentSlotLambda receives
 * the same value, flags, colors and shape, so the field and its decoration are configured from the
 * same values.
 */
package app.animation5;

public final class ColumnLambda implements xc.n_2 {
    public final v0.p_2 modifier;
    public final r0.b label;
    public final boolean isError;
    public final C1_2 colors;
    public final j1.v_2 value;
    public final xc.k_2 onValueChange;
    public final boolean enabled;
    public final e1.M_2 textStyle;
    public final R.U_2 keyboardOptions;
    public final R.T_2 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final j1.D_2 visualTransformation;
    public final H.k_2 interactionSource;
    public final r0.b placeholder;
    public final r0.b trailingIcon;
    public final C0.N_2 shape;

    public ColumnLambda(v0.p_2 modifier, r0.b label, boolean isError, C1_2 colors, j1.v_2 value, xc.k_2 onValueChange, boolean enabled, e1.M_2 textStyle, R.U_2 keyboardOptions, R.T_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, j1.D_2 visualTransformation, H.k_2 interactionSource, r0.b placeholder, r0.b trailingIcon, C0.N_2 shape) {
        this.modifier = modifier;
        this.label = label;
        this.isError = isError;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        j0.r_2 composer = (j0.r_2) obj;
        int changed = ((Number) obj2).intValue();
        // The body runs only when composer.R allows it. The second argument is false when the low
        // two bits of changed equal 2. Otherwise composer.U is called and nothing is emitted.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            r0.b label = this.label;
            // Starts as the empty modifier v0.m.a, so with no label the field gets neither label
            // spacing nor label semantics.
            v0.p_2 labelModifier = v0.m.a;
            if (label != null) {
                // Each branch opens and closes its own group with a distinct key, so the labelled
                // and unlabelled cases have different group structures in the composer.
                composer.Z(-1901539802);
                // The semantics object is cached in the composer. It is created once, when the
                // slot holds the j0.m.a marker, and reused after that.
                Object semantics = composer.O();
                if (semantics == j0.m.a) {
                    semantics = new e1.x_2(29);
                    composer.j0(semantics);
                }
                // Leave room above the field for the label
                labelModifier = androidx.compose.foundation.layout.b.j(b1.m.b(labelModifier, true, (xc.k_2) semantics), 0.0F, app.work.T_2.d(composer), 0.0F, 0.0F,
                        13);
                composer.p(false);
            } else {
                composer.Z(-1901156115);
                composer.p(false);
            }
            // The caller's modifier comes first and the label modifier is chained after it.
            v0.p_2 combined = this.modifier.d(labelModifier);
            // Looked up by resource id through the composer on every pass, so the error semantics
            // carry the current text.
            String errorDescription = h0.z_2.k(2131951862, composer);
            float padding = app.work.T_2.a;
            // The error semantics are added only when isError is set. Either way, the result then
            // goes through layout.c_2.a with W0.c and W0.b_2.
            v0.p_2 fieldModifier = androidx.compose.foundation.layout.c_2.a(this.isError ? b1.m.b(combined, false, new L9.f_2(errorDescription, 17)) : combined, W0.c,
                    W0.b_2);
            // In the error state the cursor uses colors.j; otherwise it uses colors.i.
            long cursorColor = this.isError ? this.colors.j : this.colors.i;
            C0.P_2 cursorBrush = new C0.P_2(cursorColor);
            // The decoration box is built under key 674541106 from a ContentSlotLambda holding the
            // field's value, flags, label, placeholder, trailing icon, colors and shape.
            r0.b decorationBox = r0.g_2.e(674541106, new ContentSlotLambda(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.trailingIcon, this.colors, this.shape), composer);
            // null is passed in the slot between visualTransformation and interactionSource, and
            // the final argument is 0.
            R.j_2.a(this.value, this.onValueChange, fieldModifier, this.enabled, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.interactionSource, cursorBrush, decorationBox, composer, 0);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
