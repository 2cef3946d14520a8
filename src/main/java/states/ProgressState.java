/*
 * A value state whose equals, hashCode and toString cover all three fields.
 */
package states;

import sync.SyncState;

/** Work is running: progress of max steps done, or no known count when indeterminate. */
public final class ProgressState extends SyncState {
    public final int max;
    public final int progress;
    public final boolean indeterminate;

    public ProgressState(int max, int progress, boolean indeterminate) {
        this.max = max;
        this.progress = progress;
        this.indeterminate = indeterminate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        ProgressState state = (ProgressState) other;
        return max == state.max && progress == state.progress && indeterminate == state.indeterminate;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order, e.g. max 10, progress 3 and indeterminate true give
        // (10*31+3)*31+1 = 9704. Equal states always get equal hashes.
        return (max * 31 + progress) * 31 + (indeterminate ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ProgressState(max=" + max + ", progress=" + progress + ", indeterminate=" + indeterminate + ")";
    }
}
