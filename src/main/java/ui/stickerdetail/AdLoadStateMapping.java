/*
 * Builds, once at class load, a table from ConsentLoadState ordinals to the branch codes
 * StickerDetailRenderer switches on.
 */
package ui.stickerdetail;

import consent.ConsentLoadState;

/** Maps {@link ConsentLoadState} ordinals to the branches used by {@link StickerDetailRenderer}. */
public abstract class AdLoadStateMapping {
    public static final int[] $SwitchMap$consent$ConsentLoadState;

    static {
        // The table is sized to the enum so any ordinal indexes it. Only slots 1 and 2 are filled,
        // so every other slot stays 0 and takes the renderer's fallback branch.
        int[] map = new int[ConsentLoadState.values().length];
        try {
            ConsentLoadState state = ConsentLoadState.LOAD_FAIL;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConsentLoadState state = ConsentLoadState.LOAD_FAIL;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$consent$ConsentLoadState = map;
    }
}
