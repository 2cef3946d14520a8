/*
 * An immutable value for the sticker store screen, whose fields are final and set once by the
 * constructor. withPurchases builds a new state that shares the list references and the loading
 * flags and replaces only the two purchase flags, so reducers get a fresh object instead of
 * changing one. equals and hashCode cover all eight fields, so states built from equal lists and
 * equal flags are equal.
 */
package stickers;

import java.util.List;

/**
 * The state of the sticker store screen: its three sticker lists (all packs, the free ones and the
 * ones to buy), whether the user bought the in-app premium or holds the subscription, and whether
 * each list is still loading. Changes are made through copy, so states compare by equals.
 */
public final class StickerUiState {
    /**
     * The three lists must be non-null, because equals and hashCode call methods on them directly.
     */
    public final List stickers;
    public final List freeStickers;
    public final List premiumStickers;
    public final boolean upgraded;
    public final boolean upgradedSub;
    public final boolean loadingStickers;
    public final boolean loadingFreeStickers;
    public final boolean loadingPremiumStickers;

    public StickerUiState(List stickers, List freeStickers, List premiumStickers, boolean upgraded, boolean upgradedSub, boolean loadingStickers, boolean loadingFreeStickers, boolean loadingPremiumStickers) {
        this.stickers = stickers;
        this.freeStickers = freeStickers;
        this.premiumStickers = premiumStickers;
        this.upgraded = upgraded;
        this.upgradedSub = upgradedSub;
        this.loadingStickers = loadingStickers;
        this.loadingFreeStickers = loadingFreeStickers;
        this.loadingPremiumStickers = loadingPremiumStickers;
    }

    /** This state with the given purchase flags. */
    public final StickerUiState withPurchases(boolean upgraded, boolean upgradedSub) {
        // The lists pass on as the same references and are not copied, so a later change to a list
        // shows in both states.
        return new StickerUiState(stickers, freeStickers, premiumStickers, upgraded, upgradedSub, loadingStickers, loadingFreeStickers, loadingPremiumStickers);
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check skips the field-by-field compare when the state is compared with
        // itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerUiState)) {
            return false;
        }
        StickerUiState state = (StickerUiState) other;
        // List.equals compares elements in order, so the same packs in a different order make the
        // states differ.
        return stickers.equals(state.stickers) && freeStickers.equals(state.freeStickers) && premiumStickers.equals(state.premiumStickers)
                && upgraded == state.upgraded && upgradedSub == state.upgradedSub && loadingStickers == state.loadingStickers
                && loadingFreeStickers == state.loadingFreeStickers && loadingPremiumStickers == state.loadingPremiumStickers;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 in the same field order as equals, so equal states always
        // hash alike. Boolean.hashCode gives 1231 for true and 1237 for false; for example, a
        // running value h followed by upgraded true becomes h*31+1231.
        int result = stickers.hashCode();
        result = result * 31 + freeStickers.hashCode();
        result = result * 31 + premiumStickers.hashCode();
        result = result * 31 + Boolean.hashCode(upgraded);
        result = result * 31 + Boolean.hashCode(upgradedSub);
        result = result * 31 + Boolean.hashCode(loadingStickers);
        result = result * 31 + Boolean.hashCode(loadingFreeStickers);
        return result * 31 + Boolean.hashCode(loadingPremiumStickers);
    }
}
