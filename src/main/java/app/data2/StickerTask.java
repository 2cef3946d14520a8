/*
 * Runs one of two background jobs as a Callable, chosen by mode, with owner cast to the object
 * that job needs. Mode 0 takes a StickerRepository and returns the picker contents. These are one
 * StickerFolderList of recent sticker attachments, followed by one StickerFolder per downloaded
 * pack found both in Realm and on disk. Any other mode takes an MmsHandler and runs only when
 * auto-delete is set to a positive number of days. It then removes older messages from Realm and
 * the content provider, and reports the collected ids to the handler's callback. Each job opens
 * and closes its own Realm instance.
 */
package app.data2;

import android.net.Uri;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import pa.AnalyticsTracker;
import app.threads.MmsHandler;
import kotlin.Unit;
import model.Message;
import app.entity.StickerEntity;
import lists.ItemList;
import recent.RecentSticker;
import recent.RecentStickerManager;
import stickers.ComposeAttachmentEvent;
import stickers.StickerFolder;
import stickers.StickerFolderList;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class StickerTask implements Callable {
    public final int mode;
    public final Object owner;

    public StickerTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;

    }

    @Override
    public Object call() {
        switch (mode) {
            case 0: {
                //laysticker
                List<Object> list = new ArrayList<>();
                StickerRepository repository = (StickerRepository) owner;
                RecentStickerManager manager = repository.recentStickerManager;
                // The saved list is parsed only when the in-memory list is empty; once filled,
                // later calls reuse manager.recent.
                if (manager.recent.items.size() == 0) {
                    String stored = manager.preferences.getString("recent-stickers", "");
                    String saved = stored != null ? stored : "";
                    if (saved.length() > 0) {
                        List<RecentSticker> parsed = new ArrayList<>();
                        // The stored string is entries joined by "~", each entry
                        // "folder;file;timestamp". So "cats;a.webp;42" becomes one RecentSticker,
                        // while an entry with two or four fields is dropped.
                        for (String entry : (Iterable<String>) StringsKt.split(saved, new String[]{"~"}, false, 0)) {
                            RecentSticker recentSticker;
                            Collection fields = (Collection) StringsKt.split(entry, new String[]{";"}, false, 0);
                            Object[] emptyArray = new String[0];
                            recentSticker = null;
                            String[] parts = (String[]) fields.toArray(emptyArray);
                            if (parts.length == 3) {
                                String folder = parts[0];
                                String file = parts[1];
                                File file1 = new File(new File(manager.context.getCacheDir(), "sticker_messenger"), folder + "/data/" + file);
                                if (!file1.exists()) {
                                    file1 = new File(new File(manager.context.getFilesDir(), "sticker_messenger"), folder + "/data/" + file);
                                }
                                ComposeAttachmentEvent attachment = new ComposeAttachmentEvent(folder, file, file1.getAbsolutePath());
                                String timestamp = parts[2];
                                // A non-numeric timestamp throws NumberFormatException out of
                                // call(), because this loop has no catch.
                                recentSticker = new RecentSticker(attachment, Long.parseLong(timestamp));
                            }
                            if (recentSticker != null) {
                                parsed.add(recentSticker);
                            }
                        }
                        // The parsed list replaces manager.recent in ViewComparator(15) order; the
                        // display below is sorted separately with ViewComparator(14).
                        ArrayList sorted = (ArrayList) CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(parsed, new ViewComparator(15)));
                        manager.recent = new ItemList(sorted);
                    }
                }
                Iterable sortedRecent = (Iterable) CollectionsKt.sortedWith(manager.recent.items, new ViewComparator(14));
                ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedRecent, 10));
                for (RecentSticker recentSticker : (Iterable<RecentSticker>) sortedRecent) {
                    attachments.add(recentSticker.attachment);
                }
                // The recent list is always the first element, even when it holds no attachments.
                list.add(new StickerFolderList(CollectionsKt.toMutableList(attachments)));
                // Downloaded sticker folders
                Realm realm = Realm.getDefaultInstance();
                List<StickerFolder> folders;
                Throwable failure = null;
                try {
                    try {
                        // refresh brings this instance up to the latest committed data; if it
                        // fails, the failure is printed and the query still runs.
                        realm.refresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    folders = new ArrayList<>();
                    try {
                        // Packs come highest position first, and only entities that are both
                        // loaded and valid are kept.
                        RealmResults query = realm.where(StickerEntity.class).sort("position", io.realm.Sort.DESCENDING).findAll();
                        ArrayList loaded = new ArrayList();
                        Iterator resultsIterator = query.iterator();
                        while (resultsIterator.hasNext()) {
                            Object next = resultsIterator.next();
                            if (((StickerEntity) next).isLoaded()) {
                                loaded.add(next);
                            }
                        }
                        ArrayList valid = new ArrayList();
                        for (Object entity : loaded) {
                            if (((StickerEntity) entity).isValid()) {
                                valid.add(entity);
                            }
                        }
                        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(valid, 10));
                        Iterator validIterator = valid.iterator();
                        while (validIterator.hasNext()) {
                            // copyFromRealm detaches each entity, so it stays readable after the
                            // Realm is closed below.
                            copies.add(realm.copyFromRealm((StickerEntity) validIterator.next()));
                        }
                        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(copies, 10));
                        Iterator copiesIterator = copies.iterator();
                        while (copiesIterator.hasNext()) {
                            StickerEntity folder2 = (StickerEntity) copiesIterator.next();
                            // isFileCache picks cacheDir over filesDir as the pack's root.
                            File directory = !folder2.realmGet$isFileCache() ? new File(repository.context.getFilesDir(), "sticker_messenger") : new File(repository.context.getCacheDir(), "sticker_messenger");
                            File[] fileArray = new File(directory, folder2.getFolderName() + "/data/").listFiles();
                            // listFiles returns null for a missing directory; such packs, and
                            // empty ones, produce no StickerFolder.
                            if (fileArray == null || fileArray.length == 0) {

                            } else {
                                ArrayList files = new ArrayList();
                                for (File file2 : fileArray) {
                                    String folderName = folder2.getFolderName();
                                    String fileName = file2.getName();
                                    String absolutePath = file2.getAbsolutePath();
                                    ComposeAttachmentEvent attachment2 = new ComposeAttachmentEvent(folderName, fileName, absolutePath);
                                    files.add(attachment2);
                                }
                                StickerFolder stickerFolder = new StickerFolder(files, folder2);
                                folders.add(stickerFolder);
                            }
                            mapped.add(Unit.INSTANCE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    failure = th;
                    throw th;
                } finally {
                    // Closes the Realm on every path, passing along any throwable caught above.
                    CloseableKt.closeFinally(realm, failure);
                }
                list.addAll(folders);
                // toList copies the result into a read-only list.
                return CollectionsKt.toList(list);
            }
            default: {
                // Delete entries older than the configured number of days
                MmsHandler handler = (MmsHandler) owner;
                // A value of 0 or less is treated as auto-delete being off, and the job just
                // returns Unit.
                Integer days = (Integer) ((AnalyticsTracker) handler.tracker).autoDelete.get();
                if (days > 0) {
                } else {
                    days = null;
                }
                if (days != null) {
                    int intValue = days;
                    MessageRepository cleaner = handler.messageRepository;
                    // collectOlderThan gets the day count; only the key set of its map is used, as
                    // the ids passed to the callback at the end.
                    Map expired = cleaner.collectOlderThan(intValue);
                    long[] longKey = CollectionsKt.toLongArray((Collection) expired.keySet());
                    CollectionsKt.flatten((Iterable) expired.values());
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The cutoff is now minus the days in milliseconds: 30 days reaches back
                        // 2,592,000,000 ms, and messages with a date below that match.
                        RealmResults less = realm.where(Message.class).lessThan("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis((long) intValue)).findAll();
                        // The URIs are read out of the results before the transaction that is
                        // given those same results runs.
                        ArrayList<Uri> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(less, 10));
                        Iterator resultsIterator = less.iterator();
                        while (resultsIterator.hasNext()) {
                            collection.add(((Message) resultsIterator.next()).getUri());
                        }
                        realm.executeTransaction(new ThreadUpdateTransaction(less, 10));
                        Iterator<Uri> uriIterator = collection.iterator();
                        while (uriIterator.hasNext()) {
                            // Each URI is deleted through the content resolver after the Realm
                            // transaction, with one call per message.
                            cleaner.context.getContentResolver().delete(uriIterator.next(), null, null);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(realm, th);
                        }
                    }
                    realm.close();
                    // The callback receives a copy of the id array, not the array built above.
                    handler.callback.accept(Arrays.copyOf(longKey, longKey.length));
                }
                return Unit.INSTANCE;
            }
        }
    }







}
