/*
 * Empty type with no fields or behaviour; DateRangeText keeps one shared instance in PLACEHOLDER.
 */
package app.animation5;

public final class PlaceholderHolder {
}
