/*
 * A value that pairs the page's text with its tab title: equality and the hash use both, and
 * toString gives only the title.
 */
package stickers;

/**
 * A page of the sticker pager: label holds the paths of its stickers' files, one a line; title
 * names the page on its tab (the recent stickers, or a pack's name).
 */
public final class StickerHeader {
    public final String label;
    public final String title;

    public StickerHeader(String label) {
        // The one-argument form sets an empty title.
        this(label, "");
    }

    public StickerHeader(String label, String title) {
        this.label = label;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, because equals is called on this header's own fields.
        return other instanceof StickerHeader && ((StickerHeader) other).label.equals(label) && ((StickerHeader) other).title.equals(title);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + title.hashCode();
    }

    /** The tab's text. */
    @Override
    public String toString() {
        return title;
    }
}
