/*
 * Two helpers, each of which makes a value, stores it with updateRememberedValue in the composer's
 * current slot and returns it. Each call writes a new object into that slot, so calling one again
 * replaces what was remembered.
 */
package sa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import dev.chrisbanes.haze.HazeState;

/**
 * First-composition bodies of the app's remembered states, which the minifier lifted out of the
 * composables: each creates the value and stores it in the composer's current slot.
 */
public final class i_2 {
    private i_2() {
    }

    /** remember { HazeState() }: the blur state that a screen's content and its bars share. */
    public static HazeState b(Composer composer) {
        HazeState state = new HazeState();
        composer.updateRememberedValue(state);
        return state;
    }

    /** remember { mutableIntStateOf(value) }. */
    public static MutableIntState e(int value, Composer composer) {
        // e(3) gives a state holding 3, which the composer keeps for later recompositions.
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
