/*
 * An immutable value with field-wise equality, so the same sticker built twice counts as equal.
 */
package stickers;

/**
 * One sticker that can be sent: the pack folder it belongs to, its file name and the path of the
 * file on the device.
 */
public final class ComposeAttachmentEvent {
    public final String folder;
    public final String name;
    public final String path;

    public ComposeAttachmentEvent(String folder, String name, String path) {
        this.folder = folder;
        this.name = name;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeAttachmentEvent)) {
            return false;
        }
        ComposeAttachmentEvent event = (ComposeAttachmentEvent) other;
        // Objects.equals lets any field be null, and two nulls count as equal.
        return java.util.Objects.equals(folder, event.folder) && java.util.Objects.equals(name, event.name)
                && java.util.Objects.equals(path, event.path);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal events get equal hashes.
        return java.util.Objects.hash(folder, name, path);
    }
}
