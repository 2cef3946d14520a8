/*
 * Turns a pager's scroll position into calls on two abstract hooks for a page indicator animation.
 * onPageScrolled works out the page pair being crossed and the fraction between them, passes them
 * to updateProgress, reports dots skipped since the last pair through onDotSelected, then
 * remembers the new pair. Subclasses supply getPageCount and both hooks; toString gives the simple
 * class name only when kind is 2.
 */
package ui.dots;



import java.util.Iterator;


import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;



import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Reflection;

public abstract class DotAnimation {
    // 2 makes toString report the simple class name.
    public int kind;
    public int currentPosition;
    public int targetPosition;

    public DotAnimation(int currentPosition, int targetPosition, int kind, byte marker) {
        this.kind = kind;
        this.currentPosition = currentPosition;
        this.targetPosition = targetPosition;
    }

    /**
     * A currentPosition of -1 marks that no pair has been seen yet, so the first scroll reports no
     * skipped dots.
     */
    public DotAnimation() {
        this.kind = 0;
        this.currentPosition = -1;
        this.targetPosition = -1;
    }

    // Bit 1 and bit 2 of defaultsMask reset the matching position to 0.
    public DotAnimation(int currentPosition, int targetPosition, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : currentPosition, (defaultsMask & 2) != 0 ? 0 : targetPosition, 2, (byte) 0);
    }


    public abstract int getPageCount();

    public void onPageScrolled(int position, float offset) {
        float progress = (float) position + offset;
        float lastIndex = (float) (this.getPageCount() - 1);
        offset = progress;
        // Landing exactly on the last page is pulled back a little, so that page is still shown as
        // a pair. With 4 pages, progress 3.0 becomes 2.9999, which gives position 2, next 3 and an
        // offset near 1. Without this step, next would be 4, past lastIndex, and nothing would
        // update.
        if (progress == lastIndex) {
            offset = lastIndex - 1.0E-4F;
        }

        position = (int) offset;
        int nextPosition = position + 1;
        if ((float) nextPosition <= lastIndex) {
            // A negative position is dropped with no update and no state change.
            if (position < 0) {
                return;
            }

            this.updateProgress(position, offset % 1.0F, nextPosition);
            progress = (float) this.currentPosition;
            if (progress != -1.0F) {
                // After a jump forward, each dot from the old position up to the new one is
                // reported. For example, old 1 and new 4 call onDotSelected for 1, 2 and 3.
                if ((float) position > progress) {
                    Iterator skipped = RangesKt.until(this.currentPosition, position).iterator();

                    while (skipped.hasNext()) {
                        this.onDotSelected(((IntIterator) skipped).nextInt());
                    }
                }

                int target = this.targetPosition;
                // When the old target lies past the new next page, the code calls
                // onDotSelected(target), then each index from position+2 through target inclusive.
                // For example, target 5 and position 2 give 5, then 4 and 5.
                if (nextPosition < target) {
                    this.onDotSelected(target);
                    Iterator remaining = (new IntRange(position + 2, this.targetPosition)).iterator();

                    while (remaining.hasNext()) {
                        this.onDotSelected(((IntIterator) remaining).nextInt());
                    }
                }
            }

            this.currentPosition = position;
            this.targetPosition = nextPosition;
        }

    }

    public abstract void updateProgress(int position, float offset, int nextPosition);

    public abstract void onDotSelected(int position);

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                {
                    Class type = getClass();
                    String name = Reflection.getOrCreateKotlinClass(type).getSimpleName();
                    return name == null ? "" : name;
                }
            default:
                return super.toString();
        }
    }
}
