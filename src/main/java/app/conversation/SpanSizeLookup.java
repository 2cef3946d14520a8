package app.conversation;

import C9.a_2;

/**
 * Grid span lookup for the details list. Media rows fill one cell, and every other row takes
 * defaultSpan, normally the full width.
 */
public final class SpanSizeLookup extends a_2 {
    public final DetailsController owner;
    public final int defaultSpan;

    public SpanSizeLookup(DetailsController controller, int i) {
        super(2);
        this.owner = controller;
        this.defaultSpan = i;
    }

    @Override
    public final int m(int i) {
        // Media items take a single span
        if (this.owner.getAdapter().getItemViewType(i) == 2) {
            return 1;
        }
        return this.defaultSpan;
    }
}
