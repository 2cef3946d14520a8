package app.tree;

/**
 * Marker sub-interface of {@link TypeConstructorMarker}.
 *
 * @see TypeConstructorMarker
 */
public interface SimpleType extends TypeConstructorMarker {
}
