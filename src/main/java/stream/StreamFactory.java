/*
 * Final class declaring no members, so it carries no state or behavior.
 */
package stream;

public final class StreamFactory {
}
