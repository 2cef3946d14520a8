/*
 * Sorts recent items newest first by timestamp, with the ordering fixed by the kind given to the
 * constructor.
 */
package app.data2;

import app.emoji.RecentEmojiData;
import app.recent.RecentKaoEmojiData;

import java.util.Comparator;

import recent.RecentSticker;

/**
 * The orderings of the recent lists that RecentEmojisCallable and StickerTask sort with: the kinds
 * 2, 3, 14, 15, 18 and 19 of app.view.ViewComparator (which stays out of the build for its other
 * kinds), newest first. kind picks the ordering; each kind casts its arguments.
 */
public final class ViewComparator implements Comparator {
    public final int kind;

    public ViewComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
            case 3:
                // The arguments are swapped, so larger timestamps sort first: comparing 5 with 9
                // gives Long.compare(9, 5) = 1, placing 9 first. Long.compare avoids the overflow
                // a subtraction could hit.
                return Long.compare(((RecentEmojiData) obj2).timestamp, ((RecentEmojiData) obj).timestamp);
            case 14:
            case 15:
                return Long.compare(((RecentSticker) obj2).timestamp, ((RecentSticker) obj).timestamp);
            // Kinds 18 and 19, and every other unlisted kind, land here. Items of another class
            // throw ClassCastException.
            default:
                return Long.compare(((RecentKaoEmojiData) obj2).timestamp, ((RecentKaoEmojiData) obj).timestamp);
        }
    }
}
