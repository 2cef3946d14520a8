package ui.dots;

import anim.Animator;
import anim.DrawLayer;
import anim.DrawSpec;

import com.google.android.gms.internal.ads.n2_2;

import java.util.Iterator;

import paint.PaintSource;

import ranges.RangeIterator;
import ranges.YearRange;

import render.RenderTarget;

import spans.Span;

import theme.ThemeApplier;

import yc.ListUpdate;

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

    public DotAnimation() {
        this.kind = 0;
        this.currentPosition = -1;
        this.targetPosition = -1;
    }

    // Bit 1 and bit 2 of defaultsMask reset the matching position to 0.
    public DotAnimation(int currentPosition, int targetPosition, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0 : currentPosition, (defaultsMask & 2) != 0 ? 0 : targetPosition, 2, (byte) 0);
    }

    public static Span createScrollRange(DotAnimation animation) {
        // The start is the sum of both positions, e.g. 2 and 3 give 5.
        int start = animation.currentPosition + animation.targetPosition;
        return new Span(start, 1, 1, (byte) 0);
    }

    public static Span createEmptyRange() {
        return new Span(0, 1, 1, (byte) 0);
    }

    /**
     * No animation by default; subclasses may return one.
     */
    public Animator createAnimation(RenderTarget target) {
        return null;
    }

    public abstract void draw(RenderTarget target, DrawSpec spec, DrawLayer layer, n2_2 extra, PaintSource paint);

    public abstract int getPageCount();

    /**
     * Turns a scroll into a dot pair and reports dots jumped over since the last call; positions
     * must lie within getPageCount().
     */
    public void onPageScrolled(int position, float offset) {
        float progress = (float) position + offset;
        float lastIndex = (float) (this.getPageCount() - 1);
        offset = progress;
        // Landing exactly on the last page is nudged just below it, e.g. 4 pages, position 3,
        // offset 0 gives 2.9999, so the pair is 2 and 3.
        if (progress == lastIndex) {
            offset = lastIndex - 1.0E-4F;
        }

        position = (int) offset;
        int nextPosition = position + 1;
        // Nothing is updated past the last page or for a negative position.
        if ((float) nextPosition <= lastIndex) {
            if (position < 0) {
                return;
            }

            this.updateProgress(position, offset % 1.0F, nextPosition);
            progress = (float) this.currentPosition;
            // -1 means no earlier scroll, so the first call only records the pair.
            if (progress != -1.0F) {
                // A forward jump reports each index in the range from the old currentPosition to
                // position.
                if ((float) position > progress) {
                    Iterator skipped = ThemeApplier.until(this.currentPosition, position).iterator();

                    while (((RangeIterator) skipped).hasMore) {
                        this.onDotSelected(((RangeIterator) skipped).nextInt());
                    }
                }

                int target = this.targetPosition;
                // When the old target lies beyond nextPosition, it and the range from position + 2
                // are reported as well.
                if (nextPosition < target) {
                    this.onDotSelected(target);
                    Iterator remaining = (new YearRange(position + 2, this.targetPosition, 1)).iterator();

                    while (((RangeIterator) remaining).hasMore) {
                        this.onDotSelected(((RangeIterator) remaining).nextInt());
                    }
                }
            }

            // Kept so the next call can tell which dots were skipped.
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
                    String name = ListUpdate.instance.classOf(type).getSimpleName();
                    return name == null ? "" : name;
                }
            default:
                return super.toString();
        }
    }
}
