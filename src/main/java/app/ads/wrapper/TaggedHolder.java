package app.ads.wrapper;

/**
 * The app's part of this name: the view binding of a list row, holding its views in four slots.
 * The other roles that the minifier merged under this name (ads SDK, crypto, pointer input,
 * notification building and others) are library code, moved to TaggedHolderMerged.java.
 */
public final class TaggedHolder {

    // Selects which role this holder plays; the four slots below are interpreted accordingly.
    public int kind;

    public Object config;
    public Object owner;
    public Object extras;
    public Object cache;

    /** The row's root view (the owner slot). */
    public Object container;
    /** The row's first child view (the config slot): the ad view or the first icon. */
    public Object primaryView;
    /** The row's second view: the cache slot, or in the attachment row (kind 8) the second icon. */
    public Object secondaryView;
    /** The row's last view (the extras slot). */
    public Object tertiaryView;
    /** The cache slot: in the attachment row (kind 8), the text view that shows the name. */
    public Object nameView;

    /**
     * Generic constructor: the caller supplies the kind and all four slots in owner, config,
     * cache, extras order. Note the argument order differs from the (config, name, cache, extras)
     * overload below, so swapping them silently misroutes values.
     */
    public TaggedHolder(Object ownerValue, Object configValue, Object cacheValue, Object extrasValue, int kind) {
        this.kind = kind;
        owner = ownerValue;
        config = configValue;
        cache = cacheValue;
        extras = extrasValue;
        container = ownerValue;
        primaryView = configValue;
        // In the attachment row the text view sits between the two icons.
        secondaryView = kind == 8 ? extrasValue : cacheValue;
        tertiaryView = extrasValue;
        nameView = cacheValue;
    }

    /**
     * Same as the generic constructor but takes config first and a String for owner; the two
     * overloads are told apart only by owner's static type.
     */
    public TaggedHolder(Object configValue, String ownerName, Object cacheValue, Object extrasValue, int kind) {
        this.kind = kind;
        config = configValue;
        owner = ownerName;
        cache = cacheValue;
        extras = extrasValue;
    }
}
