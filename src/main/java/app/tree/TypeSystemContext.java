/*
 * Interface of queries over a tree of type markers: ancestry and child checks, sizes and indexed
 * access to arguments, parent lookup, child and traversal iterators, and root, current and last
 * snapshots of a traversal. It declares no state and no call order; every answer comes from the
 * implementation.
 */
package app.tree;

import types.TypeArgument;
import types.TypeChild;
import types.TypeIterator;
import types.TypeNodeParent;
import types.TypeProjection;
import types.TypeProjectionBase;

public interface TypeSystemContext {

    boolean isAncestor(SimpleType node, SimpleType maybe);

    int indexOfNode(TypeArgument child);

    SimpleType getNodeFor(TypeConstructorMarker constructor);

    int sizeOf(TypeConstructorMarker constructor);

    boolean hasChildren(SimpleType node);

    boolean isRemovable(TypeArgument node);

    boolean isSameMarker(FlexibleTypeBounds bounds, FlexibleTypeBounds other);

    TypeProjection getIterator(TypeConstructorMarker node);

    TypeProjectionBase getLastSnapshot(TypeProjection traversal);

    TypeNodeParent getNodeParent(TypeArgument child);

    TypeProjectionBase getRootSnapshot(TypeConstructorMarker node);

    TypeIterator getChildIterator(SimpleType node);

    TypeArgument nodeAt(TypeConstructorMarker node, int index);

    TypeProjectionBase getSnapshot(TypeProjection traversal);

    TypeChild getFirstChild(SimpleType node);
}
