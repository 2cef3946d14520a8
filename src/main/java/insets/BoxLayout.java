/*
 * Gives hand-written Compose code the scope object and the measure policy of a box, so a
 * composable can emit a box's layout node itself and still place children the way a box does.
 */
package insets;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The box layout's parts for a composable that emits a box by hand. */
public final class BoxLayout {
    /**
     * Never instantiated; the class only holds static members.
     */
    private BoxLayout() {
    }

    /** The scope of a box's content (align, matchParentSize). */
    public static final BoxScope scope = BoxScopeInstance.INSTANCE;

    /** The measure policy of a box that places its children at {@code alignment}. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
