/*
 * kind is stored at construction and never read here.
 */
package sticker;

/** The activity module of the sticker detail screen; it holds no state. */
public final class StickerModule {
    public final int kind;

    public StickerModule(int kind) {
        this.kind = kind;
    }
}
