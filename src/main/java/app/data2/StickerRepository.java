/*
 * Holds the sticker data layer: network clients, in-memory response caches keyed by string, a
 * state stream, and the disk and Realm steps for a downloaded pack. loadByTag serves tag lists
 * from tagCache, or fetches them off the main thread and delivers them on it. The observer classes
 * write fresh responses into tagCache, allCache and bannerCache. unzipSticker expands a pack
 * archive under filesDir/sticker_messenger. saveSticker records a StickerEntity in Realm whose
 * paths point into that folder, then resets stateSubject.
 */
package app.data2;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.realm.Realm;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import config.RemoteConfigManager;
import app.entity.StickerEntity;
import kotlin.jvm.functions.Function1;
import app.sticker.model.StickerItem;
import network.DownloadRetrofitClient;
import network.SeaRetrofitClient;
import network.StickerApi;
import recent.RecentStickerManager;
import responses.TagStickerResponse;
import states.IdleState;
import states.ProgressState;
import transactions.EntityTransaction;
import kotlin.text.StringsKt;
import java.util.concurrent.TimeUnit;

public final class StickerRepository {
  public final Context context;
  public final SeaRetrofitClient seaClient;
  public final RecentStickerManager recentStickerManager;
  public final DownloadRetrofitClient downloadClient;
  public final RemoteConfigManager remoteConfigManager;
  public final HashMap tagCache;
  public final HashMap allCache;
  public final HashMap bannerCache;
  /**
   * Starts at IdleState and, being a BehaviorSubject, replays its latest state to each new
   * subscriber.
   */
  public final BehaviorSubject stateSubject;
  /** The names the store screen reads seaClient, remoteConfigManager and allCache by. */
  public final SeaRetrofitClient client;
  public final RemoteConfigManager remoteConfig;
  /**
   * Same map object as allCache, not a copy, so a put through either name is visible through the
   * other.
   */
  public final HashMap stickerCache;

  public StickerRepository(
      Context context,
      SeaRetrofitClient retrofitClientSea,
      RecentStickerManager recentStickerManager,
      DownloadRetrofitClient retrofitClientDownload,
      RemoteConfigManager remoteConfigManager) {

    this.context = context;
    this.seaClient = retrofitClientSea;
    this.recentStickerManager = recentStickerManager;
    this.downloadClient = retrofitClientDownload;
    this.remoteConfigManager = remoteConfigManager;
    this.tagCache = new HashMap();
    this.allCache = new HashMap();
    this.bannerCache = new HashMap();
    this.client = retrofitClientSea;
    this.remoteConfig = remoteConfigManager;
    this.stickerCache = this.allCache;
    this.stateSubject = BehaviorSubject.createDefault(IdleState.INSTANCE);
  }

  public static void loadByTag(
      final StickerRepository repository,
      final String tag,
      CompositeDisposable compositeDisposable,
      final Function1 callback) {

    // A cached response skips the network. A tag never cached, or cached as null, falls through to
    // a fetch, where tag must be non-null or tag.equals throws.
    TagStickerResponse sticker = (TagStickerResponse) repository.tagCache.get(tag);
    if (sticker == null) {
      Single sticker1;
      // The literal tag "top" goes to its own endpoint; every other tag is sent as the query map
      // {"tag": tag}.
      if (tag.equals("top")) {
        StickerApi apiService = repository.seaClient.getApi();
        sticker1 = apiService.getTopStickers();
      } else {
        StickerApi apiService2 = repository.seaClient.getApi();
        HashMap map = new HashMap();
        map.put("tag", tag);
        sticker1 = apiService2.getStickersByTag(map);
      }

      // A request with no answer within 30000 ms fails with a timeout. The call runs on a fresh
      // thread and its result is observed on the Android main thread by CachingSingleObserver kind
      // 1, which gets the tag and callback.
      sticker1
          .timeout(30000L, TimeUnit.MILLISECONDS)
          .subscribeOn(Schedulers.newThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new CachingSingleObserver(compositeDisposable, repository, tag, callback, 1));

    } else {
      sticker.getItems().size();
      // Cache hits call back synchronously on the caller's thread before loadByTag returns, unlike
      // the asynchronous miss path.
      callback.invoke(sticker.getItems());
    }
  }

