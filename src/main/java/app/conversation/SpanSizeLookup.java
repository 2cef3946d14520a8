/*
 * Sizes grid cells from the adapter's view type: media rows get one span, and every other row gets
 * defaultSpan.
 */
package app.conversation;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DetailsController owner;
    public final int defaultSpan;

    public SpanSizeLookup(DetailsController controller, int i) {
        super();
        this.owner = controller;
        this.defaultSpan = i;
    }

    @Override
    public final int getSpanSize(int i) {
        // Media items take a single span
        if (this.owner.getAdapter().getItemViewType(i) == 2) {
            return 1;
        }
        // For example, defaultSpan 3 makes recipient and settings rows three spans wide.
        return this.defaultSpan;
    }
}
