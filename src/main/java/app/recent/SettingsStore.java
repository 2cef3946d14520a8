package app.recent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import lists.ItemList;

/**
 * The kaomoji the user sent last (RecentKaoEmojiData, newest first), kept in memory in cache and
 * saved in the preference "recent-kao-emojis" of its own settings file.
 */
public final class SettingsStore {
    public final SharedPreferences preferences;
    public ItemList cache;

    public SettingsStore(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = appContext.getSharedPreferences("kao-recent-manager", Context.MODE_PRIVATE);
        this.cache = new ItemList(new ArrayList());
    }
}
