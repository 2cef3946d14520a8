/*
 * Immutable pair of a sent sticker and its send time. RecentStickerManager stamps that time in
 * milliseconds from System.currentTimeMillis.
 */
package recent;

import stickers.ComposeAttachmentEvent;

/** A sticker the user sent, and when. */
public final class RecentSticker {
    public final ComposeAttachmentEvent attachment;
    public final long timestamp;

    public RecentSticker(ComposeAttachmentEvent attachment, long timestamp) {
        this.attachment = attachment;
        this.timestamp = timestamp;
    }
}
