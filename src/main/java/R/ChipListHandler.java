/*
 * Bundles a text field's state, selection helpers, edit history and an update callback, and turns
 * a list of edit commands into a new field value. submitChips runs the commands through the
 * state's processor and hands the result to the ValueUpdater.
 */
package R;

import com.google.android.gms.internal.ads.Z5_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChipListHandler {
    public final FieldState state;
    public final c0.d0 selectionManager;
    public final j1.v_2 value;
    public final boolean editable;
    public final boolean singleLine;
    public final c0.i0_2 preparedSelection;
    public final j1.p_2 offsetMapping;
    public final EditHistory editHistory;
    public final SelectionStateHolder selectionState;
    public final KeyBindings keyBindings;
    public final ValueUpdater valueUpdater;
    public final int mode;

    public ChipListHandler(FieldState state, c0.d0 selectionManager, j1.v_2 value, boolean editable,
            boolean singleLine, c0.i0_2 preparedSelection, j1.p_2 offsetMapping, EditHistory editHistory,
            SelectionStateHolder selectionState, ValueUpdater valueUpdater, int mode) {
        // Key bindings are not a constructor argument; every instance takes the shared default
        // from TextFieldComposables.
        KeyBindings bindings = TextFieldComposables.defaultKeyBindings;
        this.state = state;
        this.selectionManager = selectionManager;
        this.value = value;
        this.editable = editable;
        this.singleLine = singleLine;
        this.preparedSelection = preparedSelection;
        this.offsetMapping = offsetMapping;
        this.editHistory = editHistory;
        this.selectionState = selectionState;
        keyBindings = bindings;
        this.valueUpdater = valueUpdater;
        this.mode = mode;
    }

    public final void submitChips(List list) {
        Z5_2 processor = state.processor;
        ArrayList commands = lc.m.w0((Collection) list);
        // The result of lc.m.w0 is an ArrayList, so a j1.h_2 can be inserted at index 0, ahead of
        // every caller command. An empty input list still sends that one command to the processor.
        commands.add(0, new j1.h_2());
        j1.v_2 newValue = processor.a(commands);
        valueUpdater.update(newValue);
    }
}
