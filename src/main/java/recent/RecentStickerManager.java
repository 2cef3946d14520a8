/*
 * Keeps one ItemList of RecentSticker entries in memory. addSticker and addRecent change only that
 * list, and nothing reaches storage until save is called. save then writes the whole list as one
 * string under the preference file "sticker-recent-manager".
 */
package recent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import lists.ItemList;
import stickers.ComposeAttachmentEvent;

/**
 * The stickers the user sent last, newest first and at most 60. The list is kept in memory and
 * saved to the preference "recent-stickers" as entries joined by "~", each
 * "folder;file;timestamp" (StickerTask reads it back).
 */
public final class RecentStickerManager {
    public final Context context;
    public final SharedPreferences preferences;
    public ItemList recent;

    public RecentStickerManager(Context context) {
        // The application context is kept when there is one, so the manager does not hold on to an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences("sticker-recent-manager", Context.MODE_PRIVATE);
        // The list starts empty on every construction, because this class never reads the saved
        // string back.
        this.recent = new ItemList(new ArrayList());
    }

    /** Puts the sticker first; an earlier entry of the same sticker is dropped. */
    public final void addSticker(ComposeAttachmentEvent sticker) {
        ArrayList items = this.recent.items;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Matching uses ComposeAttachmentEvent.equals, so a duplicate is whatever that
            // equality treats as the same sticker.
            if (((RecentSticker) iterator.next()).attachment.equals(sticker)) {
                iterator.remove();
            }
        }
        // Index 0 is the newest entry; for example, sending A, then B, then A again leaves the
        // list as A, B.
        items.add(0, new RecentSticker(sticker, System.currentTimeMillis()));
        // Each add grows the list by one at most, so removing the single entry at index 60 brings
        // 61 entries back to 60 and drops the oldest.
        if (items.size() > 60) {
            items.remove(60);
        }
    }

    /** The same as addSticker; the compose screen calls it under this name. */
    public final void addRecent(ComposeAttachmentEvent sticker) {
        addSticker(sticker);
    }

    /** Saves the list; an empty list leaves the stored value as it is. */
    public final void save() {
        ArrayList items = this.recent.items;
        if (items.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                RecentSticker sticker = (RecentSticker) items.get(i);
                if (i > 0) {
                    sb.append("~");
                }
                // For example, two entries give "folderA;one;5~folderB;two;3", newest first.
                sb.append(sticker.attachment.folder).append(";").append(sticker.attachment.name).append(";").append(sticker.timestamp);
            }
            // apply commits the change in memory and writes it to disk in the background,
            // returning at once.
            this.preferences.edit().putString("recent-stickers", sb.toString()).apply();
        }
    }
}
