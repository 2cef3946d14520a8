/*
 * Exercises ThemeSettingsRepository's favourites against a fresh default Realm, adding, removing
 * and toggling emoji by id and then reading the EmojiEntity rows back. setUp wipes the Realm file
 * before each test, so every test starts with no rows, and it builds the repository on the
 * Robolectric application with its own shared preferences file. Each test opens its own Realm
 * instance to read the rows and closes it at the end. The favourites() query is the reading side
 * for the flag and the order, while the id queries count rows whether or not they are flagged.
 */
package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.emoji.RecentEmojiManager;
import app.entity.EmojiEntity;
import app.sticker.model.EmojiModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import network.SeaRetrofitClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pa.AnalyticsTracker;

/** The emoji store's favourites as the emoji screen and the my-theme screen keep them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeSettingsRepositoryTest {
    /**
     * Rebuilt in setUp for every test, so no repository state is carried between tests.
     */
    private ThemeSettingsRepository repository;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        // Must come after Realm.init, which sets the default configuration; deleting that file
        // drops any rows an earlier test wrote.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        SharedPreferences shared = app.getSharedPreferences("test-prefs", Context.MODE_PRIVATE);
        AnalyticsTracker prefs = new AnalyticsTracker(app, RxSharedPreferences.create(shared), shared);
        repository = new ThemeSettingsRepository(app, prefs, new SeaRetrofitClient(app), new RecentEmojiManager(app));
    }

    private static EmojiModel emoji(int id) {
        EmojiModel model = new EmojiModel();
        model.setId(id);
        return model;
    }

    /** The favourites in the order the my-theme screen lists them. */
    private static RealmResults<EmojiEntity> favourites(Realm realm) {
        // Keeps only rows whose isFavorite is true, with the highest position first; a row that is
        // unflagged stays in the table but is left out here.
        return realm.where(EmojiEntity.class).equalTo("isFavorite", Boolean.TRUE).sort("position", Sort.DESCENDING).findAll();
    }

    @Test
    public void favouritesAreListedNewestFirst() {
        repository.addFavorite(emoji(7));
        repository.addFavorite(emoji(3));

        Realm realm = Realm.getDefaultInstance();
        RealmResults<EmojiEntity> rows = favourites(realm);
        assertEquals(2, rows.size());
        // With position sorted descending, the later-added 3 comes before 7, so the test expects
        // each new favourite to get a higher position than the one before it.
        assertEquals(3, rows.get(0).getId());
        assertEquals(7, rows.get(1).getId());
        realm.close();
    }

    @Test
    public void addingAStoredEmojiAgainKeepsOneRow() {
        repository.addFavorite(emoji(5));
        repository.removeFavorite(5);
        // Re-adding id 5 after its removal must reuse the unflagged row; the id query counts
        // flagged and unflagged rows together, so a second insert would show as 2.
        repository.addFavorite(emoji(5));

        Realm realm = Realm.getDefaultInstance();
        assertEquals(1, realm.where(EmojiEntity.class).equalTo("id", 5).findAll().size());
        assertEquals(1, favourites(realm).size());
        realm.close();
    }

    @Test
    public void removingKeepsTheRowAndToggleFlipsIt() {
        repository.addFavorite(emoji(9));
        repository.removeFavorite(9);

        Realm realm = Realm.getDefaultInstance();
        // The test reads isFavorite from this same object after each toggle, relying on the row
        // being a live Realm object rather than querying again.
        EmojiEntity row = realm.where(EmojiEntity.class).equalTo("id", 9).findFirst();
        assertFalse(row.isFavorite());
        assertEquals(0, favourites(realm).size());

        repository.toggle(9);
        assertTrue(row.isFavorite());
        repository.toggle(9);
        assertFalse(row.isFavorite());
        realm.close();
    }

    @Test
    public void removingAnEmojiNeverStoredChangesNothing() {
        // Neither call may create a row for an id that was never stored; toggle on a missing emoji
        // does not add it.
        repository.removeFavorite(42);
        repository.toggle(42);

        Realm realm = Realm.getDefaultInstance();
        assertEquals(0, realm.where(EmojiEntity.class).findAll().size());
        realm.close();
    }
}
