package valuespec;

/**
 * The kind that the plain value holders of values/ (Scalar, Pair2, Point2, Range, Vector3 and their
 * subclasses) share. No member of it is called: the holders only carry their public int fields.
 */
public interface ValueSpec {
}
