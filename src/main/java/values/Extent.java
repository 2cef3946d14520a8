/*
 * Pair2 extended with an int depth; every field is public and mutable.
 */
package values;

public final class Extent extends Pair2 {
    public int depth;
}
