/*
 * Carries a text field's state from its constructor into a three-argument callback that returns a
 * key-input modifier. On each call the callback reads back a c0.i0_2 and a SelectionStateHolder
 * from the composer, or creates them when none is stored. It bundles these with its own fields
 * into a ChipListHandler. A reference to that handler's process method, which takes a KeyEvent and
 * returns a boolean, is then turned into the returned v0.p_2.
 */
package R;

public final class ChipInputHandler implements xc.o_2 {
    public final FieldState state;
    public final c0.d0 selectionManager;
    public final j1.v_2 value;
    public final boolean editable;
    public final boolean singleLine;
    public final j1.p_2 offsetMapping;
    public final EditHistory editHistory;
    public final ValueUpdater valueUpdater;
    public final int mode;

    public ChipInputHandler(FieldState state, c0.d0 selectionManager, j1.v_2 value, boolean editable,
            boolean singleLine, j1.p_2 offsetMapping, EditHistory editHistory, ValueUpdater valueUpdater, int mode) {
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.offsetMapping = offsetMapping;
        this.editHistory = editHistory;
        this.valueUpdater = valueUpdater;
        this.mode = mode;
    }

    @Override
    public final Object d(Object o, Object o1, Object o2) {
        j0.r_2 composer = (j0.r_2) o1;
        composer.Z(851809892);
        Object rememberedSelection = composer.O();
        j0.T_2 empty = j0.m.a;
        // A new c0.i0_2 is made and passed to composer.j0 only when the value read back equals the
        // marker j0.m.a; any other value is reused as the prepared selection.
        if (rememberedSelection == empty) {
            rememberedSelection = new c0.i0_2();
            composer.j0(rememberedSelection);
        }
        c0.i0_2 preparedSelection = (c0.i0_2) rememberedSelection;
        Object rememberedState = composer.O();
        if (rememberedState == empty) {
            rememberedState = new SelectionStateHolder();
            composer.j0(rememberedState);
        }
        SelectionStateHolder selectionState = (SelectionStateHolder) rememberedState;
        ChipListHandler handler = new ChipListHandler(state, selectionManager, value, editable, singleLine,
                preparedSelection, offsetMapping, editHistory, selectionState, valueUpdater, mode);
        boolean changed = composer.h(handler);
        Object rememberedProcess = composer.O();
        // A new reference is built when composer.h reports the handler as changed or when the read
        // returns the marker. Otherwise the reference read back is reused.
        if (changed || rememberedProcess == empty) {
            Ba.t reference = new Ba.t(1, handler, ChipListHandler.class, "process",
                    "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 15);
            composer.j0(reference);
            rememberedProcess = reference;
        }
        v0.p_2 result = androidx.compose.ui.input.key.a_2.a((xc.k_2) rememberedProcess);
        // composer.p(false) runs after the result is built and before it is returned, pairing with
        // the composer.Z call at the start.
        composer.p(false);
        return result;
    }
}
