// Stands in for the haze blur library (dev.chrisbanes.haze): the registry doesn't serve it, so it can't be had.
// This stand-in draws no blur: the source element marks the content to blur and records nothing from it.
package dev.chrisbanes.haze;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/** Marks the content behind the blurred surfaces of a {@link HazeState}; leaves that content as it is. */
public final class HazeSourceElement extends ModifierNodeElement<HazeSourceElement.SourceNode> {
    public final HazeState state;

    public HazeSourceElement(HazeState state) {
        this.state = state;
    }

    @Override
    public SourceNode create() {
        return new SourceNode(state);
    }

    @Override
    public void update(SourceNode node) {
        node.state = state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HazeSourceElement && ((HazeSourceElement) other).state == state;
    }

    /** The node of a source: holds its state and draws the content unchanged. */
    public static final class SourceNode extends Modifier.Node {
        public HazeState state;

        SourceNode(HazeState state) {
            this.state = state;
        }
    }
}
