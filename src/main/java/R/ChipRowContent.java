/*
 * Captures every argument of a textField call so that a two-argument callback can issue it again
 * with a composer. When g runs, it casts its first argument to the composer and refreshes both
 * flag words. It then calls TextFieldComposables.textField with the stored values in the same
 * order and returns kc.q_2.a; the second argument is not used.
 */
package R;

public final class ChipRowContent implements xc.n_2 {
    public final j1.v_2 value;
    public final xc.k_2 onValueChange;
    public final v0.p_2 modifier;
    public final e1.M_2 textStyle;
    public final j1.D_2 transformation;
    public final xc.k_2 callback;
    public final H.k_2 source;
    public final C0.P_2 paint;
    public final boolean multiLine;
    public final int maxLines;
    public final int minLines;
    public final j1.j_2 options;
    public final InputActions inputActions;
    public final boolean enabled;
    public final r0.b content;
    /**
     * changed and changedExtra are the two flag words that textField takes as its last arguments.
     */
    public final int changed;
    public final int changedExtra;

    public ChipRowContent(j1.v_2 value, xc.k_2 onValueChange, v0.p_2 modifier, e1.M_2 textStyle,
            j1.D_2 transformation, xc.k_2 callback, H.k_2 source, C0.P_2 paint, boolean multiLine, int maxLines,
            int minLines, j1.j_2 options, InputActions inputActions, boolean enabled, r0.b content, int changed,
            int changedExtra) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.transformation = transformation;
        this.callback = callback;
        this.source = source;
        this.paint = paint;
        this.multiLine = multiLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.options = options;
        this.inputActions = inputActions;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        j0.r_2 composer = (j0.r_2) o1;
        // changed gets its low bit set before j0.b.z, while changedExtra goes through j0.b.z as
        // stored. Both results are used only for this call; the fields keep their constructed
        // values.
        int updatedChanged = j0.b.z(changed | 1);
        int updatedChangedExtra = j0.b.z(changedExtra);
        TextFieldComposables.textField(value, onValueChange, modifier, textStyle, transformation, callback, source,
                paint, multiLine, maxLines, minLines, options, inputActions, enabled, content, composer,
                updatedChanged, updatedChangedExtra);
        return kc.q_2.a;
    }
}
