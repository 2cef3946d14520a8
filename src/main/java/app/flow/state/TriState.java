/*
 * Three Compose snapshot states. The loading flag starts false, and current and visible both start
 * from the constructor value.
 */
package app.flow.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TriState {
    /**
     * Structural equality means writing an equal value does not invalidate readers.
     */
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState current;
    public final MutableState visible;

    public TriState(Object t) {
        current = SnapshotStateKt.mutableStateOf(t, SnapshotStateKt.structuralEqualityPolicy());
        visible = SnapshotStateKt.mutableStateOf(t, SnapshotStateKt.structuralEqualityPolicy());
    }
}