  public final void resetState() {
    ProgressState state = new ProgressState(0, 0, false);

    BehaviorSubject behaviorSubject = this.stateSubject;
    behaviorSubject.onNext(state);
    behaviorSubject.onNext(IdleState.INSTANCE);
  }

  public final StickerEntity saveSticker(StickerItem stickerModel) {
    try {
      //  Ensure directory exists
      File stickerDir = new File(context.getFilesDir(), "sticker_messenger");
      if (!stickerDir.exists()) {
        stickerDir.mkdirs();
      }

      // Pack files live in <filesDir>/sticker_messenger/<keySticker>, and the entity stores
      // tab/tab.webp and avatar/avatar.webp under it.
      String absolutePath = new File(stickerDir, stickerModel.getKeySticker()).getAbsolutePath();
      String tabPath = absolutePath + "/tab/tab.webp";
      String avatarPath = absolutePath + "/avatar/avatar.webp";

      Realm realm = Realm.getDefaultInstance();

      //Position
      Number pos = realm.where(StickerEntity.class).max("position");
      Integer position = (pos != null) ? pos.intValue() : null;

      //Id
      if (stickerModel.getId() == 0) {
        Number id = realm.where(StickerEntity.class).max("id");
        Integer max = (id != null) ? id.intValue() : null;

        // Only a model whose id is 0 gets a local id: a max id of 12 gives 13, and an empty table
        // gives 0. The model itself is changed through setId.
        int newLocalId = (max != null) ? max + 1 : 0;
        stickerModel.setId(newLocalId);
      }

      //  Map to entity
      int safePosition = (position != null ? position + 1 : -1);

      StickerEntity stickerEntity = stickerModel.toDetail(tabPath, safePosition, avatarPath);

      //  Save in Realm
      realm.executeTransaction(new EntityTransaction(20, realm, stickerEntity));
      realm.close();

      resetState();

      return stickerEntity;

    } catch (Exception e) {
      e.printStackTrace();
      resetState();
      // Failures are printed, not rethrown, after the state reset; callers get a placeholder
      // StickerEntity(0) instead of null.
      return new StickerEntity(0);
    }
  }

  public final void unzipSticker(String s, String keySticker) {
    try {
      File filesDir = new File(context.getFilesDir(), "sticker_messenger");

      // Ensure the directory exists
      if (!filesDir.exists()) {
        filesDir.mkdirs();
      }

      String absolutePath = filesDir.getAbsolutePath();
      File destinationFile = new File(absolutePath);

      if (!destinationFile.exists()) {
        destinationFile.mkdir();
      }

      ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(s));
      ZipEntry zipEntry;

      while (true) {
        zipEntry = zipInputStream.getNextEntry();
        if (zipEntry == null) break;

        String entryName = zipEntry.getName();

        // Entries with a null or empty name, any "..", a colon or a leading "/" are skipped. Every
        // written path is therefore sticker_messenger followed by a relative name with no parent
        // steps.
        if (entryName == null
            || entryName.length() == 0
            || StringsKt.contains(entryName, "..", false)
            || StringsKt.contains(entryName, ":", false)
            || StringsKt.startsWith(entryName, "/", false)) {
          continue; // skip invalid or potentially dangerous entry
        }

        String fullPath = absolutePath + File.separator + zipEntry.getName();

        if (zipEntry.isDirectory()) {
          // Create directory
          File zipDir = new File(fullPath);
          zipDir.mkdirs();
        } else {
          // A file entry whose parent folder doesn't exist yet fails in FileOutputStream. That
          // exception is printed and only that entry is lost, so directory entries must come
          // before their files.
          try {
            BufferedOutputStream bufferedOutputStream =
                new BufferedOutputStream(new FileOutputStream(fullPath));

            byte[] buffer = new byte[4096];
            int bytesRead;

            // read returns -1 at the end of the current entry, not of the archive; data is copied
            // in 4096-byte chunks.
            while ((bytesRead = zipInputStream.read(buffer)) != -1) {
              bufferedOutputStream.write(buffer, 0, bytesRead);
            }

            bufferedOutputStream.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        zipInputStream.closeEntry();
      }

      zipInputStream.close();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Same as {@link #loadByTag}, under the name the store screen calls. */
  public static void loadThemesByTag(StickerRepository repository, String tag, CompositeDisposable compositeDisposable, Function1 callback) {
    loadByTag(repository, tag, compositeDisposable, callback);
  }
}
