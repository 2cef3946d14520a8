/*
 * Works as a state reducer for the MMS size setting: label and value are fixed at construction and
 * applied to each state passed in.
 */
package app.state;

import kotlin.jvm.functions.Function1;

/**
 * A reducer that stores the chosen MMS size limit (value) and its label from labels into a copied
 * SettingGeneralState. An index of -1 (a value that isn't among the choices) keeps the old label.
 */
public final class MmsSizeStateUpdate implements Function1 {
    public final String[] labels;
    public final int index;
    public final int value;

    public MmsSizeStateUpdate(String[] labels, int index, int value) {
        this.labels = labels;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        SettingGeneralState state = (SettingGeneralState) arg;
        // A set mask bit keeps the field: 0x3FFF replaces the label and the id, 0x7FFF only the id.
        String label = index >= 0 ? labels[index] : null;
        int mask = index >= 0 ? 0x3FFF : 0x7FFF;
        return SettingGeneralState.copy(state, false, null, 0, false, null, false, false, false, false, 0, false, label, value, mask);
    }
}
