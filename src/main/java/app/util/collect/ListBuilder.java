/*
 * Growable array builder whose build() hands its backing array to an ArraySeq without copying.
 * Setting built makes the next add copy the array first, so the published sequence is never
 * written to. The same elements, size and built fields also serve the animation listener callbacks
 * and the typed constructor, which keep other objects in elements.
 */
package app.util.collect;

import typeinfo.Descriptor;
import typeinfo.TypeDescriptor;

import viewanim.ViewAnimationListener;

import androidx.appcompat.widget.ActionBarContextView;

import immutable.ArraySeq;
import immutable.ImmutableSeq;
import immutable.SeqMarker;

import java.util.Arrays;

import yc.k_2;

public class ListBuilder implements ViewAnimationListener {

    public Object elements;

    public int size;

    public boolean built;

    /**
     * Starts with 4 empty slots.
     */
    public ListBuilder() {
        this.elements = new Object[4];
        this.size = 0;
    }

    @Override
    public void onAnimationCancel() {
        this.built = true;
    }

    public Descriptor getElementType() {
        return (TypeDescriptor) this.elements;
    }

    public void add(Object obj) {

        // Null elements are rejected before any growth or copy.
        if (obj == null) {
            throw new NullPointerException();
        }

        Object[] array = (Object[]) this.elements;
        int oldLength = array.length;
        int newSize = this.size + 1;

        // A negative newSize means size + 1 overflowed past Integer.MAX_VALUE.
        if (newSize < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }

        int newLength = oldLength;

        if (newSize > oldLength) {

            // Grows by half plus one, so 4 slots become 7 and 7 become 11.
            int computed = oldLength + (oldLength >> 1) + 1;
            newLength = computed;

            // Used only if the 1.5x step still falls short of newSize.
            if (computed < newSize) {
                int highest = Integer.highestOneBit(this.size);
                newLength = highest + highest;
            }

            // If the new length overflows, it is clamped to Integer.MAX_VALUE.
            if (newLength < 0) {
                newLength = Integer.MAX_VALUE;
            }
        }

        // A built array is shared, so it is copied before being written again
        if (newLength > oldLength || this.built) {
            this.elements = Arrays.copyOf(array, newLength);
            this.built = false;
        }

        array = (Object[]) this.elements;

        array[this.size++] = obj;
    }

    @Override
    public void onAnimationEnd() {

        // Skipped once onAnimationCancel has set built.
        if (this.built) {
            return;
        }

        ActionBarContextView bar = (ActionBarContextView) this.elements;

        bar.D = null;

        ActionBarContextView.b(bar, this.size);
    }

    @Override
    public void onAnimationStart() {
        ActionBarContextView bar = (ActionBarContextView) this.elements;
        ActionBarContextView.a(bar);
        this.built = false;
    }

    public ArraySeq build() {

        this.built = true;

        Object[] arr = (Object[]) this.elements;
        int length = this.size;

        SeqMarker x = ImmutableSeq.MARKER;

        // An empty builder returns the shared EMPTY, but built stays true, so the next add still
        // copies.
        if (length == 0) {
            return ArraySeq.EMPTY;
        }

        // The ArraySeq gets the backing array itself plus the count, so any spare slots past
        // length stay in it unused.
        return new ArraySeq(length, arr);
    }

    public ListBuilder(TypeDescriptor type, int size, boolean built) {
        // The type must not be null; it is checked before being stored in elements.
        k_2.o(type, "type");
        this.elements = type;
        this.size = size;
        this.built = built;
    }

    public ListBuilder(int i) {}
}
