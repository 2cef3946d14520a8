/*
 * Draws the decoration around the inner text field. It first works out whether innerTextField
 * changed. It then passes the current text, the captured flags and slots, and a container slot
 * built from Z0_2 to W0.a.b.
 */
package app.animation5;

public final class ContentSlotLambda implements xc.o_2 {
    public final j1.v_2 value;
    public final boolean enabled;
    public final boolean singleLine;
    public final j1.D_2 visualTransformation;
    public final H.k_2 interactionSource;
    public final boolean isError;
    public final r0.b label;
    public final r0.b placeholder;
    public final r0.b trailingIcon;
    public final C1_2 colors;
    public final C0.N_2 shape;

    public ContentSlotLambda(j1.v_2 value, boolean enabled, boolean singleLine, j1.D_2 visualTransformation, H.k_2 interactionSource, boolean isError, r0.b label, r0.b placeholder, r0.b trailingIcon, C1_2 colors, C0.N_2 shape) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        xc.n_2 innerTextField = (xc.n_2) obj;
        j0.r_2 composer = (j0.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        // The composer is asked only when neither bit of 6 is set: it records 4 if innerTextField
        // differs from the last call and 2 if it does not.
        if ((changed & 6) == 0) {
            changed |= composer.h(innerTextField) ? 4 : 2;
        }
        // Skips through composer.U when the bits under 0x13 equal exactly 18.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            W0 defaults = W0.a;
            // The text is read from value on each pass, so the decoration follows the field's
            // current contents.
            String text = this.value.a.z_3;
            r0.b container = r0.g_2.e(1409265477, new Z0_2(this.enabled, this.isError, this.interactionSource, this.colors, this.shape), composer);
            // Shifting by 3 and masking with 0x70 moves the innerTextField change bits into the
            // position for the second argument. For example, 4 becomes 32.
            defaults.b(text, innerTextField, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, this.placeholder, this.trailingIcon, this.colors, null, container, composer, changed << 3 & 0x70);
        } else {
            composer.U();
        }
        return kc.q_2.a;
    }
}
