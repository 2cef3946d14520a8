/*
 * Zero-argument factory that builds a new ProgressState from the stored bounds on every call.
 */
package app.animation5;

import kotlin.jvm.functions.Function0;

public final class ScrollStateFactory implements Function0 {

    public final int minLines;

    public final int maxLines;

    public ScrollStateFactory(int minLines, int maxLines) {
        super();
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke() {
        int max = this.maxLines;
        int min = this.minLines;
        // Arguments go min first, then max, then true, so bounds (2, 5) give ProgressState(2, 5,
        // true).
        return new ProgressState(min, max, true);
    }
}
