/*
 * Holds two immutable flags and builds equality, hashing and text from both, so two states with
 * the same flags compare equal. copy$default builds a changed copy.
 */
package app.ui.compose;

/**
 * State of the background screen: whether the ads were bought away (the banner may then hide) and
 * whether the premium subscription unlocks every background.
 */
public final class ComposeState {
    public final boolean bannerEnabled;
    public final boolean itemsUnlocked;

    public ComposeState(boolean bannerEnabled, boolean itemsUnlocked) {
        this.bannerEnabled = bannerEnabled;
        this.itemsUnlocked = itemsUnlocked;
    }

    /**
     * Copies {@code state}; mask bit 2 keeps bannerEnabled and bit 4 keeps itemsUnlocked from
     * {@code state}, an unset bit takes the argument.
     */
    public static ComposeState copy$default(ComposeState state, boolean bannerEnabled, boolean itemsUnlocked, int mask) {
        // With mask 6 the copy equals state whatever the arguments are. With mask 0, state is
        // never read, so it may be null. Mask 4 with bannerEnabled true gives (true,
        // state.itemsUnlocked).
        if ((mask & 2) != 0) {
            bannerEnabled = state.bannerEnabled;
        }
        if ((mask & 4) != 0) {
            itemsUnlocked = state.itemsUnlocked;
        }
        return new ComposeState(bannerEnabled, itemsUnlocked);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeState)) {
            return false;
        }
        ComposeState that = (ComposeState) other;
        return bannerEnabled == that.bannerEnabled && itemsUnlocked == that.itemsUnlocked;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode is 1231 for true and 1237 for false, so (true, false) hashes to 1231 *
        // 31 + 1237 = 39398.
        return Boolean.hashCode(bannerEnabled) * 31 + Boolean.hashCode(itemsUnlocked);
    }

    @Override
    public String toString() {
        return "BackgroundState(bannerEnabled=" + bannerEnabled + ", itemsUnlocked=" + itemsUnlocked + ')';
    }
}
