/*
 * Runs a small job through the Callable interface, choosing the job by the kind given at
 * construction. Only kind 4 does work; every other kind throws IllegalArgumentException when
 * called. Kind 4 expects input to be a Context and argument to be a ThemeRepository. It reads the
 * installed app version and compares it with the version stored under "key_version_name" through
 * PrefsStore. When they differ, it stores the new version, opens the default Realm, looks up nine
 * built-in themes by keyTheme, builds each missing one as a ThemeEntity with a fixed id and
 * colours, and runs a ThemeTransaction for it through realm.executeTransaction, closing the Realm
 * at the end of that branch.
 */
package app.tasks;

import kotlin.jvm.internal.Ref;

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
     * Selector read by call(). Only 4 leads to work, so a task built with any other value fails
     * when it is called, not when it is constructed.
     */
    public final int kind;
    /**
     * For kind 4 this must be a non-null Context. It is cast at the start of
     * seedThemesIfVersionChanged, so an object of another type raises ClassCastException there.
     */
    public final Object input;
    /**
     * For kind 4 this must be a ThemeRepository. It is only cast and dereferenced, just after the
     * new version is stored and before Realm opens, so a null value throws NullPointerException at
     * that point.
     */
    public final Object argument;

    /**
     * Stores the three values as given, with no checks. Each value is validated only when call()
     * runs the job chosen by kind.
     */
    public BackgroundTask(int i1, Object o, Object o1) {
        kind = i1;
        input = o;
        argument = o1;
    }

    // Adds the built-in themes that are missing, once per app version.
    private final Object seedThemesIfVersionChanged() {
        int analyticsFlag = Analytics.flag;
        Context context = (Context) input;
        // Fails fast with an exception naming "context" when input is null, before any package
        // lookup or preference access.
        Intrinsics.checkNotNullParameter(context, "context");
        // Fallback used in the comparison below, so that a null saved version is treated the same
        // as nothing saved.
        String emptyString = "";
        String versionName;
        try {
            String packageName = context.getPackageName();
            // Flag 0 asks only for basic package info, which includes versionName. versionName
            // itself can be null, and the null check below then skips all seeding.
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException nameError) {
            nameError.printStackTrace();
            // If the package lookup fails, the version becomes the empty string. Compared with an
            // empty saved value, such as the default when nothing was ever stored, this counts as
            // unchanged and nothing is seeded.
            versionName = "";
        }
        // PrefsStore for this context. Its prefs field is read and its editor field is written,
        // both under the same "key_version_name" key.
        PrefsStore pageEvents = PrefsStore.getInstance(context);
        // A missing key yields the empty-string default, so the first run after install sees a
        // change whenever the installed version is non-empty.
        String savedVersion = pageEvents.prefs.getString("key_version_name", "");
        // Enters the seeding branch only on a real change. Saved "" with installed "2.1" proceeds.
        // Saved "2.1" with installed "2.1" skips everything, including opening Realm. Saved "2.1"
        // with installed "2.2" proceeds again.
        if (versionName != null && !versionName.equals(savedVersion != null ? savedVersion : emptyString)) {
            // The new version is recorded before any theme is checked, so this branch runs once
            // per version. apply() persists the value without blocking this thread.
            pageEvents.editor.putString("key_version_name", versionName).apply();
            ((ThemeRepository) argument).getClass();
            // getDefaultInstance hands out a counted reference that is matched by the close() at
            // the end of this branch. Every query and transaction below runs on this same instance
            // and thread.
            Realm realm = Realm.getDefaultInstance();
            // Each theme gets a Kotlin ObjectRef holder. Its element can then be replaced, from
            // the query result to a newly built entity, and the holder is passed to
            // ThemeTransaction.
            Ref.ObjectRef whiteHolder = new Ref.ObjectRef();
            RealmQuery whiteQuery = realm.where(ThemeEntity.class);
            // Each key queried here must equal the setKeyTheme value used when that theme is built
            // below. Otherwise every version change would find nothing and add another copy of the
            // theme.
            whiteQuery.equalTo("keyTheme", "theme_white");
            // findFirst returns the first ThemeEntity whose keyTheme equals the key, or null when
            // there is none. Null is the only thing the checks below test to decide whether to
            // create the theme.
            whiteHolder.element = whiteQuery.findFirst();
            // All nine lookups finish before any insert. Each create-or-skip decision therefore
            // reflects the database as it was on entry to this branch.
            Ref.ObjectRef blackHolder = new Ref.ObjectRef();
            RealmQuery blackQuery = realm.where(ThemeEntity.class);
            blackQuery.equalTo("keyTheme", "theme_black");
            blackHolder.element = blackQuery.findFirst();
            Ref.ObjectRef imessageHolder = new Ref.ObjectRef();
            RealmQuery imessageQuery = realm.where(ThemeEntity.class);
            imessageQuery.equalTo("keyTheme", "theme_imessage");
            imessageHolder.element = imessageQuery.findFirst();
            Ref.ObjectRef avocadoHolder = new Ref.ObjectRef();
            RealmQuery avocadoQuery = realm.where(ThemeEntity.class);
            avocadoQuery.equalTo("keyTheme", "theme_avocado_290824");
            avocadoHolder.element = avocadoQuery.findFirst();
            Ref.ObjectRef murphyHolder = new Ref.ObjectRef();
            RealmQuery murphyQuery = realm.where(ThemeEntity.class);
            murphyQuery.equalTo("keyTheme", "theme_murphy_the_dog_040924");
            murphyHolder.element = murphyQuery.findFirst();
            Ref.ObjectRef lovesickHolder = new Ref.ObjectRef();
            RealmQuery lovesickQuery = realm.where(ThemeEntity.class);
            lovesickQuery.equalTo("keyTheme", "theme_love_sick");
            lovesickHolder.element = lovesickQuery.findFirst();
            Ref.ObjectRef bestiesHolder = new Ref.ObjectRef();
            RealmQuery bestiesQuery = realm.where(ThemeEntity.class);
            bestiesQuery.equalTo("keyTheme", "theme_besties");
            bestiesHolder.element = bestiesQuery.findFirst();
            Ref.ObjectRef googlyHolder = new Ref.ObjectRef();
            RealmQuery googlyQuery = realm.where(ThemeEntity.class);
            googlyQuery.equalTo("keyTheme", "theme_googly_eyes_290824");
            googlyHolder.element = googlyQuery.findFirst();
            Ref.ObjectRef lofiHolder = new Ref.ObjectRef();
            RealmQuery lofiQuery = realm.where(ThemeEntity.class);
            lofiQuery.equalTo("keyTheme", "theme_lofi");
            lofiHolder.element = lofiQuery.findFirst();
            // Creates White only when its key is absent. An existing row is neither read further
            // nor changed, so any values it holds stay as they are.
            if (whiteHolder.element == null) {
                // Every new entity starts from the same constructor arguments. Fields not set
                // afterwards keep those values, so White and Black, which set no avatar,
                // typeBackground or background, differ in those fields from the themes that do.
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                // The holder now points at the new, unsaved entity. The setters that follow change
                // only this in-memory object until the transaction runs.
                whiteHolder.element = entity;
                // Ids are fixed per theme, from 0 for White to 8 for Lovesick, whichever themes
                // are missing. The same number is passed as the last ThemeTransaction argument.
                entity.setId(0L);
                ((ThemeEntity) whiteHolder.element).setNameTheme("White");
                ((ThemeEntity) whiteHolder.element).setKeyTheme("theme_white");
                ((ThemeEntity) whiteHolder.element).setNight(false);
                ((ThemeEntity) whiteHolder.element).setImageThumb("file:///android_asset/thumb_theme/light.webp");
                ((ThemeEntity) whiteHolder.element).setBubbleColorSent("-39316;-7127553;-15430146");
                ((ThemeEntity) whiteHolder.element).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) whiteHolder.element).setColorTextSent("-1");
                ((ThemeEntity) whiteHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) whiteHolder.element).setColorSecondaryCompose("#70808D");
                ((ThemeEntity) whiteHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) whiteHolder.element).setColorPrimaryCompose("#000000");
                ((ThemeEntity) whiteHolder.element).setColorTertiaryCompose("#B7B9C0");
                ((ThemeEntity) whiteHolder.element).setColorBackgroundTop("#FFFFFF");
                ((ThemeEntity) whiteHolder.element).setColorBackgroundBottom("#FFFFFF");
                ((ThemeEntity) whiteHolder.element).setColorIconTop("-39316");
                ((ThemeEntity) whiteHolder.element).setColorIconBottom("-15430146");
                ((ThemeEntity) whiteHolder.element).setColorTheme("#0085FF");
                ((ThemeEntity) whiteHolder.element).setBubbleColor("#ECEFF1");
                // executeTransaction runs the given transaction synchronously inside a Realm write
                // transaction on this instance. The holder, now pointing at the new entity, is
                // passed together with 0, the id set above.
                realm.executeTransaction(new ThemeTransaction(realm, whiteHolder, 0));
            }
            // Black repeats White's sent and received bubble lists and icon colours. It differs in
            // night set to true, its thumbnail, and dark compose and background colours.
            if (blackHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                blackHolder.element = entity;
                // Id 1, paired with the 1 passed to this block's ThemeTransaction.
                entity.setId(1L);
                ((ThemeEntity) blackHolder.element).setNameTheme("Black");
                ((ThemeEntity) blackHolder.element).setKeyTheme("theme_black");
                ((ThemeEntity) blackHolder.element).setNight(true);
                ((ThemeEntity) blackHolder.element).setImageThumb("file:///android_asset/thumb_theme/dark.webp");
                ((ThemeEntity) blackHolder.element).setBubbleColorSent("-39316;-7127553;-15430146");
                ((ThemeEntity) blackHolder.element).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) blackHolder.element).setColorTextSent("-1");
                ((ThemeEntity) blackHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) blackHolder.element).setColorSecondaryCompose("#ccffffff");
                ((ThemeEntity) blackHolder.element).setColorPrimaryCompose("#FFFFFF");
                ((ThemeEntity) blackHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) blackHolder.element).setColorTertiaryCompose("#80ffffff");
                ((ThemeEntity) blackHolder.element).setColorBackgroundTop("#000000");
                ((ThemeEntity) blackHolder.element).setColorBackgroundBottom("#000000");
                ((ThemeEntity) blackHolder.element).setColorIconTop("-39316");
                ((ThemeEntity) blackHolder.element).setColorIconBottom("-15430146");
                ((ThemeEntity) blackHolder.element).setColorTheme("#0085FF");
                ((ThemeEntity) blackHolder.element).setBubbleColor("#11171B");
                // Same pattern as White; the transaction number must stay equal to the id set in
                // this block.
                realm.executeTransaction(new ThemeTransaction(realm, blackHolder, 1));
            }
            // Imessage is the only built-in theme with STYLE_1 as its bubble style. It adds an
            // avatar but leaves typeBackground and background at their constructor values.
            if (imessageHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                imessageHolder.element = entity;
                // Id 2 for the third built-in theme.
                entity.setId(2L);
                ((ThemeEntity) imessageHolder.element).setNameTheme("Imessage");
                ((ThemeEntity) imessageHolder.element).setKeyTheme("theme_imessage");
                ((ThemeEntity) imessageHolder.element).setNight(false);
                ((ThemeEntity) imessageHolder.element).setImageThumb("file:///android_asset/thumb_theme/imessage.webp");
                ((ThemeEntity) imessageHolder.element).setAvatar("file:///android_asset/avatar/avatar.webp");
                ((ThemeEntity) imessageHolder.element).setBubbleColorSent("#37D962;#37D962");
                ((ThemeEntity) imessageHolder.element).setBubbleColorReceived("-657931;-657931");
                ((ThemeEntity) imessageHolder.element).setColorTextSent("-1");
                ((ThemeEntity) imessageHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) imessageHolder.element).setColorSecondaryCompose("#8A8A8A");
                ((ThemeEntity) imessageHolder.element).setStyleBubbleChat("STYLE_1");
                ((ThemeEntity) imessageHolder.element).setColorPrimaryCompose("#000000");
                ((ThemeEntity) imessageHolder.element).setColorTertiaryCompose("#8A8A8A");
                ((ThemeEntity) imessageHolder.element).setColorBackgroundTop("#FFFFFF");
                ((ThemeEntity) imessageHolder.element).setColorBackgroundBottom("#FFFFFF");
                ((ThemeEntity) imessageHolder.element).setColorIconTop("#0085FF");
                ((ThemeEntity) imessageHolder.element).setColorIconBottom("#9A9A9A");
                ((ThemeEntity) imessageHolder.element).setColorTheme("#0085FF");
                ((ThemeEntity) imessageHolder.element).setBubbleColor("#ECEFF1");
                // Runs the Imessage insert with index 2, matching setId above.
                realm.executeTransaction(new ThemeTransaction(realm, imessageHolder, 2));
            }
            if (avocadoHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                avocadoHolder.element = entity;
                // Ids follow the order of these blocks, not the order of the queries. Avocado was
                // queried fourth and gets 3, while MurphyTheDog, queried fifth, gets 7.
                entity.setId(3L);
                ((ThemeEntity) avocadoHolder.element).setNameTheme("Avocado");
                ((ThemeEntity) avocadoHolder.element).setKeyTheme("theme_avocado_290824");
                ((ThemeEntity) avocadoHolder.element).setNight(false);
                ((ThemeEntity) avocadoHolder.element).setAvatar("file:///android_asset/avatar/avatar_avocado.webp");
                ((ThemeEntity) avocadoHolder.element).setImageThumb("file:///android_asset/thumb_theme/avocado.webp");
                ((ThemeEntity) avocadoHolder.element).setBubbleColorSent("#62864A;#62864A");
                ((ThemeEntity) avocadoHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) avocadoHolder.element).setBackground("file:///android_asset/background/background_avocado.webp");
                ((ThemeEntity) avocadoHolder.element).setBubbleColorReceived("#FAFCEA;#FAFCEA");
                ((ThemeEntity) avocadoHolder.element).setColorTextSent("#FCFFEC");
                ((ThemeEntity) avocadoHolder.element).setColorTextReceived("#140D04");
                ((ThemeEntity) avocadoHolder.element).setColorSecondaryCompose("#454545");
                ((ThemeEntity) avocadoHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) avocadoHolder.element).setColorPrimaryCompose("#000000");
                ((ThemeEntity) avocadoHolder.element).setColorTertiaryCompose("#999999");
                ((ThemeEntity) avocadoHolder.element).setColorBackgroundTop("#EBF2AE");
                ((ThemeEntity) avocadoHolder.element).setColorBackgroundBottom("#EBF2AE");
                ((ThemeEntity) avocadoHolder.element).setColorIconTop("#62864A");
                ((ThemeEntity) avocadoHolder.element).setColorIconBottom("#62864A");
                ((ThemeEntity) avocadoHolder.element).setColorTheme("#62864A");
                ((ThemeEntity) avocadoHolder.element).setBubbleColor("#FAFCEA");
                // Runs the Avocado insert with index 3, matching setId above.
                realm.executeTransaction(new ThemeTransaction(realm, avocadoHolder, 3));
            }
            // Besties gets id 4 although it was queried seventh. Each block depends only on its
            // own holder, so blocks can be reordered as long as each setId stays paired with its
            // ThemeTransaction number.
            if (bestiesHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                bestiesHolder.element = entity;
                // Id 4, paired with the 4 passed to this block's transaction.
                entity.setId(4L);
                ((ThemeEntity) bestiesHolder.element).setNameTheme("Besties");
                ((ThemeEntity) bestiesHolder.element).setKeyTheme("theme_besties");
                ((ThemeEntity) bestiesHolder.element).setNight(false);
                ((ThemeEntity) bestiesHolder.element).setAvatar("file:///android_asset/avatar/avatar_besties.webp");
                ((ThemeEntity) bestiesHolder.element).setImageThumb("file:///android_asset/thumb_theme/besties_default.webp");
                ((ThemeEntity) bestiesHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) bestiesHolder.element).setBackground("file:///android_asset/background/background_besties.webp");
                ((ThemeEntity) bestiesHolder.element).setBubbleColorSent("#FF7800;#FF9E48");
                ((ThemeEntity) bestiesHolder.element).setBubbleColorReceived("#FFF6DE;#FFF6DE");
                ((ThemeEntity) bestiesHolder.element).setColorTextSent("-1");
                ((ThemeEntity) bestiesHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) bestiesHolder.element).setColorSecondaryCompose("#823D00");
                ((ThemeEntity) bestiesHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) bestiesHolder.element).setColorPrimaryCompose("#000000");
                ((ThemeEntity) bestiesHolder.element).setColorTertiaryCompose("#899094");
                ((ThemeEntity) bestiesHolder.element).setColorBackgroundTop("#FFEB88");
                ((ThemeEntity) bestiesHolder.element).setColorBackgroundBottom("#FFEB88");
                ((ThemeEntity) bestiesHolder.element).setColorIconTop("#FF7800");
                ((ThemeEntity) bestiesHolder.element).setColorIconBottom("#FF7800");
                ((ThemeEntity) bestiesHolder.element).setColorTheme("#FF6200");
                ((ThemeEntity) bestiesHolder.element).setBubbleColor("#FFF6DE");
                // Runs the Besties insert with index 4.
                realm.executeTransaction(new ThemeTransaction(realm, bestiesHolder, 4));
            }
            // GooglyEyes stores two different sent-bubble entries. White and Black are the only
            // themes whose sent list has three semicolon-separated entries; every received list
            // has two.
            if (googlyHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                googlyHolder.element = entity;
                // Id 5, paired with the 5 passed to this block's transaction.
                entity.setId(5L);
                ((ThemeEntity) googlyHolder.element).setNameTheme("GooglyEyes");
                ((ThemeEntity) googlyHolder.element).setKeyTheme("theme_googly_eyes_290824");
                ((ThemeEntity) googlyHolder.element).setNight(false);
                ((ThemeEntity) googlyHolder.element).setAvatar("file:///android_asset/avatar/avatar_eyes.webp");
                ((ThemeEntity) googlyHolder.element).setImageThumb("file:///android_asset/thumb_theme/googlyeyes_default.webp");
                ((ThemeEntity) googlyHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) googlyHolder.element).setBackground("file:///android_asset/background/background_googlyeyes.webp");
                ((ThemeEntity) googlyHolder.element).setBubbleColorSent("#6C09D5;#3829E0");
                ((ThemeEntity) googlyHolder.element).setBubbleColorReceived("#DCF1FF;#DCF1FF");
                ((ThemeEntity) googlyHolder.element).setColorTextSent("-1");
                ((ThemeEntity) googlyHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) googlyHolder.element).setColorSecondaryCompose("#0077C1");
                ((ThemeEntity) googlyHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) googlyHolder.element).setColorPrimaryCompose("#002321");
                ((ThemeEntity) googlyHolder.element).setColorTertiaryCompose("#899094");
                ((ThemeEntity) googlyHolder.element).setColorBackgroundTop("#43B5FC");
                ((ThemeEntity) googlyHolder.element).setColorBackgroundBottom("#43B5FC");
                ((ThemeEntity) googlyHolder.element).setColorIconTop("#6C13CA");
                ((ThemeEntity) googlyHolder.element).setColorIconBottom("#1E3EE2");
                ((ThemeEntity) googlyHolder.element).setColorTheme("#102569");
                ((ThemeEntity) googlyHolder.element).setBubbleColor("#CBE7FD");
                // Runs the GooglyEyes insert with index 5.
                realm.executeTransaction(new ThemeTransaction(realm, googlyHolder, 5));
            }
            // LoFi is one of three night themes, with Black and MurphyTheDog. It is also the only
            // built-in theme whose top and bottom background colours differ.
            if (lofiHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                lofiHolder.element = entity;
                // Id 6, paired with the 6 passed to this block's transaction.
                entity.setId(6L);
                ((ThemeEntity) lofiHolder.element).setNameTheme("LoFi");
                ((ThemeEntity) lofiHolder.element).setKeyTheme("theme_lofi");
                ((ThemeEntity) lofiHolder.element).setNight(true);
                ((ThemeEntity) lofiHolder.element).setAvatar("file:///android_asset/avatar/avatar_lofi.webp");
                ((ThemeEntity) lofiHolder.element).setImageThumb("file:///android_asset/thumb_theme/lofi_default.webp");
                ((ThemeEntity) lofiHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) lofiHolder.element).setBackground("file:///android_asset/background/background_lofi.webp");
                ((ThemeEntity) lofiHolder.element).setBubbleColorSent("#AA32FF;#4625EF");
                ((ThemeEntity) lofiHolder.element).setBubbleColorReceived("#06101E;#06101E");
                ((ThemeEntity) lofiHolder.element).setColorTextSent("-1");
                ((ThemeEntity) lofiHolder.element).setColorTextReceived("-1");
                ((ThemeEntity) lofiHolder.element).setColorSecondaryCompose("#B5C9FF");
                ((ThemeEntity) lofiHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) lofiHolder.element).setColorPrimaryCompose("#F0EFFF");
                ((ThemeEntity) lofiHolder.element).setColorTertiaryCompose("#4625EF");
                ((ThemeEntity) lofiHolder.element).setColorBackgroundTop("#1C025A");
                ((ThemeEntity) lofiHolder.element).setColorBackgroundBottom("#351075");
                ((ThemeEntity) lofiHolder.element).setColorIconTop("#E6ECFC");
                ((ThemeEntity) lofiHolder.element).setColorIconBottom("#7B8BE4");
                ((ThemeEntity) lofiHolder.element).setColorTheme("#5F42A0");
                ((ThemeEntity) lofiHolder.element).setBubbleColor("#301F56");
                // Runs the LoFi insert with index 6.
                realm.executeTransaction(new ThemeTransaction(realm, lofiHolder, 6));
            }
            // MurphyTheDog is the only built-in theme whose sent text colour is "-16777216". Its
            // received text colour is "-1", the pair reversed from most other themes.
            if (murphyHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                murphyHolder.element = entity;
                // Id 7 even though this theme was queried fifth; see the ordering note on Avocado.
                entity.setId(7L);
                ((ThemeEntity) murphyHolder.element).setNameTheme("MurphyTheDog");
                ((ThemeEntity) murphyHolder.element).setKeyTheme("theme_murphy_the_dog_040924");
                ((ThemeEntity) murphyHolder.element).setNight(true);
                ((ThemeEntity) murphyHolder.element).setAvatar("file:///android_asset/avatar/avatar_dog.webp");
                ((ThemeEntity) murphyHolder.element).setImageThumb("file:///android_asset/thumb_theme/murphy_the_dog.webp");
                ((ThemeEntity) murphyHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) murphyHolder.element).setBackground("file:///android_asset/background/background_murthy_the_dog.webp");
                ((ThemeEntity) murphyHolder.element).setBubbleColorSent("#FED054;#FED054");
                ((ThemeEntity) murphyHolder.element).setBubbleColorReceived("#351715;#351715");
                ((ThemeEntity) murphyHolder.element).setColorTextSent("-16777216");
                ((ThemeEntity) murphyHolder.element).setColorTextReceived("-1");
                ((ThemeEntity) murphyHolder.element).setColorSecondaryCompose("#FFFFFF");
                ((ThemeEntity) murphyHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) murphyHolder.element).setColorPrimaryCompose("#FED054");
                ((ThemeEntity) murphyHolder.element).setColorTertiaryCompose("#DCDCDC");
                ((ThemeEntity) murphyHolder.element).setColorBackgroundTop("#772823");
                ((ThemeEntity) murphyHolder.element).setColorBackgroundBottom("#772823");
                ((ThemeEntity) murphyHolder.element).setColorIconTop("#F7C233");
                ((ThemeEntity) murphyHolder.element).setColorIconBottom("#F7C233");
                ((ThemeEntity) murphyHolder.element).setColorTheme("#FFCD46");
                ((ThemeEntity) murphyHolder.element).setBubbleColor("#581511");
                // Runs the MurphyTheDog insert with index 7.
                realm.executeTransaction(new ThemeTransaction(realm, murphyHolder, 7));
            }
            // Lovesick is created last, with the highest id.
            if (lovesickHolder.element == null) {
                ThemeEntity entity = new ThemeEntity(0L, 0L, false, null, false, false, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 536870911, null);
                lovesickHolder.element = entity;
                // Id 8, paired with the 8 passed to this block's transaction.
                entity.setId(8L);
                ((ThemeEntity) lovesickHolder.element).setNameTheme("Lovesick");
                ((ThemeEntity) lovesickHolder.element).setKeyTheme("theme_love_sick");
                ((ThemeEntity) lovesickHolder.element).setNight(false);
                ((ThemeEntity) lovesickHolder.element).setAvatar("file:///android_asset/avatar/avatar_love_sick.webp");
                ((ThemeEntity) lovesickHolder.element).setImageThumb("file:///android_asset/thumb_theme/lovesick_default.webp");
                ((ThemeEntity) lovesickHolder.element).setTypeBackground("BITMAP");
                ((ThemeEntity) lovesickHolder.element).setBackground("file:///android_asset/background/background_lovesick.webp");
                ((ThemeEntity) lovesickHolder.element).setBubbleColorSent("#ED9F9A;#F90164");
                ((ThemeEntity) lovesickHolder.element).setBubbleColorReceived("#FFFFFF;#FFFFFF");
                ((ThemeEntity) lovesickHolder.element).setColorTextSent("-1");
                ((ThemeEntity) lovesickHolder.element).setColorTextReceived("-16777216");
                ((ThemeEntity) lovesickHolder.element).setColorSecondaryCompose("#E37A76");
                ((ThemeEntity) lovesickHolder.element).setStyleBubbleChat("STYLE_DEFAULT");
                ((ThemeEntity) lovesickHolder.element).setColorPrimaryCompose("#000000");
                ((ThemeEntity) lovesickHolder.element).setColorTertiaryCompose("#9E9E9E");
                ((ThemeEntity) lovesickHolder.element).setColorBackgroundTop("#FFB3C1");
                ((ThemeEntity) lovesickHolder.element).setColorBackgroundBottom("#FFB3C1");
                ((ThemeEntity) lovesickHolder.element).setColorIconTop("#FF7A8C");
                ((ThemeEntity) lovesickHolder.element).setColorIconBottom("#FF7A8C");
                ((ThemeEntity) lovesickHolder.element).setColorTheme("#FF4F92");
                ((ThemeEntity) lovesickHolder.element).setBubbleColor("#FFFFFF");
                // After this block, each of the nine keys has a row, either found on entry or just
                // created with its fixed id.
                realm.executeTransaction(new ThemeTransaction(realm, lovesickHolder, 8));
            }
            // Releases the reference taken by getDefaultInstance. It is reached only on the
            // version-changed path, which is the only path that opens Realm.
            realm.close();
        }
        // Unit.INSTANCE is returned on both paths, so the caller cannot tell from the result
        // whether any theme was written.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind each time it is called. The task keeps no state of its own between calls,
     * so repeating a kind 4 call repeats the version check, which skips seeding once the stored
     * version matches.
     */
    @Override
    public final Object call() {
        // The switch has a single working case, so any kind other than 4 falls through to the
        // exception below.
        switch (kind) {
            case 4:
                // The seeding job for kind 4; its result is always Unit.INSTANCE.
                return seedThemesIfVersionChanged();
            default:
                // The other kinds are library code (call blocking lookups, messaging, animations),
                // moved to BackgroundTaskMerged.java.
                throw new IllegalArgumentException("BackgroundTask kind " + kind);
        }
    }
}
