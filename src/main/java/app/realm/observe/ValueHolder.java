package app.realm.observe;

/**
 * The app's part of this name: a holder of three values chosen by kind. The other roles that the
 * minifier merged under this name (Realm's dynamic-object observable, image decoding, work
 * requests, page indicator, locales and others) are library code, moved to ValueHolderMerged.java.
 */
public final class ValueHolder {
    /** Selects which of the holder's behaviours is used. */
    public final int kind;
    /**
     * The type and meaning of primary, secondary and tertiary depend on kind. Each method casts
     * them for specific kinds only, so calling a method on a holder built for another kind throws
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * marker is ignored; all three slots stay null.
     */
    public ValueHolder(int i, boolean marker) {
        this.kind = i;
    }

    public ValueHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
