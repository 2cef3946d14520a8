/*
 * Keeps emoji rows in Realm and a list of recent kaos held by a SettingsStore. addRecentKao
 * changes that list only in memory, and it reaches shared preferences only when saveRecentKaos
 * runs. Each Realm method opens the default Realm, works on EmojiEntity rows matched by id, and
 * closes it again whether or not the work throws.
 */
package app.data2;

import android.content.Context;

import app.emoji.RecentEmojiManager;
import app.entity.EmojiEntity;
import lists.ItemList;
import app.sticker.model.EmojiModel;
import network.SeaRetrofitClient;
import app.recent.RecentKaoEmojiData;
import app.recent.SettingsStore;
import repository.EmojiRepository;
import pa.AnalyticsTracker;
import transactions.EntityTransaction;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ThemeSettingsRepository implements EmojiRepository {
    public final HashMap cache;
    public final RecentEmojiManager recentEmojiManager;
    public final SettingsStore recentKaoStore;
    public final SeaRetrofitClient retrofitClient;

    public ThemeSettingsRepository(Context context, AnalyticsTracker prefs, SeaRetrofitClient retrofitClientSea, RecentEmojiManager recentEmojiManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(retrofitClientSea, "retrofitClientSea");
        Intrinsics.checkNotNullParameter(recentEmojiManager, "recentEmojiManager");
        this.retrofitClient = retrofitClientSea;
        this.recentEmojiManager = recentEmojiManager;
        this.cache = new HashMap();
        this.recentKaoStore = new SettingsStore(context);
    }

    public final void addRecentKao(String kao) {
        Intrinsics.checkNotNullParameter(kao, "kao");
        SettingsStore settingsStore = this.recentKaoStore;
        long currentTimeMillis = System.currentTimeMillis();
        ItemList kaoHistory = settingsStore.cache;
        ArrayList entries = kaoHistory.items;
        // Move the kao to the front and keep at most 60 entries.
        Iterator it = entries.iterator();
        // Example: with entries [b, a] and kao a, a is removed and then put back at the front as
        // [a, b], so a repeated kao moves rather than duplicates.
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((RecentKaoEmojiData) it.next()).emoji, kao)) {
                it.remove();
            }
        }
        entries.add(0, new RecentKaoEmojiData(currentTimeMillis, kao));
        // One call adds at most one entry, so a list of 61 loses only its last, oldest entry at
        // index 60 and is back to 60.
        if (entries.size() > 60) {
            entries.remove(60);
        }
    }

    /**
     * Passes every EmojiEntity row with this id to ThreadUpdateTransaction in mode 5, in one
     * transaction. With no match, the result passed is empty.
     */
    public final void removeEmojiById(int id) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            realm.refresh();
            RealmQuery query = realm.where(EmojiEntity.class);
            Integer boxedId = id;
            query.equalTo("id", boxedId);
            RealmResults results = query.findAll();
            realm.executeTransaction(new ThreadUpdateTransaction(results, 5));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }

    public final void saveRecentKaos() {
        SettingsStore settingsStore = this.recentKaoStore;
        ArrayList entries = settingsStore.cache.items;
        // An empty list writes nothing, so the string stored earlier stays.
        if (entries.size() > 0) {
            StringBuilder sb = new StringBuilder(entries.size() * 5);
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                RecentKaoEmojiData recentKaoEmojiData = (RecentKaoEmojiData) entries.get(i);
                sb.append(recentKaoEmojiData.emoji);
                // Each entry becomes emoji, Time, timestamp, Kao; for example (a, 1000) and (b,
                // 900) end up as aTime1000KaobTime900.
                sb.append("Time");
                sb.append(recentKaoEmojiData.timestamp);
                sb.append("Kao");
            }
            // Drop the trailing "Kao" separator.
            sb.setLength(sb.length() - 3);
            // apply saves in the background and replaces the whole previous string.
            settingsStore.preferences.edit().putString("recent-kao-emojis", sb.toString()).apply();
        }
    }

    public final void insertEmoji(EmojiModel emojiModel) {
        int position;
        Intrinsics.checkNotNullParameter(emojiModel, "emojiModel");
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            Number maxPosition = realm.where(EmojiEntity.class).max("position");
            Integer lastPosition = maxPosition != null ? Integer.valueOf(maxPosition.intValue()) : null;
            // An id of 0 counts as unset and gets the highest stored id plus 1, or 0 when no rows
            // exist; for example, ids up to 12 give 13.
            if (emojiModel.getId() == 0) {
                Number maxId = realm.where(EmojiEntity.class).max("id");
                Integer lastId = maxId != null ? Integer.valueOf(maxId.intValue()) : null;
                emojiModel.setId(lastId != null ? lastId.intValue() + 1 : 0);
            }
            // An empty table gives position -1; otherwise the position is one past the highest, so
            // a maximum of 7 gives 8.
            if (lastPosition == null) {
                position = -1;
            } else {
                position = lastPosition.intValue() + 1;
            }
            EmojiEntity entity = emojiModel.toStickerData(position);
            // EntityTransaction writes the entity in mode 18 on this realm.
            realm.executeTransaction(new EntityTransaction(18, realm, entity));
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(realm, e);
            }
        }
        realm.close();
    }

    /**
     * Marks the emoji a favourite: a stored row with its id is flagged, otherwise a new flagged row
     * is added after the last position.
     */
    public final void addFavorite(EmojiModel emojiModel) {
        Intrinsics.checkNotNullParameter(emojiModel, "emojiModel");
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            // The lookup, the maximum-position read and the write share one transaction, so they
            // see the same data.
            realm.executeTransaction(r -> {
                EmojiEntity entity = r.where(EmojiEntity.class).equalTo("id", Integer.valueOf(emojiModel.getId())).findFirst();
                if (entity == null) {
                    Number maxPosition = r.where(EmojiEntity.class).max("position");
                    entity = emojiModel.toStickerData(0);
                    // A new row goes one past the highest position, or at 0 when the table is
                    // empty; this replaces the 0 passed to toStickerData.
                    entity.setPosition(maxPosition != null ? maxPosition.intValue() + 1 : 0);
                }
                entity.setFavorite(true);
                r.insertOrUpdate(entity);
            });
        } finally {
            realm.close();
        }
    }

    /** Clears the favourite flag of the stored emoji rows with this id; the rows stay. */
    public final void removeFavorite(int id) {
        setFavorite(id, false, false);
    }

    /** Flips the favourite flag of the stored emoji rows with this id. */
    public final void toggle(int id) {
        setFavorite(id, false, true);
    }

    /**
     * When flip is true, each matching row's flag is inverted and favorite is not read; otherwise
     * every matching row is set to favorite. If no row matches, nothing changes.
     */
    private static void setFavorite(int id, boolean favorite, boolean flip) {
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> {
                for (EmojiEntity entity : r.where(EmojiEntity.class).equalTo("id", Integer.valueOf(id)).findAll()) {
                    entity.setFavorite(flip ? !entity.isFavorite() : favorite);
                }
            });
        } finally {
            realm.close();
        }
    }
}
