package app.tasks;

import H2.NoWhenBranchMatchedException;

import Od.g_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import app.blocking.BlockResult;
import app.blocking.Blocked;
import app.blocking.LookupFailed;
import app.blocking.NotBlocked;
import app.contract.LookupContract;
import app.core.EventHub;
import app.data2.PhoneUtilsHolder;
import app.data2.ThemeRepository;
import app.data2.ThemeTransaction;
import app.logging.ErrorLogger;
import app.model.BlockedNumber;
import app.prefs.PageChangeEvent;
import app.theme.Analytics;

import app.ads.wrapper.n_2;
import app.ads.wrapper.w_2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.s_2;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import kc.Unit;

import x4.B_2;

import yc.Intrinsics;

// Runs one of several background jobs, chosen by kind.
public final class BackgroundTask implements Callable {
    /**
     * Selects the job in call(): 0 and 1 are block lookups through content providers, 2 is a
     * lookup in the local blocked-number table, 3 starts a messaging service, 4 seeds themes, 5 to
     * 7 load animations.
     */
    public final int kind;
    /**
     * The meaning and type of input and argument depend on kind; call() casts them without checks,
     * so a mismatched pair fails with a ClassCastException.
     */
    public final Object input;
    public final Object argument;

    public BackgroundTask(int i1, Object o, Object o1) {
        kind = i1;
        input = o;
        argument = o1;
    }

