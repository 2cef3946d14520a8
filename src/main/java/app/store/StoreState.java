/*
 * Holds one immutable snapshot of the store home screen; a change is made by building a new
 * snapshot, for example through copy$default, which keeps chosen fields of an existing one.
 * Equality and hashing cover all eight fields, so a copy that changes nothing equals its source.
 */
package app.store;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The store home screen's state: the sticker packs, the themes and the banners it shows, the two
 * purchase flags (either one keeps ads off the screen), and one flag per list that is set when that
 * list's load has answered.
 */
public final class StoreState {
    public final List stickers;
    public final List themes;
    public final List banners;
    public final boolean premium;
    public final boolean adsRemoved;
    public final boolean stickersLoaded;
    public final boolean bannersLoaded;
    public final boolean themesLoaded;

    public StoreState(List stickers, List themes, List banners, boolean premium, boolean adsRemoved,
            boolean stickersLoaded, boolean bannersLoaded, boolean themesLoaded) {
        // Null lists are rejected with a NullPointerException naming the parameter, which lets
        // equals, hashCode and toString use the lists without null checks.
        Intrinsics.checkNotNullParameter(stickers, "stickers");
        Intrinsics.checkNotNullParameter(themes, "themes");
        Intrinsics.checkNotNullParameter(banners, "banners");
        this.stickers = stickers;
        this.themes = themes;
        this.banners = banners;
        this.premium = premium;
        this.adsRemoved = adsRemoved;
        this.stickersLoaded = stickersLoaded;
        this.bannersLoaded = bannersLoaded;
        this.themesLoaded = themesLoaded;
    }

    /** The state before anything has loaded: empty lists, no purchase. */
    public StoreState() {
        // All three loaded flags start false, so an empty list here means not yet answered rather
        // than answered with nothing.
        this(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), false, false, false, false, false);
    }

    /**
     * Each set bit of mask keeps the current value instead of the argument, in argument order:
     * 1 stickers, 2 themes, 4 banners, 8 premium, 16 adsRemoved, 32 stickersLoaded, 64 bannersLoaded,
     * 128 themesLoaded. For example mask 247 replaces only premium.
     */
    public static StoreState copy$default(StoreState state, List stickers, List themes, List banners, boolean premium,
            boolean adsRemoved, boolean stickersLoaded, boolean bannersLoaded, boolean themesLoaded, int mask) {
        // Arguments whose bit is set are ignored, so callers may pass null for those lists; mask 0
        // takes every argument, and mask 255 returns an equal copy of state.
        if ((mask & 1) != 0) stickers = state.stickers;
        if ((mask & 2) != 0) themes = state.themes;
        if ((mask & 4) != 0) banners = state.banners;
        if ((mask & 8) != 0) premium = state.premium;
        if ((mask & 16) != 0) adsRemoved = state.adsRemoved;
        if ((mask & 32) != 0) stickersLoaded = state.stickersLoaded;
        if ((mask & 64) != 0) bannersLoaded = state.bannersLoaded;
        if ((mask & 128) != 0) themesLoaded = state.themesLoaded;
        return new StoreState(stickers, themes, banners, premium, adsRemoved, stickersLoaded, bannersLoaded, themesLoaded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreState)) return false;
        StoreState o = (StoreState) other;
        // Lists are compared with their own equals, so two states with different list objects
        // holding equal items are equal.
        return stickers.equals(o.stickers) && themes.equals(o.themes) && banners.equals(o.banners)
                && premium == o.premium && adsRemoved == o.adsRemoved && stickersLoaded == o.stickersLoaded
                && bannersLoaded == o.bannersLoaded && themesLoaded == o.themesLoaded;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order equals compares them, with factor 31, so equal states
        // always hash alike.
        int h = stickers.hashCode();
        h = h * 31 + themes.hashCode();
        h = h * 31 + banners.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        h = h * 31 + Boolean.hashCode(premium);
        h = h * 31 + Boolean.hashCode(adsRemoved);
        h = h * 31 + Boolean.hashCode(stickersLoaded);
        h = h * 31 + Boolean.hashCode(bannersLoaded);
        return h * 31 + Boolean.hashCode(themesLoaded);
    }

    @Override
    public final String toString() {
        // Each list prints through its own toString.
        return "StoreState(stickers=" + stickers + ", themes=" + themes + ", banners=" + banners + ", premium=" + premium
                + ", adsRemoved=" + adsRemoved + ", stickersLoaded=" + stickersLoaded + ", bannersLoaded=" + bannersLoaded
                + ", themesLoaded=" + themesLoaded + ")";
    }
}
