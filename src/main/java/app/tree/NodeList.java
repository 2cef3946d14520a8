/*
 * ArrayList of TypeArgument values that also serves as a TypeArgumentList; each of the four
 * overridden lookups checks the argument's type before deferring to ArrayList.
 */
package app.tree;

import types.TypeArgument;

import java.util.ArrayList;

/**
 * {@link TypeArgumentList} implementation backed by {@link ArrayList}.
 *
 * <p>The lookup and removal methods ignore objects that are not
 * {@link TypeArgument}s.
 */
public final class NodeList extends ArrayList<TypeArgument> implements TypeArgumentList {

    /**
     * Capacity only presizes storage; the list starts empty.
     */
    public NodeList(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean contains(Object opaque) {
        // null is not a TypeArgument, so contains(null) returns false, indexOf and lastIndexOf
        // give -1 and remove gives false, even when a null element was added.
        if (!(opaque instanceof TypeArgument)) {
            return false;
        }
        return super.contains((TypeArgument) opaque);
    }

    @Override
    public final int indexOf(Object opaque) {
        if (!(opaque instanceof TypeArgument)) {
            return -1;
        }
        return super.indexOf((TypeArgument) opaque);
    }

    @Override
    public final int lastIndexOf(Object opaque) {
        if (!(opaque instanceof TypeArgument)) {
            return -1;
        }
        return super.lastIndexOf((TypeArgument) opaque);
    }

    @Override
    public final boolean remove(Object opaque) {
        if (!(opaque instanceof TypeArgument)) {
            return false;
        }
        return super.remove((TypeArgument) opaque);
    }
}
