/*
 * Only stores the raw list it is given.
 */
package stickers;

import java.util.List;

/** The picker's first page: the recently sent stickers (ComposeAttachmentEvent), newest first. */
public final class StickerFolderList {
    public final List items;

    public StickerFolderList(List items) {
        this.items = items;
    }
}
