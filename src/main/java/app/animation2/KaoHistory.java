/*
 * Keyframes implementation backed by one untyped ArrayList that also serves as an ordered encoder
 * registry. As keyframes, the list is read as Keyframe objects to choose an animation type and to
 * test whether the value is static. findFactory reads the same list as EncoderEntry objects. An
 * instance must hold only the kind of element each method casts to, or that method throws
 * ClassCastException. The add methods append without checking types.
 */
package app.animation2;

import app.animation.Keyframe;

import encoding.Encoder;

import keyframes.KeyframeAnimation;
import keyframes.PathKeyframeAnimation;
import keyframes.VectorKeyframeAnimation;

import registry.EncoderEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class KaoHistory implements Keyframes {
    public final ArrayList values;

    /**
     * The given list is kept, not copied, so changes made by the caller show up here and the other
     * way round.
     */
    public KaoHistory(ArrayList values) {
        this.values = values;
    }

    public KaoHistory(int capacity) {
        this.values = new ArrayList<>(capacity);
    }

    /**
     * Every kind starts with an empty list; flag is not read.
     */
    public KaoHistory(int kind, boolean flag) {
        switch (kind) {
            case 3:
                this.values = new ArrayList<>();
                break;
            default:
                this.values = new ArrayList<>();
                break;
        }

    }

    public void add(Object keyframe) {
        values.add(keyframe);
    }

    /**
     * Arrays go in element by element, collections in bulk, and iterators are drained, leaving the
     * caller's iterator exhausted. For example, new String[]{"a","b"} appends two elements, null
     * appends nothing, and a plain String throws UnsupportedOperationException.
     */
    public void addAll(Object keyframes) {
        if (keyframes == null) {
            return;
        }

        if (keyframes instanceof Object[]) {
            Object[] array = (Object[]) keyframes;
            if (array.length > 0) {
                // Pre-allocate to avoid incremental resizing
                values.ensureCapacity(values.size() + array.length);
                Collections.addAll(values, array);
            }
        } else if (keyframes instanceof Collection) {
            values.addAll((Collection<?>) keyframes);
        } else if (keyframes instanceof Iterable) {
            for (Object item : ((Iterable<?>) keyframes)) {
                values.add(item);
            }
        } else if (keyframes instanceof java.util.Iterator) {
            java.util.Iterator<?> it = (java.util.Iterator<?>) keyframes;
            while (it.hasNext()) {
                values.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + keyframes.getClass());
        }
    }

    public  void addSingle(String value) {
        // Unlike add, the string goes in wrapped: "x" adds the one-element list [x] as a single
        // entry, and null adds an empty list.
        List keys = value == null ? Arrays.asList(new Object[0]) : Arrays.asList(new Object[]{value});
        this.addList(keys);
    }

    public  void addList(List list) {
        // A null list is stored as an empty list, so entries added this way are never null.
        Object lol = list == null ? Arrays.asList(new Object[0]) : list;
        this.values.add(lol);
    }

    /**
     * A linear scan returns the first entry whose dataClass is the requested class or a supertype
     * of it, so order decides which entry wins. With an Object entry before a String entry, asking
     * for String returns the Object entry's encoder. Returns null when nothing matches. The scan
     * holds the instance lock.
     */
    public synchronized Encoder findFactory(Class keyframesClass) {
        int size = values.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) values.get(i);
            if (entry.dataClass.isAssignableFrom(keyframesClass)) {
                return entry.encoder;
            }
        }
        return null;
    }

    @Override
    public KeyframeAnimation createAnimatable() {
        ArrayList keys = values;
        // The first keyframe alone decides the type; an empty list throws
        // IndexOutOfBoundsException here.
        if (((Keyframe) keys.get(0)).hasNoInterpolators()) {
            return new VectorKeyframeAnimation(1, keys);
        } else {
            return new PathKeyframeAnimation(keys);
        }
    }

    @Override
    public List getKeyframes() {
        return values;
    }

    @Override
    public boolean isStatic() {
        final int i = values.size();
        // Static means exactly one keyframe with no interpolators. An empty list, or a list of two
        // keyframes, is not static.
        return i == 1 && ((Keyframe) values.get(0)).hasNoInterpolators();
    }
}
