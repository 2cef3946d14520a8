/*
 * Marker interface that extends SimpleType and adds no members.
 */
package app.tree;

public interface Branch extends SimpleType {
}
