/*
 * A value pairing a Float size with an EntryStyle. Equality and hashing use both fields.
 */
package app.flow.state;

public final class SizedKey {
    public final Float size;
    /**
     * layout is mutable and feeds hashCode, so changing it while stored in a hashed table makes
     * lookups miss.
     */
    public EntryStyle layout;

    public SizedKey(Float size, EntryStyle layout) {
        this.size = size;
        this.layout = layout;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof SizedKey) {
            SizedKey that = (SizedKey) other;
            // Float.equals treats NaN as equal to itself but 0.0 and -0.0 as different, and a null
            // size throws.
            if (that.size.equals(size) && kotlin.jvm.internal.Intrinsics.areEqual(that.layout, layout)) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return G3.a_2.c(0, size.hashCode() * 31, 31) + layout.hashCode();
    }
}