    // Adds the built-in themes that are missing, once per app version.
    private final Object seedThemesIfVersionChanged() {
        int analyticsFlag = Analytics.flag;
        Context context = (Context) input;
        // The context is required; a null context fails here before any work is done.
        Intrinsics.o(context, "context");
        String emptyString = "";
        String versionName;
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException nameError) {
            nameError.printStackTrace();
            // If the package cannot be found the version becomes empty; with nothing stored yet
            // that equals the empty default, so no themes are seeded.
            versionName = "";
        }
        PageChangeEvent pageEvents = EventHub.pageEvents;
        String savedVersion = pageEvents.getPreferences(context).preferences.getString("key_version_name", "");
        // A null version name skips seeding entirely, and a missing stored value is compared as an
        // empty string.
        if (versionName != null && !versionName.equals(savedVersion != null ? savedVersion : emptyString)) {
            pageEvents.getPreferences(context).editor.putString("key_version_name", versionName).apply();
            ((ThemeRepository) argument).getClass();
            // Every lookup and insert below shares this one instance, which is closed only after
            // the last theme has been handled.
            Realm realm = Realm.getDefaultInstance();
            g_2 whiteHolder = new g_2();
            RealmQuery whiteQuery = realm.where(ThemeEntity.class);
            // Each theme is looked up by its key, and only a theme whose key is missing is
            // created, so running this again after the user already has them adds nothing and
            // changes nothing.
            whiteQuery.h("keyTheme", "theme_white");
            whiteHolder.z = whiteQuery.k();
            g_2 blackHolder = new g_2();
            RealmQuery blackQuery = realm.where(ThemeEntity.class);
            blackQuery.h("keyTheme", "theme_black");
            blackHolder.z = blackQuery.k();
            g_2 imessageHolder = new g_2();
            RealmQuery imessageQuery = realm.where(ThemeEntity.class);
            imessageQuery.h("keyTheme", "theme_imessage");
            imessageHolder.z = imessageQuery.k();
            g_2 avocadoHolder = new g_2();
            RealmQuery avocadoQuery = realm.where(ThemeEntity.class);
            avocadoQuery.h("keyTheme", "theme_avocado_290824");
            avocadoHolder.z = avocadoQuery.k();
            g_2 murphyHolder = new g_2();
            RealmQuery murphyQuery = realm.where(ThemeEntity.class);
            murphyQuery.h("keyTheme", "theme_murphy_the_dog_040924");
            murphyHolder.z = murphyQuery.k();
            g_2 lovesickHolder = new g_2();
            RealmQuery lovesickQuery = realm.where(ThemeEntity.class);
            lovesickQuery.h("keyTheme", "theme_love_sick");
            lovesickHolder.z = lovesickQuery.k();
            g_2 bestiesHolder = new g_2();
            RealmQuery bestiesQuery = realm.where(ThemeEntity.class);
            bestiesQuery.h("keyTheme", "theme_besties");
            bestiesHolder.z = bestiesQuery.k();
            g_2 googlyHolder = new g_2();
            RealmQuery googlyQuery = realm.where(ThemeEntity.class);
            googlyQuery.h("keyTheme", "theme_googly_eyes_290824");
            googlyHolder.z = googlyQuery.k();
            g_2 lofiHolder = new g_2();
            RealmQuery lofiQuery = realm.where(ThemeEntity.class);
            lofiQuery.h("keyTheme", "theme_lofi");
            lofiHolder.z = lofiQuery.k();
            if (whiteHolder.z == null) {
                // Every new entity starts from the same all-default constructor call; the fields
                // the theme needs are then set one by one before it is written.
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                whiteHolder.z = entity;
                // Ids are fixed per theme from 0 to 8; another built-in theme needs an id not used
                // here.
                entity.setId(0L);
                ((ThemeEntity) whiteHolder.z).setNameTheme("White");
                ((ThemeEntity) whiteHolder.z).setKeyTheme("theme_white");
                ((ThemeEntity) whiteHolder.z).setNight(false);
                ((ThemeEntity) whiteHolder.z).setImageThumb("file:///android_asset/thumb_theme/light.webp");
                ((ThemeEntity) whiteHolder.z).setBubbleColorSent("-39316;-7127553;-15430146");
                ((ThemeEntity) whiteHolder.z).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) whiteHolder.z).setColorTextSent("-1");
                ((ThemeEntity) whiteHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) whiteHolder.z).setColorSecondaryCompose("#70808D");
                ((ThemeEntity) whiteHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) whiteHolder.z).setColorPrimaryCompose("#000000");
                ((ThemeEntity) whiteHolder.z).setColorTertiaryCompose("#B7B9C0");
                ((ThemeEntity) whiteHolder.z).setColorBackgroundTop("#FFFFFF");
                ((ThemeEntity) whiteHolder.z).setColorBackgroundBottom("#FFFFFF");
                ((ThemeEntity) whiteHolder.z).setColorIconTop("-39316");
                ((ThemeEntity) whiteHolder.z).setColorIconBottom("-15430146");
                ((ThemeEntity) whiteHolder.z).setColorTheme("#0085FF");
                ((ThemeEntity) whiteHolder.z).setBubbleColor("#ECEFF1");
                // The index passed to each transaction matches the id just set on that theme.
                realm.I(new ThemeTransaction(realm, whiteHolder, 0));
            }
            if (blackHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                blackHolder.z = entity;
                entity.setId(1L);
                ((ThemeEntity) blackHolder.z).setNameTheme("Black");
                ((ThemeEntity) blackHolder.z).setKeyTheme("theme_black");
                ((ThemeEntity) blackHolder.z).setNight(true);
                ((ThemeEntity) blackHolder.z).setImageThumb("file:///android_asset/thumb_theme/dark.webp");
                ((ThemeEntity) blackHolder.z).setBubbleColorSent("-39316;-7127553;-15430146");
                ((ThemeEntity) blackHolder.z).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) blackHolder.z).setColorTextSent("-1");
                ((ThemeEntity) blackHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) blackHolder.z).setColorSecondaryCompose("#ccffffff");
                ((ThemeEntity) blackHolder.z).setColorPrimaryCompose("#FFFFFF");
                ((ThemeEntity) blackHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) blackHolder.z).setColorTertiaryCompose("#80ffffff");
                ((ThemeEntity) blackHolder.z).setColorBackgroundTop("#000000");
                ((ThemeEntity) blackHolder.z).setColorBackgroundBottom("#000000");
                ((ThemeEntity) blackHolder.z).setColorIconTop("-39316");
                ((ThemeEntity) blackHolder.z).setColorIconBottom("-15430146");
                ((ThemeEntity) blackHolder.z).setColorTheme("#0085FF");
                ((ThemeEntity) blackHolder.z).setBubbleColor("#11171B");
                realm.I(new ThemeTransaction(realm, blackHolder, 1));
            }
            if (imessageHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                imessageHolder.z = entity;
                entity.setId(2L);
                ((ThemeEntity) imessageHolder.z).setNameTheme("Imessage");
                ((ThemeEntity) imessageHolder.z).setKeyTheme("theme_imessage");
                ((ThemeEntity) imessageHolder.z).setNight(false);
                ((ThemeEntity) imessageHolder.z).setImageThumb("file:///android_asset/thumb_theme/imessage.webp");
                ((ThemeEntity) imessageHolder.z).setAvatar("file:///android_asset/avatar/avatar.webp");
                ((ThemeEntity) imessageHolder.z).setBubbleColorSent("#37D962;#37D962");
                ((ThemeEntity) imessageHolder.z).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) imessageHolder.z).setColorTextSent("-1");
                ((ThemeEntity) imessageHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) imessageHolder.z).setColorSecondaryCompose("#8A8A8A");
                ((ThemeEntity) imessageHolder.z).setStyleBubbleChat("STYLE_1");
                ((ThemeEntity) imessageHolder.z).setColorPrimaryCompose("#000000");
                ((ThemeEntity) imessageHolder.z).setColorTertiaryCompose("#8A8A8A");
                ((ThemeEntity) imessageHolder.z).setColorBackgroundTop("#FFFFFF");
                ((ThemeEntity) imessageHolder.z).setColorBackgroundBottom("#FFFFFF");
                ((ThemeEntity) imessageHolder.z).setColorIconTop("#0085FF");
                ((ThemeEntity) imessageHolder.z).setColorIconBottom("#9A9A9A");
                ((ThemeEntity) imessageHolder.z).setColorTheme("#0085FF");
                ((ThemeEntity) imessageHolder.z).setBubbleColor("#ECEFF1");
                realm.I(new ThemeTransaction(realm, imessageHolder, 2));
            }
            if (avocadoHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                avocadoHolder.z = entity;
                entity.setId(3L);
                ((ThemeEntity) avocadoHolder.z).setNameTheme("Avocado");
                ((ThemeEntity) avocadoHolder.z).setKeyTheme("theme_avocado_290824");
                ((ThemeEntity) avocadoHolder.z).setNight(false);
                ((ThemeEntity) avocadoHolder.z).setAvatar("file:///android_asset/avatar/avatar_avocado.webp");
                ((ThemeEntity) avocadoHolder.z).setImageThumb("file:///android_asset/thumb_theme/avocado.webp");
                ((ThemeEntity) avocadoHolder.z).setBubbleColorSent("#62864A;#62864A");
                ((ThemeEntity) avocadoHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) avocadoHolder.z).setBackground("file:///android_asset/background/background_avocado.webp");
                ((ThemeEntity) avocadoHolder.z).setBubbleColorReceived("#FAFCEA;#FAFCEA");
                ((ThemeEntity) avocadoHolder.z).setColorTextSent("#FCFFEC");
                ((ThemeEntity) avocadoHolder.z).setColorTextReceived("#140D04");
                ((ThemeEntity) avocadoHolder.z).setColorSecondaryCompose("#454545");
                ((ThemeEntity) avocadoHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) avocadoHolder.z).setColorPrimaryCompose("#000000");
                ((ThemeEntity) avocadoHolder.z).setColorTertiaryCompose("#999999");
                ((ThemeEntity) avocadoHolder.z).setColorBackgroundTop("#EBF2AE");
                ((ThemeEntity) avocadoHolder.z).setColorBackgroundBottom("#EBF2AE");
                ((ThemeEntity) avocadoHolder.z).setColorIconTop("#62864A");
                ((ThemeEntity) avocadoHolder.z).setColorIconBottom("#62864A");
                ((ThemeEntity) avocadoHolder.z).setColorTheme("#62864A");
                ((ThemeEntity) avocadoHolder.z).setBubbleColor("#FAFCEA");
                realm.I(new ThemeTransaction(realm, avocadoHolder, 3));
            }
            if (bestiesHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                bestiesHolder.z = entity;
                entity.setId(4L);
                ((ThemeEntity) bestiesHolder.z).setNameTheme("Besties");
                ((ThemeEntity) bestiesHolder.z).setKeyTheme("theme_besties");
                ((ThemeEntity) bestiesHolder.z).setNight(false);
                ((ThemeEntity) bestiesHolder.z).setAvatar("file:///android_asset/avatar/avatar_besties.webp");
                ((ThemeEntity) bestiesHolder.z).setImageThumb("file:///android_asset/thumb_theme/besties_default.webp");
                ((ThemeEntity) bestiesHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) bestiesHolder.z).setBackground("file:///android_asset/background/background_besties.webp");
                ((ThemeEntity) bestiesHolder.z).setBubbleColorSent("#FF7800;#FF9E48");
                ((ThemeEntity) bestiesHolder.z).setBubbleColorReceived("#FFF6DE;#FFF6DE");
                ((ThemeEntity) bestiesHolder.z).setColorTextSent("-1");
                ((ThemeEntity) bestiesHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) bestiesHolder.z).setColorSecondaryCompose("#823D00");
                ((ThemeEntity) bestiesHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) bestiesHolder.z).setColorPrimaryCompose("#000000");
                ((ThemeEntity) bestiesHolder.z).setColorTertiaryCompose("#899094");
                ((ThemeEntity) bestiesHolder.z).setColorBackgroundTop("#FFEB88");
                ((ThemeEntity) bestiesHolder.z).setColorBackgroundBottom("#FFEB88");
                ((ThemeEntity) bestiesHolder.z).setColorIconTop("#FF7800");
                ((ThemeEntity) bestiesHolder.z).setColorIconBottom("#FF7800");
                ((ThemeEntity) bestiesHolder.z).setColorTheme("#FF6200");
                ((ThemeEntity) bestiesHolder.z).setBubbleColor("#FFF6DE");
                realm.I(new ThemeTransaction(realm, bestiesHolder, 4));
            }
            if (googlyHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                googlyHolder.z = entity;
                entity.setId(5L);
                ((ThemeEntity) googlyHolder.z).setNameTheme("GooglyEyes");
                ((ThemeEntity) googlyHolder.z).setKeyTheme("theme_googly_eyes_290824");
                ((ThemeEntity) googlyHolder.z).setNight(false);
                ((ThemeEntity) googlyHolder.z).setAvatar("file:///android_asset/avatar/avatar_eyes.webp");
                ((ThemeEntity) googlyHolder.z).setImageThumb("file:///android_asset/thumb_theme/googlyeyes_default.webp");
                ((ThemeEntity) googlyHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) googlyHolder.z).setBackground("file:///android_asset/background/background_googlyeyes.webp");
                ((ThemeEntity) googlyHolder.z).setBubbleColorSent("#6C09D5;#3829E0");
                ((ThemeEntity) googlyHolder.z).setBubbleColorReceived("#DCF1FF;#DCF1FF");
                ((ThemeEntity) googlyHolder.z).setColorTextSent("-1");
                ((ThemeEntity) googlyHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) googlyHolder.z).setColorSecondaryCompose("#0077C1");
                ((ThemeEntity) googlyHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) googlyHolder.z).setColorPrimaryCompose("#002321");
                ((ThemeEntity) googlyHolder.z).setColorTertiaryCompose("#899094");
                ((ThemeEntity) googlyHolder.z).setColorBackgroundTop("#43B5FC");
                ((ThemeEntity) googlyHolder.z).setColorBackgroundBottom("#43B5FC");
                ((ThemeEntity) googlyHolder.z).setColorIconTop("#6C13CA");
                ((ThemeEntity) googlyHolder.z).setColorIconBottom("#1E3EE2");
                ((ThemeEntity) googlyHolder.z).setColorTheme("#102569");
                ((ThemeEntity) googlyHolder.z).setBubbleColor("#CBE7FD");
                realm.I(new ThemeTransaction(realm, googlyHolder, 5));
            }
            if (lofiHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                lofiHolder.z = entity;
                entity.setId(6L);
                ((ThemeEntity) lofiHolder.z).setNameTheme("LoFi");
                ((ThemeEntity) lofiHolder.z).setKeyTheme("theme_lofi");
                ((ThemeEntity) lofiHolder.z).setNight(true);
                ((ThemeEntity) lofiHolder.z).setAvatar("file:///android_asset/avatar/avatar_lofi.webp");
                ((ThemeEntity) lofiHolder.z).setImageThumb("file:///android_asset/thumb_theme/lofi_default.webp");
                ((ThemeEntity) lofiHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) lofiHolder.z).setBackground("file:///android_asset/background/background_lofi.webp");
                ((ThemeEntity) lofiHolder.z).setBubbleColorSent("#AA32FF;#4625EF");
                ((ThemeEntity) lofiHolder.z).setBubbleColorReceived("#06101E;#06101E");
                ((ThemeEntity) lofiHolder.z).setColorTextSent("-1");
                ((ThemeEntity) lofiHolder.z).setColorTextReceived("-1");
                ((ThemeEntity) lofiHolder.z).setColorSecondaryCompose("#B5C9FF");
                ((ThemeEntity) lofiHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) lofiHolder.z).setColorPrimaryCompose("#F0EFFF");
                ((ThemeEntity) lofiHolder.z).setColorTertiaryCompose("#4625EF");
                ((ThemeEntity) lofiHolder.z).setColorBackgroundTop("#1C025A");
                ((ThemeEntity) lofiHolder.z).setColorBackgroundBottom("#351075");
                ((ThemeEntity) lofiHolder.z).setColorIconTop("#E6ECFC");
                ((ThemeEntity) lofiHolder.z).setColorIconBottom("#7B8BE4");
                ((ThemeEntity) lofiHolder.z).setColorTheme("#5F42A0");
                ((ThemeEntity) lofiHolder.z).setBubbleColor("#301F56");
                realm.I(new ThemeTransaction(realm, lofiHolder, 6));
            }
            // The themes are inserted in a different order from their lookups; only the fixed ids
            // and keys tie each entity to its query.
            if (murphyHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                murphyHolder.z = entity;
                entity.setId(7L);
                ((ThemeEntity) murphyHolder.z).setNameTheme("MurphyTheDog");
                ((ThemeEntity) murphyHolder.z).setKeyTheme("theme_murphy_the_dog_040924");
                ((ThemeEntity) murphyHolder.z).setNight(true);
                ((ThemeEntity) murphyHolder.z).setAvatar("file:///android_asset/avatar/avatar_dog.webp");
                ((ThemeEntity) murphyHolder.z).setImageThumb("file:///android_asset/thumb_theme/murphy_the_dog.webp");
                ((ThemeEntity) murphyHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) murphyHolder.z).setBackground("file:///android_asset/background/background_murthy_the_dog.webp");
                ((ThemeEntity) murphyHolder.z).setBubbleColorSent("#FED054;#FED054");
                ((ThemeEntity) murphyHolder.z).setBubbleColorReceived("#351715;#351715");
                ((ThemeEntity) murphyHolder.z).setColorTextSent("-16777216");
                ((ThemeEntity) murphyHolder.z).setColorTextReceived("-1");
                ((ThemeEntity) murphyHolder.z).setColorSecondaryCompose("#FFFFFF");
                ((ThemeEntity) murphyHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) murphyHolder.z).setColorPrimaryCompose("#FED054");
                ((ThemeEntity) murphyHolder.z).setColorTertiaryCompose("#DCDCDC");
                ((ThemeEntity) murphyHolder.z).setColorBackgroundTop("#772823");
                ((ThemeEntity) murphyHolder.z).setColorBackgroundBottom("#772823");
                ((ThemeEntity) murphyHolder.z).setColorIconTop("#F7C233");
                ((ThemeEntity) murphyHolder.z).setColorIconBottom("#F7C233");
                ((ThemeEntity) murphyHolder.z).setColorTheme("#FFCD46");
                ((ThemeEntity) murphyHolder.z).setBubbleColor("#581511");
                realm.I(new ThemeTransaction(realm, murphyHolder, 7));
            }
            if (lovesickHolder.z == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                lovesickHolder.z = entity;
                entity.setId(8L);
                ((ThemeEntity) lovesickHolder.z).setNameTheme("Lovesick");
                ((ThemeEntity) lovesickHolder.z).setKeyTheme("theme_love_sick");
                ((ThemeEntity) lovesickHolder.z).setNight(false);
                ((ThemeEntity) lovesickHolder.z).setAvatar("file:///android_asset/avatar/avatar_love_sick.webp");
                ((ThemeEntity) lovesickHolder.z).setImageThumb("file:///android_asset/thumb_theme/lovesick_default.webp");
                ((ThemeEntity) lovesickHolder.z).setTypeBackground("BITMAP");
                ((ThemeEntity) lovesickHolder.z).setBackground("file:///android_asset/background/background_lovesick.webp");
                ((ThemeEntity) lovesickHolder.z).setBubbleColorSent("#ED9F9A;#F90164");
                ((ThemeEntity) lovesickHolder.z).setBubbleColorReceived("#FFFFFF;#FFFFFF");
                ((ThemeEntity) lovesickHolder.z).setColorTextSent("-1");
                ((ThemeEntity) lovesickHolder.z).setColorTextReceived("-16777216");
                ((ThemeEntity) lovesickHolder.z).setColorSecondaryCompose("#E37A76");
                ((ThemeEntity) lovesickHolder.z).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) lovesickHolder.z).setColorPrimaryCompose("#000000");
                ((ThemeEntity) lovesickHolder.z).setColorTertiaryCompose("#9E9E9E");
                ((ThemeEntity) lovesickHolder.z).setColorBackgroundTop("#FFB3C1");
                ((ThemeEntity) lovesickHolder.z).setColorBackgroundBottom("#FFB3C1");
                ((ThemeEntity) lovesickHolder.z).setColorIconTop("#FF7A8C");
                ((ThemeEntity) lovesickHolder.z).setColorIconBottom("#FF7A8C");
                ((ThemeEntity) lovesickHolder.z).setColorTheme("#FF4F92");
                ((ThemeEntity) lovesickHolder.z).setBubbleColor("#FFFFFF");
                realm.I(new ThemeTransaction(realm, lovesickHolder, 8));
            }
            // This close runs only when seeding ran; the version-unchanged path never opens a
            // Realm.
            realm.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() {
        int matchFound = 0;
        String resolved = null;
        switch (kind) {
            case 0:
                {
                    ActionRef ref = (ActionRef) input;
                    String[] lookupArgs = {(String) argument};
                    // The provider is asked for a "result" column with the selection
                    // "blacklistLookup" and the number as its only argument; only the literal
                    // string "true" in that column counts as blocked.
                    Uri uri = Uri.parse("content://com.cuiet.blockCalls.ContProvBlockCalls/lookup/is.blocked.lookup");
                    Exception error;
                    l1: {
                        Cursor cursor;
                        try {
                            cursor = ref.context.getContentResolver()
                                    .query(uri, new String[]{"result"}, "blacklistLookup", lookupArgs, null);
                            // A null cursor is not an error here: leaving the labelled block keeps
                            // resolved null, so the answer becomes NotBlocked rather than
                            // LookupFailed.
                            if (cursor == null) {
                                break l1;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                        ArrayList list;
                        try {
                            // Every row is mapped into a list before the cursor is closed, so the
                            // scan below works on plain objects and needs no open cursor.
                            list = android.support.v4.media.session.g_2.L(cursor, ResultRowMapper.INSTANCE);
                        } catch (Throwable e2) {
                            // The rethrow lets the cursor be closed with the original failure
                            // attached before that failure is turned into LookupFailed, so a
                            // mapping error never leaves the cursor open.
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                try {
                                    p8.b.f(cursor, e2);
                                    throw e3;
                                } catch (Exception e4) {
                                    error = e4;
                                    ErrorLogger.log();
                                    return LookupFailed.INSTANCE;
                                }
                            }
                        }
                        try {
                            cursor.close();
                            Iterator iterator = list.iterator();
                            Object item;
                            // Takes the first row whose result is non-null; rows with a null
                            // result are skipped, and a list with no such row leaves resolved
                            // null.
                            do {
                                if (!iterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = iterator.next();
                            } while (((ItemListener) item).result == null);
                            ItemListener listener = (ItemListener) item;
                            if (listener != null) {
                                resolved = listener.result;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                    }
                    try {
                        // Any value other than "true", including "false", an empty string or null,
                        // gives NotBlocked.
                        return Intrinsics.areEqual(resolved, "true") ? new Blocked() : NotBlocked.INSTANCE;
                    } catch (Exception e2) {
                        error = e2;
                    }
                    ErrorLogger.log();
                    return LookupFailed.INSTANCE;
                }
            case 1:
                {
                    ProviderLookup request = (ProviderLookup) input;
                    // The number is appended to the contract's base URI as a path segment, so the
                    // provider gets it from the URI and no selection or arguments are passed.
                    Uri uri = Uri.withAppendedPath(LookupContract.CONTENT_URI, (String) argument);
                    Exception error;
                    l3: {
                        Cursor cursor;
                        try {
                            cursor = request.context.getContentResolver().query(uri, request.projection, null, null, null);
                            // As in kind 0, a null cursor means NotBlocked, not LookupFailed.
                            if (cursor == null) {
                                break l3;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                        ArrayList list;
                        try {
                            list = android.support.v4.media.session.g_2.L(cursor, LookupRowMapper.INSTANCE);
                        } catch (Throwable e2) {
                            try {
                                throw e2;
                            } catch (Throwable e3) {
                                try {
                                    p8.b.f(cursor, e2);
                                    throw e3;
                                } catch (Exception e4) {
                                    error = e4;
                                    ErrorLogger.log();
                                    return LookupFailed.INSTANCE;
                                }
                            }
                        }
                        try {
                            cursor.close();
                            Iterator iterator = list.iterator();
                            Object item;
                            // Finds the first row whose value is non-null; only its presence
                            // matters below, not its content.
                            do {
                                if (!iterator.hasNext()) {
                                    item = null;
                                    break;
                                }
                                item = iterator.next();
                            } while (((LookupRow) item).value == null);
                            LookupRow row = (LookupRow) item;
                            if (row != null) {
                                resolved = row.value;
                            }
                        } catch (Exception e2) {
                            error = e2;
                            ErrorLogger.log();
                            return LookupFailed.INSTANCE;
                        }
                    }
                    try {
                        // Unlike kind 0, any non-null value, even "false" or an empty string,
                        // counts as blocked here.
                        return resolved == null ? NotBlocked.INSTANCE : new Blocked();
                    } catch (Exception e2) {
                        error = e2;
                    }
                    ErrorLogger.log();
                    return LookupFailed.INSTANCE;
                }
            case 2:
                {
                    PhoneUtilsHolder phoneUtils = ((FavoritesUiState) input).phoneUtils;
                    phoneUtils.getClass();
                    String address = (String) argument;
                    Intrinsics.o(address, "address");
                    // This Realm instance is closed on both the success and the failure path, so
                    // each call opens and releases its own instance.
                    Realm realm = Realm.getDefaultInstance();
                    l5: {
                        try {
                            RealmResults blockedNumbers = realm.where(BlockedNumber.class).i();
                            // An empty table skips the scan, and matchFound stays 0, giving
                            // NotBlocked.
                            if (!blockedNumbers.isEmpty()) {
                                Iterator iterator = blockedNumbers.iterator();
                                BlockedNumber blockedNumber;
                                do {
                                    s_2 iter = (s_2) iterator;
                                    if (!iter.hasNext()) {
                                        break l5;
                                    }
                                    blockedNumber = (BlockedNumber) iter.next();
                                } while (!phoneUtils.phoneNumberUtils.matches(blockedNumber.getNumber(), address));
                                matchFound = 1;
                            }
                        } catch (Throwable e1) {
                            try {
                                throw e1;
                            } finally {
                                p8.b.f(realm, e1);
                            }
                        }
                    }
                    p8.b.f(realm, null);
                    BlockResult result;
                    // matchFound is only ever set to 0 or 1 in this method.
                    if (matchFound == 1) {
                        result = new Blocked();
                    } else {
                        if (matchFound != 0) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = NotBlocked.INSTANCE;
                    }
                    return result;
                }
            case 3:
                {
                    Context context = (Context) input;
                    Intent pending = (Intent) argument;
                    n_2 holder = n_2.g();
                    holder.getClass();
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Starting service");
                    }
                    ((ArrayDeque) holder.C).offer(pending);
                    Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
                    intent.setPackage(context.getPackageName());
                    l6: {
                        // The resolved class name is cached on the shared holder, so the package
                        // manager is asked only until one lookup succeeds; the lock keeps two
                        // callers from resolving and writing it at once.
                        synchronized (holder) {
                            String owner = (String) holder.z;
                            if (owner != null) {
                                resolved = owner;
                            } else {
                                ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
                                if (info != null) {
                                    ServiceInfo serviceInfo = info.serviceInfo;
                                    if (serviceInfo != null) {
                                        // A service from another package is never used as the
                                        // target; that case is logged and the intent stays
                                        // restricted to this package only.
                                        if (context.getPackageName().equals(serviceInfo.packageName)) {
                                            String name = serviceInfo.name;
                                            if (name != null) {
                                                // A name starting with a dot is relative to the
                                                // package, so the package name is prefixed;
                                                // "com.example" with ".Svc" gives "com.example.Svc".
                                                if (name.startsWith(".")) {
                                                    holder.z = context.getPackageName() + serviceInfo.name;
                                                } else {
                                                    holder.z = serviceInfo.name;
                                                }
                                                resolved = (String) holder.z;
                                                break l6;
                                            }
                                        }
                                        Log.e("FirebaseMessaging",
                                                "Error resolving target intent service, skipping classname enforcement. Resolved service was: "
                                                + serviceInfo.packageName + "/" + serviceInfo.name);
                                        break l6;
                                    }
                                }
                                Log.e("FirebaseMessaging",
                                        "Failed to resolve target intent service, skipping classname enforcement");
                            }
                        }
                    }
                    // With no resolved class name the intent still carries this package, so the
                    // start is limited to this app but any matching service in it may receive it.
                    if (resolved != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Restricting intent to a specific service: ".concat(resolved));
                        }
                        intent.setClassName(context.getPackageName(), resolved);
                    }
                    int code;
                    try {
                        ComponentName name;
                        // The first branch is taken only when the holder's check passes; without
                        // it the plain start is used and a delay is logged.
                        if (holder.j(context)) {
                            name = w_2.c(context, intent);
                        } else {
                            name = context.startService(intent);
                            Log.d("FirebaseMessaging", "Missing wake lock permission, service start may be delayed");
                        }
                        // The returned code is -1 when a service was started, 404 when none was
                        // found, 401 on a SecurityException and 402 on an IllegalStateException.
                        if (name == null) {
                            Log.e("FirebaseMessaging", "Error while delivering the message: ServiceIntent not found.");
                            code = 404;
                        } else {
                            code = -1;
                        }
                    } catch (SecurityException e1) {
                        Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e1);
                        code = 401;
                    } catch (IllegalStateException e1) {
                        Log.e("FirebaseMessaging", "Failed to start service while in background: " + e1);
                        code = 402;
                    }
                    return code;
                }
            case 4:
                return seedThemesIfVersionChanged();
            case 5:
                {
                    LottieAnimationView view = (LottieAnimationView) input;
                    // The cache key depends on this flag: when set, results are cached under
                    // "asset_" plus the name, so "a.json" uses "asset_a.json"; when clear, no key
                    // is passed.
                    boolean visible = view.K;
                    String animationName = (String) argument;
                    B_2 result;
                    if (visible) {
                        Context context = view.getContext();
                        HashMap cache = x4.m.a;
                        result = x4.m.b(context, animationName, "asset_" + animationName);
                    } else {
                        result = x4.m.b(view.getContext(), animationName, null);
                    }
                    return result;
                }
            case 6:
                // Kind 6 reads from the stream with the argument as its key; the default branch
                // treats any other kind as a zip stream, so an unknown kind fails on the cast
                // unless the input is a ZipInputStream.
                return x4.m.c((InputStream) input, (String) argument);
            default:
                return x4.m.f(null, (ZipInputStream) input, (String) argument);
        }
    }

    /**
     * Builds the kind 1 job: a provider lookup with the number as argument.
     */
    public BackgroundTask(String argument, ProviderLookup request) {
        kind = 1;
        this.argument = argument;
        input = request;
    }
}
