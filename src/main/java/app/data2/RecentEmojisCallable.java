/*
 * Builds the emoji picker's category lists from recent usage stored in shared preferences. Kind 0
 * loads recent emojis into the RecentEmojiManager when its in-memory list is empty, then returns a
 * recent category followed by all EmojiManager categories. Any other kind does the same for
 * kaomojis from the SettingsStore and returns a recent group followed by fourteen fixed named
 * groups. Parsed lists are stored back on the manager or store, so later calls skip preference
 * parsing while that list is non-empty.
 */
package app.data2;

import lists.ItemList;
import app.emoji.EmojiCategoryRecent;
import app.emoji.RecentEmojiData;
import app.emoji.RecentEmojiManager;
import app.recent.EmojiGroup;
import app.recent.RecentKaoEmojiData;
import app.recent.SettingsStore;
import compose.ComposeTextEvent;
import emoji.EmojiManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class RecentEmojisCallable implements Callable {
    /**
     * 0 selects emojis; every other value selects kaomojis.
     */
    public final int kind;
    public final ThemeSettingsRepository host;

    public RecentEmojisCallable(ThemeSettingsRepository themeSettingsRepository, int i) {
        this.kind = i;
        this.host = themeSettingsRepository;
    }

    @Override
    public final Object call() {
        // Stays empty when the preference is missing or null, which leaves the in-memory list
        // empty.
        String stored = "";
        ThemeSettingsRepository themeSettingsRepository = this.host;
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = new ArrayList<>();
                RecentEmojiManager recentEmojiManager = themeSettingsRepository.recentEmojiManager;
                // Preferences are parsed only when nothing is held in memory.
                if (recentEmojiManager.recentList.items.size() == 0) {
                    String string = recentEmojiManager.preferences.getString("recent-emojis", "");
                    if (string != null) {
                        stored = string;
                    }
                    if (stored.length() > 0) {
                        // Stored format: entries separated by ~, each an emoji key and a timestamp
                        // separated by ;, so X;5~Y;7 yields two entries with timestamps 5 and 7.
                        Iterable recentEntries = (Iterable) StringsKt.split(stored, new String[]{"~"}, false, 0);
                        ArrayList parsedRecentEntries = new ArrayList<>();
                        for (String recentEntry : (Iterable<String>) recentEntries) {
                            String[] pairParts = (String[]) ((Collection) StringsKt.split(recentEntry, new String[]{";"}, false, 0))
                                    .toArray(new String[0]);
                            RecentEmojiData entry;
                            // Entries without exactly two parts, or whose key is not in the emoji
                            // map, are dropped; a non-numeric timestamp makes parseLong throw
                            // NumberFormatException out of call.
                            if (pairParts.length == 2) {
                                String firstKey = pairParts[0];
                                LinkedHashMap emojiMap = EmojiManager.emojiMap;
                                Intrinsics.checkNotNullParameter(firstKey, "candidate");
                                // The lookup needs an installed emoji provider; without one the
                                // call fails with IllegalStateException.
                                if (EmojiManager.getCategories() == null) {
                                    throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.");
                                }
                                ComposeTextEvent emoji = (ComposeTextEvent) EmojiManager.emojiMap.get(firstKey.toString());
                                if (emoji != null) {
                                    long timestamp = Long.parseLong(pairParts[1]);
                                    entry = new RecentEmojiData(emoji, timestamp);
                                } else {
                                    entry = null;
                                }
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                parsedRecentEntries.add(entry);
                            }
                        }
                        // Parsed entries are sorted with comparator kind 3 before being stored,
                        // while every call re-sorts the held list with kind 2 below.
                        ArrayList sortedEntries = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(parsedRecentEntries, new ViewComparator(3)));
                        recentEmojiManager.recentList = new ItemList(sortedEntries);
                    }
                }
                Iterable sortedEntries = (Iterable) CollectionsKt.sortedWith(recentEmojiManager.recentList.items, new ViewComparator(2));
                ArrayList emojis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedEntries, 10));
                for (RecentEmojiData entry : (Iterable<RecentEmojiData>) sortedEntries) {
                    emojis.add(entry.emoji);
                }
                ArrayList entities = new ArrayList<>();
                for (Object emoji : emojis) {
                    // Emojis flagged as duplicates are left out of the recent category.
                    if (!((ComposeTextEvent) emoji).isDuplicate) {
                        entities.add(emoji);
                    }
                }
                arrayList.add(new EmojiCategoryRecent(entities));
                java.util.List categories = EmojiManager.getCategories();
                if (categories == null) {
                    throw new IllegalStateException("Please install an EmojiProvider through the EmojiManager.install() method first.");
                }
                // The recent category always comes first, followed by the provider's categories in
                // their own order.
                arrayList.addAll(categories);
                return CollectionsKt.toList(arrayList);
            }
            default: {
                ArrayList groups = new ArrayList<>();
                SettingsStore cache = themeSettingsRepository.recentKaoStore;
                // getClass only forces a NullPointerException here if the store is null.
                cache.getClass();
                ArrayList recentKaoList = new ArrayList<>();
                recentKaoList.clear();
                ArrayList recentKaos = new ArrayList<>();
                if (cache.cache.items.size() == 0) {
                    String string2 = cache.preferences.getString("recent-kao-emojis", "");
                    if (string2 != null) {
                        stored = string2;
                    }
                    if (stored.length() > 0) {
                        // Kaomoji format: entries separated by the text Kao, each a kaomoji and a
                        // timestamp separated by the text Time, so XTime5KaoYTime7 yields two
                        // entries; a piece without exactly two parts is dropped, and a non-numeric
                        // timestamp throws.
                        Iterable kaoEntries = (Iterable) StringsKt.split(stored, new String[]{"Kao"}, false, 0);
                        ArrayList parsedPairs = new ArrayList<>();
                        for (String kao : (Iterable<String>) kaoEntries) {
                            String[] parts = (String[]) ((Collection) StringsKt.split(kao, new String[]{"Time"}, false, 0))
                                    .toArray(new String[0]);
                            RecentKaoEmojiData entry;
                            if (parts.length == 2) {
                                String emoji = parts[0];
                                long timestamp = Long.parseLong(parts[1]);
                                entry = new RecentKaoEmojiData(timestamp, emoji);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                parsedPairs.add(entry);
                            }
                        }
                        // As with emojis, the stored order comes from comparator kind 19, and
                        // every call re-sorts with kind 18.
                        ArrayList sortedPairs = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(parsedPairs, new ViewComparator(19)));
                        cache.cache = new ItemList(sortedPairs);
                    }
                }
                Iterable sortedPairs = (Iterable) CollectionsKt.sortedWith(cache.cache.items, new ViewComparator(18));
                ArrayList entities2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedPairs, 10));
                for (RecentKaoEmojiData entityItem : (Iterable<RecentKaoEmojiData>) sortedPairs) {
                    entities2.add(entityItem.emoji);
                }
                recentKaos.addAll(entities2);
                // The recent group, labelled with a single symbol character, comes first; the
                // other groups take their lists straight from the store's fields.
                EmojiGroup[] emojiGroupArray = new EmojiGroup[]{
                        new EmojiGroup("\u23f0", recentKaos),
                        new EmojiGroup("Love", cache.loveKaos),
                        new EmojiGroup("Dancing", cache.dancingKaos),
                        new EmojiGroup("Hugging", cache.huggingKaos),
                        new EmojiGroup("Surprise", cache.surpriseKaos),
                        new EmojiGroup("Angry", cache.angryKaos),
                        new EmojiGroup("Cute", cache.cuteKaos),
                        new EmojiGroup("Nervous", cache.nervousKaos),
                        new EmojiGroup("Sad", cache.sadKaos),
                        new EmojiGroup("Shrug", cache.shrugKaos),
                        new EmojiGroup("Happy", cache.happyKaos),
                        new EmojiGroup("Crying", cache.cryingKaos),
                        new EmojiGroup("Bear", cache.bearKaos),
                        new EmojiGroup("Dog", cache.dogKaos),
                        new EmojiGroup("Wink", cache.winkKaos)
                };
                recentKaoList.addAll(CollectionsKt.listOf(emojiGroupArray));
                groups.addAll(recentKaoList);
                return CollectionsKt.toList(groups);
            }
        }
    }
}
