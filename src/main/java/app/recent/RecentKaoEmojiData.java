/*
 * Value object for one recently used emoji string and its timestamp, with equality and hashing
 * over both fields.
 */
package app.recent;

import kotlin.jvm.internal.Intrinsics;

public final class RecentKaoEmojiData {
    public final long timestamp;

    public final String emoji;

    public RecentKaoEmojiData(long timestamp, String emoji) {
        // Only emoji is null-checked, because timestamp is a primitive.
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.emoji = emoji;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentKaoEmojiData)) {
            return false;
        }

        String other = ((RecentKaoEmojiData) o).emoji;
        if (Intrinsics.areEqual(this.emoji, other)) {
            // The same string with a different timestamp counts as a different entry, so one emoji
            // used twice gives two unequal records.
            return timestamp == ((RecentKaoEmojiData) o).timestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.emoji.hashCode();
        // The emoji's hash times 31, plus the timestamp's hash, covering both fields that equals
        // compares.
        return Long.hashCode(this.timestamp) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "RecentKaoEmojiData(emoji=" + this.emoji + ", timestamp=" + this.timestamp + ")";
    }
}
