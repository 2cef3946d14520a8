/*
 * Pairs a raw list with its pack entity; the constructor stores both as given, without checks.
 */
package stickers;

import java.util.List;

import app.entity.StickerEntity;

/** A downloaded sticker pack in the picker: its stickers (ComposeAttachmentEvent) and the pack. */
public final class StickerFolder {
    public final List files;
    public final StickerEntity entity;

    public StickerFolder(List files, StickerEntity entity) {
        this.files = files;
        this.entity = entity;
    }
}
