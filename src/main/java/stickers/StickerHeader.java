package stickers;

/**
 * A header row of the sticker list, shown above the stickers of one folder.
 */
public final class StickerHeader {
    public final String label;

    public StickerHeader(String label) {
        this.label = label;
    }
}
