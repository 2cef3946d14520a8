/*
 * Stores the arguments of one text call so that a two-argument callback can issue it again. g
 * casts its first argument to the composer, passes every stored value to
 * TextFieldComposables.text, and returns kc.q_2.a.
 */
package R;

public final class ChipRowAction implements xc.n_2 {
    public final String text;
    public final v0.p_2 modifier;
    public final e1.M_2 textStyle;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public ChipRowAction(String text, v0.p_2 modifier, e1.M_2 textStyle, int overflow, boolean softWrap, int maxLines,
            int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object o, Object o1) {
        j0.r_2 composer = (j0.r_2) o;
        // The low bit is set in the stored changed flags before j0.b.z is applied, while defaults
        // passes through unchanged.
        int updatedChanged = j0.b.z(changed | 1);
        TextFieldComposables.text(text, modifier, textStyle, overflow, softWrap, maxLines, minLines, composer,
                updatedChanged, defaults);
        return kc.q_2.a;
    }
}
