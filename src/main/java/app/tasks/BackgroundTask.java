package app.tasks;

import Od.g_2;

import android.content.Context;
import android.content.pm.PackageManager;

import app.data2.ThemeRepository;
import app.data2.ThemeTransaction;
import app.sms.PrefsStore;
import app.theme.Analytics;

import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(context, "context");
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
        PrefsStore pageEvents = PrefsStore.getInstance(context);
        String savedVersion = pageEvents.prefs.getString("key_version_name", "");
        // A null version name skips seeding entirely, and a missing stored value is compared as an
        // empty string.
        if (versionName != null && !versionName.equals(savedVersion != null ? savedVersion : emptyString)) {
            pageEvents.editor.putString("key_version_name", versionName).apply();
            ((ThemeRepository) argument).getClass();
            // Every lookup and insert below shares this one instance, which is closed only after
            // the last theme has been handled.
            Realm realm = Realm.getDefaultInstance();
            g_2 whiteHolder = new g_2();
            RealmQuery whiteQuery = realm.where(ThemeEntity.class);
            // Each theme is looked up by its key, and only a theme whose key is missing is
            // created, so running this again after the user already has them adds nothing and
            // changes nothing.
            whiteQuery.equalTo("keyTheme", "theme_white");
            whiteHolder.z = whiteQuery.findFirst();
            g_2 blackHolder = new g_2();
            RealmQuery blackQuery = realm.where(ThemeEntity.class);
            blackQuery.equalTo("keyTheme", "theme_black");
            blackHolder.z = blackQuery.findFirst();
            g_2 imessageHolder = new g_2();
            RealmQuery imessageQuery = realm.where(ThemeEntity.class);
            imessageQuery.equalTo("keyTheme", "theme_imessage");
            imessageHolder.z = imessageQuery.findFirst();
            g_2 avocadoHolder = new g_2();
            RealmQuery avocadoQuery = realm.where(ThemeEntity.class);
            avocadoQuery.equalTo("keyTheme", "theme_avocado_290824");
            avocadoHolder.z = avocadoQuery.findFirst();
            g_2 murphyHolder = new g_2();
            RealmQuery murphyQuery = realm.where(ThemeEntity.class);
            murphyQuery.equalTo("keyTheme", "theme_murphy_the_dog_040924");
            murphyHolder.z = murphyQuery.findFirst();
            g_2 lovesickHolder = new g_2();
            RealmQuery lovesickQuery = realm.where(ThemeEntity.class);
            lovesickQuery.equalTo("keyTheme", "theme_love_sick");
            lovesickHolder.z = lovesickQuery.findFirst();
            g_2 bestiesHolder = new g_2();
            RealmQuery bestiesQuery = realm.where(ThemeEntity.class);
            bestiesQuery.equalTo("keyTheme", "theme_besties");
            bestiesHolder.z = bestiesQuery.findFirst();
            g_2 googlyHolder = new g_2();
            RealmQuery googlyQuery = realm.where(ThemeEntity.class);
            googlyQuery.equalTo("keyTheme", "theme_googly_eyes_290824");
            googlyHolder.z = googlyQuery.findFirst();
            g_2 lofiHolder = new g_2();
            RealmQuery lofiQuery = realm.where(ThemeEntity.class);
            lofiQuery.equalTo("keyTheme", "theme_lofi");
            lofiHolder.z = lofiQuery.findFirst();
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
                realm.executeTransaction(new ThemeTransaction(realm, whiteHolder, 0));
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
                realm.executeTransaction(new ThemeTransaction(realm, blackHolder, 1));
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
                realm.executeTransaction(new ThemeTransaction(realm, imessageHolder, 2));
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
                realm.executeTransaction(new ThemeTransaction(realm, avocadoHolder, 3));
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
                realm.executeTransaction(new ThemeTransaction(realm, bestiesHolder, 4));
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
                realm.executeTransaction(new ThemeTransaction(realm, googlyHolder, 5));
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
                realm.executeTransaction(new ThemeTransaction(realm, lofiHolder, 6));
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
                realm.executeTransaction(new ThemeTransaction(realm, murphyHolder, 7));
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
                realm.executeTransaction(new ThemeTransaction(realm, lovesickHolder, 8));
            }
            // This close runs only when seeding ran; the version-unchanged path never opens a
            // Realm.
            realm.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 4:
                return seedThemesIfVersionChanged();
            default:
                // The other kinds are library code (call blocking lookups, messaging, animations),
                // moved to BackgroundTaskMerged.java.
                throw new IllegalArgumentException("BackgroundTask kind " + kind);
        }
    }
}
