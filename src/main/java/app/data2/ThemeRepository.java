/*
 * Installs and applies chat themes packaged as zip archives. An archive is unpacked under the
 * app's files directory. The theme's JSON is then parsed into a ThemeEntity, whose asset names
 * become absolute paths before it is stored in Realm. The chosen theme's values are finally
 * written into preferences. Progress goes out through a BehaviorSubject that starts idle and is
 * reset after each parse, whether the parse succeeded or failed.
 */
package app.data2;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.internal.Excluder;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import pa.AnalyticsTracker;
import network.DownloadRetrofitClient;
import network.SeaRetrofitClient;
import app.theme.ThemeColors;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import states.IdleState;
import states.ProgressState;
import transactions.EntityTransaction;

import io.reactivex.subjects.BehaviorSubject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ThemeRepository {
    public final Context context;
    public final AnalyticsTracker prefs;
    public final ThemeColors colors;
    public final SeaRetrofitClient retrofitClientSea;
    public final DownloadRetrofitClient retrofitClientDownload;
    /**
     * Replays its latest state to new subscribers; it starts at IdleState and is driven by
     * emitReset.
     */
    public final BehaviorSubject stateSubject;

    public ThemeRepository(Context context, AnalyticsTracker prefs, ThemeColors colors, SeaRetrofitClient retrofitClientSea, DownloadRetrofitClient retrofitClientDownload) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(retrofitClientSea, "retrofitClientSea");
        Intrinsics.checkNotNullParameter(retrofitClientDownload, "retrofitClientDownload");
        this.context = context;
        this.prefs = prefs;
        this.colors = colors;
        this.retrofitClientSea = retrofitClientSea;
        this.retrofitClientDownload = retrofitClientDownload;
        new HashMap<>();
        this.stateSubject = BehaviorSubject.createDefault(IdleState.INSTANCE);
    }

    /** Reads the stream line by line, joining the non-empty lines; returns "" on read errors. */
    public static String readStream(FileInputStream stream) {
        // Lines are appended with no separator, so the lines "ab", "" and "cd" yield "abcd". The
        // bytes are decoded with the platform default charset.
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.length() > 0) {
                    builder.append(line);
                }
            }
            reader.close();
            String text = builder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Unpacks the zip at archivePath into the themes folder and returns the expected path of
     * keyTheme's json/data.json, whether or not the archive contained it. Any exception outside
     * the per-file copy yields null.
     */
    public final File extractThemeArchive(String archivePath, String keyTheme) {
        Intrinsics.checkNotNullParameter(keyTheme, "keyTheme");
        File file = null;
        try {
            // The same theme_emoji_messenger root is used by parseThemeFromJson, which rebuilds
            // asset paths from it.
            File themesDir = new File(this.context.getFilesDir(), "theme_emoji_messenger");
            if (!themesDir.exists()) {
                themesDir.mkdirs();
            }
            String absolutePath = themesDir.getAbsolutePath();
            File targetDir = new File(absolutePath);
            if (!targetDir.exists()) {
                targetDir.mkdir();
            }
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(archivePath));
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String name = nextEntry.getName();
                // entries with empty or unsafe names are skipped
                if (name != null && name.length() != 0 && !StringsKt.contains(name, "..", false) && !StringsKt.contains(name, ":", false)
                        && !StringsKt.startsWith(name, "/", false)) {
                    // The entry name is appended to the root unchanged, which keeps the archive's
                    // folder layout.
                    StringBuilder sb = new StringBuilder();
                    sb.append(absolutePath);
                    sb.append(File.separator);
                    sb.append(nextEntry.getName());
                    String entryPath = sb.toString();
                    if (nextEntry.isDirectory()) {
                        new File(entryPath).mkdirs();
                    } else {
                        // A file entry needs its parent folder to exist already, normally from an
                        // earlier directory entry. If opening fails, the catch below prints the
                        // error and extraction moves on to the next entry.
                        try {
                            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(entryPath));
                            // Copies the current entry in 4096-byte chunks; read returns -1 at the
                            // end of this entry, not at the end of the archive.
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(buffer, 0, read);
                            }
                            bufferedOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    zipInputStream.closeEntry();
                }
            }
            zipInputStream.close();
            StringBuilder jsonPath = new StringBuilder();
            // The returned path is built from keyTheme, not from what was extracted. For example,
            // keyTheme "ocean" gives <filesDir>/theme_emoji_messenger/ocean/json/data.json.
            jsonPath.append(new File(themesDir, keyTheme).getAbsolutePath());
            jsonPath.append("/json/data.json");
            return new File(jsonPath.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return file;
        }
    }

    /**
     * Parses json into a ThemeEntity, rewrites its asset names as absolute paths under the
     * keyTheme folder, saves it to Realm and returns it. On any exception it returns an entity
     * built with empty defaults instead. emitReset runs on both paths.
     */
    public final ThemeEntity parseThemeFromJson(String json, String keyTheme) {
        Intrinsics.checkNotNullParameter(keyTheme, "keyTheme");
        try {
            File file = new File(this.context.getFilesDir(), "theme_emoji_messenger");
            if (!file.exists()) {
                file.mkdirs();
            }
            String themePath = new File(file, keyTheme).getAbsolutePath();
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            // Gson returns null for empty input, which makes the next line throw and sends control
            // to the fallback entity.
            ThemeEntity themeEntity = (ThemeEntity) new com.google.gson.Gson().fromJson(json, ThemeEntity.class);
            // An id of 0 means none was given, so the next id is the stored maximum plus one; a
            // maximum of 7 gives 8. With no stored themes, max is null and the id stays 0.
            if (themeEntity.getId() == 0) {
                Number maxId = realm.where(ThemeEntity.class).max("id");
                themeEntity.setId(maxId != null ? Long.valueOf(maxId.longValue() + 1) : 0);
            }
            // The background and thumbnail names are always prefixed, even when empty; "bg.png"
            // becomes <themePath>/background/bg.png. The avatar and font are prefixed only when
            // present, so an empty value stays empty.
            String backgroundPath = themePath + "/background/" + themeEntity.getBackground();
            if (themeEntity.getAvatar().length() > 0) {
                themeEntity.setAvatar(themePath + "/avatar/" + themeEntity.getAvatar());
            }
            if (themeEntity.getFontLabel().length() > 0) {
                themeEntity.setFontLabel(themePath + "/font/" + themeEntity.getFontLabel());
            }
            themeEntity.setFileCache(false);
            themeEntity.setBackground(backgroundPath);
            themeEntity.setImageThumb(themePath + "/thumbs_theme/" + themeEntity.getImageThumb());
            // Nine-patch bubbles use fixed file names inside the theme's bubble folder, not names
            // taken from the JSON.
            if (Intrinsics.areEqual(themeEntity.getStyleBubbleChat(), "STYLE_THUMB_NINE")) {
                themeEntity.setBubbleChatSentThumbNine(themePath + "/bubble/outgoing.9.png");
                themeEntity.setBubbleChatReceivedThumbNine(themePath + "/bubble/incoming.9.png");
            }
            // The write happens inside a Realm transaction, and the Realm is closed only after
            // that transaction finishes.
            realm.executeTransaction(new EntityTransaction(21, realm, themeEntity));
            realm.close();
            emitReset();
            return themeEntity;
        } catch (Exception e) {
            e.printStackTrace();
            emitReset();
            // Fallback entity from the full constructor, with zeroed ids and null fields, so
            // callers get an object rather than null.
            return new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 536870911,
                    null);
        }
    }

    /**
     * Pushes a zeroed ProgressState and then IdleState. Idle must come last, because the
     * BehaviorSubject replays only the latest value to new subscribers.
     */
    public final void emitReset() {
        ProgressState progressState = new ProgressState(0, 0, false);
        BehaviorSubject behaviorSubject = this.stateSubject;
        behaviorSubject.onNext(progressState);
        behaviorSubject.onNext(IdleState.INSTANCE);
    }

    /**
     * Copies a theme's values into preferences under key j. A j of 0 writes the unsuffixed night
     * key, and any other j writes its own suffixed key, so j = 42 writes night_42. j is also
     * passed to every other setting helper, and colors are parsed through ThemeColors before being
     * stored.
     */
    public final void saveTheme(ThemeEntity themeEntity, long j) {
        Intrinsics.checkNotNullParameter(themeEntity, "themeEntity");
        this.prefs.themeFlag.set(false);
        RxSharedPreferences rxPreferences = this.prefs.rxPrefs;
        // The global night value serves only as the default for reads; the set calls below store
        // isNight regardless of it.
        Object nightValue = rxPreferences.getBoolean("night", false).get();
        Intrinsics.checkNotNullExpressionValue(nightValue, "get(...)");
        Boolean nightDefault = (Boolean) nightValue;
        if (j == 0) {
            rxPreferences.getBoolean("night", nightDefault).set(themeEntity.isNight());
        } else {
            rxPreferences.getBoolean("night" + "_" + j, nightDefault).set(themeEntity.isNight());
        }
        AnalyticsTracker.themeColor(this.prefs, j, 2).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorTheme()));
        AnalyticsTracker.backgroundType(this.prefs, j, 2).set(themeEntity.getTypeBackground());
        AnalyticsTracker.backgroundValue(this.prefs, j, 2).set(themeEntity.getBackground());
        AnalyticsTracker.textSentColor(this.prefs, j, 2).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorTextSent()));
        AnalyticsTracker.textReceivedColor(this.prefs, j, 2).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorTextReceived()));
        AnalyticsTracker.bubbleStyle(this.prefs, j, 2).set(themeEntity.getStyleBubbleChat());
        AnalyticsTracker.bubbleSentThumbNine(this.prefs, j).set(themeEntity.getBubbleChatSentThumbNine());
        AnalyticsTracker.night(this.prefs, j).set(themeEntity.isNight());
        AnalyticsTracker.bubbleReceivedThumbNine(this.prefs, j).set(themeEntity.getBubbleChatReceivedThumbNine());
        AnalyticsTracker.bubbleSentColor(this.prefs, j, 2).set(themeEntity.getBubbleColorSent());
        AnalyticsTracker.hideAvatar(this.prefs, j).set(themeEntity.isHideAvatar());
        AnalyticsTracker.avatar(this.prefs, j).set(themeEntity.getAvatar());
        AnalyticsTracker.bubbleReceivedColor(this.prefs, j, 2).set(themeEntity.getBubbleColorReceived());
        AnalyticsTracker.composeSecondaryColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorSecondaryCompose()));
        AnalyticsTracker.composePrimaryColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorPrimaryCompose()));
        AnalyticsTracker.composeTertiaryColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorTertiaryCompose()));
        AnalyticsTracker.iconTopColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorIconTop()));
        AnalyticsTracker.iconBottomColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorIconBottom()));
        AnalyticsTracker.backgroundTopColor(this.prefs, j, 2).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorBackgroundTop()));
        AnalyticsTracker.backgroundBottomColor(this.prefs, j, 2).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getColorBackgroundBottom()));
        AnalyticsTracker.bubbleColor(this.prefs, j).set(ThemeColors.access$parseColorValue(this.colors, themeEntity.getBubbleColor()));
        // 1 when the theme ships its own font, 0 otherwise
        if ((themeEntity.getFontLabel().length() > 0 ? 1 : 0) != 0) {
            AnalyticsTracker.fontMode(this.prefs, j, 2).set(1);
        } else {
            AnalyticsTracker.fontMode(this.prefs, j, 2).set(0);
        }
        // An empty label is stored as is, which matches font mode 0 set above.
        AnalyticsTracker.fontLabel(this.prefs, j).set(themeEntity.getFontLabel());
    }
}
