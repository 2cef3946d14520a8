/*
 * Robolectric tests that drive the my-themes and theme chooser screens, then read the stored theme
 * settings back through AnalyticsTracker. Setup waits for the app start's own seeding to finish
 * before it deletes Realm, so seeding cannot write themes back into a test that expects an empty
 * database. Tests that need the built-in themes set a package version, reset PrefsStore.instance
 * and run SEApplication.onCreate again, then wait for nine rows. Helpers lay out lists, tap rows
 * and call the apply callback directly. Teardown ends the screens and clears Realm and the
 * preferences, so each test starts blank.
 */
package app.store;

import static testing.Screens.await;
import static testing.Screens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.commonsea.SEApplication;
import com.jalrifen.formessenger.messages.commonsea.widget.ThemeSMSImageViewSea;
import com.jalrifen.formessenger.messages.domainsea.theme.ThemeEntity;
import com.jalrifen.formessenger.messages.featuresea.choosetheme.ChooseThemeActivity;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.inject.AppComponent;
import app.mytheme.MyThemeCallbacks;
import app.mytheme.MyThemeFragment;
import app.sms.PrefsStore;
import app.tasks.BackgroundTask;
import app.theme.choose.ChooseThemeFragment;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import pa.AnalyticsTracker;
import testing.DeviceStores;
import testing.Screens;

/**
 * Themes applied from the my-themes screen: the built-in themes that the app seeds when it starts
 * (BackgroundTask kind 4) apply to all conversations, and a theme picked on the screen opened for
 * one conversation applies to that conversation only.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeApplyTest {
    /**
     * Fetched again in every setup; it is the Robolectric application the screens and stores run
     * in.
     */
    private Application app;
    /**
     * Keeps track of the activities opened during a test so that end() can finish them afterwards.
     */
    private final Screens screens = new Screens();

    /** Empties Realm once the app's start has seeded the built-in themes for its version, if it does (off the main thread). */
    @Before
    public void emptyDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Realm.init(app);
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // The wait is over when the stored version name equals the installed one and no thread has
        // BackgroundTask on its stack. Deleting Realm any earlier would let a late seed put the
        // built-in themes back.
        await("the start's seeding is over", () -> installed.equals(PrefsStore.getInstance(app).getString("key_version_name", "")) && !seeding());
        // Runs only after the wait, so the test starts with no ThemeEntity rows.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /** Ends the screens and drops the themes and settings the test saved (later tests don't expect them). */
    @After
    public void end() {
        screens.end();
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        // Clearing rxPrefs drops the colour, night and background settings that applying a theme
        // writes through AnalyticsTracker.
        prefs().rxPrefs.clear();
    }

    @Test
    public void theBuiltInThemesAreSeededAtStartAndOneAppliesToAllConversations() {
        // An installed version: the start seeds the built-in themes once for it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        // Without this reset, getInstance would keep handing out the store built for an earlier
        // test's application, and the start would read that store's version key.
        PrefsStore.instance = null; // the store of an earlier test's application
        ((SEApplication) app).onCreate();
        // Nine is the number of built-in themes seeded for one version. themeCount refreshes
        // Realm, so rows committed on the seeding thread are counted.
        await("the built-in themes are seeded", () -> themeCount() == 9);

        MyThemeFragment page = openMyThemes(new Intent(app, MyThemeActivitySea.class));
        await("the built-in themes show", () -> page.messengerMyThemeAdapter.getItemCount() == 9);
        // Position 1 of the list is expected to be the black theme, and its key is checked just
        // below.
        ThemeEntity black = pick(page, 1);
        assertEquals("theme_black", black.getKeyTheme());
        // The dialog's Apply is invoked directly, and the main looper is then idled so the writes
        // land before the asserts.
        apply(page, black);

        // Recipient id 0 reads the app-wide setting. After the black theme is applied it holds
        // #0085FF with night mode on.
        assertEquals(Color.parseColor("#0085FF"), (int) AnalyticsTracker.themeColor(prefs(), 0L, 2).get());
        assertTrue(AnalyticsTracker.night(prefs(), 0L).get());
    }

    @Test
    public void seedingAgainForTheSameVersionAddsNothing() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        PrefsStore.instance = null;
        ((SEApplication) app).onCreate();
        await("the built-in themes are seeded", () -> themeCount() == 9);
        Realm realm = Realm.getDefaultInstance();
        // Removes one seeded theme. If a second seed re-added the built-in themes, the count would
        // go back to nine.
        realm.executeTransaction(r -> r.where(ThemeEntity.class).equalTo("keyTheme", "theme_lofi").findAll().deleteAllFromRealm());
        realm.close();

        // Kind 4 is the seeding task, run synchronously on the test thread. The stored version
        // already matches, so it must add nothing.
        new BackgroundTask(4, app, AppComponent.instance().themeRepository()).call();

        // A count of eight rather than nine shows the removed theme was not restored.
        assertEquals(8, themeCount());
    }

    @Test
    public void aThemePickedForOneConversationAppliesToItOnly() {
        // Saves one theme from JSON straight into the repository. Nothing is seeded in this test,
        // so it is the only row.
        AppComponent.instance().themeRepository().parseThemeFromJson(
                "{\"nameTheme\":\"Ocean\",\"keyTheme\":\"ocean\",\"colorTheme\":\"#FF0077CC\"}", "ocean");
        // Captures the app-wide colour before the pick, so the test can show afterwards that it is
        // unchanged.
        int appsOwn = AnalyticsTracker.themeColor(prefs(), 0L, 2).get();

        // As the conversation's details start it (ConversationFragment, DispatchFunction kind 3).
        Intent forOne = new Intent(app, MyThemeActivitySea.class).putExtra("recipientId", 42L);
        MyThemeFragment page = openMyThemes(forOne);
        // Exactly one row, because setup emptied Realm and only Ocean was saved.
        await("the saved theme shows", () -> page.messengerMyThemeAdapter.getItemCount() == 1);
        apply(page, pick(page, 0));

        // The picked colour is stored under recipient 42. 0xFF0077CC is the parsed form of
        // #FF0077CC.
        assertEquals(0xFF0077CC, (int) AnalyticsTracker.themeColor(prefs(), 42L, 2).get());
        assertEquals(appsOwn, (int) AnalyticsTracker.themeColor(prefs(), 0L, 2).get());
        // A recipient with no theme of its own, such as 7, still reads the unchanged app-wide
        // colour.
        assertEquals(appsOwn, (int) AnalyticsTracker.themeColor(prefs(), 7L, 2).get());
    }

    /** The chooser shows a built-in theme by its thumbnail, and the theme applied from it shows its background: both from the app's assets. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBuiltInThemesThumbnailAndBackgroundLoadFromTheAssets() throws Exception {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        PrefsStore.instance = null;
        ((SEApplication) app).onCreate();
        await("the built-in themes are seeded", () -> themeCount() == 9);

        // The chooser is the root controller on the activity's router back stack.
        ChooseThemeFragment chooser = (ChooseThemeFragment) screens.open(ChooseThemeActivity.class, new Intent(app, ChooseThemeActivity.class))
                .router.getBackstack().get(0).controller();
        // Moves the pager to page 3, which is expected to hold Avocado. The wait below finds that
        // page by its content description.
        chooser.binding.pager.setCurrentItem(3);
        await("Avocado's page shows its thumbnail (thumb_theme/avocado.webp)", () -> {
            ArrayList<View> pages = new ArrayList<>();
            chooser.binding.pager.findViewsWithText(pages, "Avocado", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // The thumbnail loads later. colour returns 0 until a BitmapDrawable is set, so the
            // wait retries until the centre pixel matches.
            return !pages.isEmpty() && colour(((ImageView) pages.get(0)).getDrawable()) == Color.parseColor("#62864A");
        });
        chooser.binding.applyButton.performClick();
        // BITMAP as the app-wide background type shows that applying stored a picture background.
        await("Avocado is applied", () -> "BITMAP".equals(AnalyticsTracker.backgroundType(prefs(), 0L, 2).get()));

        ComposeActivitySeaSea conversation = openConversation();
        View screen = conversation.getWindow().getDecorView();
        await("the conversation shows background/background_avocado.webp behind its messages", () -> {
            // Lays out the window at 360 by 640 on every retry, so that views added or loaded late
            // get sizes too.
            Screens.lay(screen, 360, 640);
            ThemeSMSImageViewSea background = find(screen, ThemeSMSImageViewSea.class);
            // The background must fill the whole window and carry the picture's centre colour.
            return background != null && background.getWidth() == 360 && background.getHeight() == 640
                    && colour(background.getDrawable()) == Color.parseColor("#EBF2AE");
        });
        // Drawn, the picture shows beside the message, and the message's bubble over it.
        ArrayList<View> messages = new ArrayList<>();
        await("the message shows", () -> {
            Screens.lay(screen, 360, 640);
            // findViewsWithText appends to the list, so it can gain duplicates across retries.
            // Only the first match is used.
            screen.findViewsWithText(messages, "Hello from Alice", View.FIND_VIEWS_WITH_TEXT);
            return !messages.isEmpty();
        });
        View message = messages.get(0);
        Bitmap shown = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        int[] at = new int[2];
        message.getLocationInWindow(at);
        // The vertical centre of the message, in window coordinates.
        int middle = at[1] + message.getHeight() / 2;
        // At x = 350, near the right edge and clear of the message, the background picture shows
        // through.
        assertEquals(Color.parseColor("#EBF2AE"), shown.getPixel(350, middle));
        // Two pixels inside the message's left edge, the bubble covers the picture, so the colour
        // there must differ.
        assertNotEquals(Color.parseColor("#EBF2AE"), shown.getPixel(at[0] + 2, middle));
    }

    // --- helpers

    /** Opens the conversation of one message from the device's store, as the inbox does. */
    private ComposeActivitySeaSea openConversation() throws Exception {
        // Registers device store providers under the SMS/MMS and contacts authorities that the app
        // reads from.
        DeviceStores.provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        DeviceStores.provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.sms(app, "+15551234567", 1, "Hello from Alice", 1_000_000L);
        DeviceStores.sim(app, 1);
        DeviceStores.makeDefaultSmsApp(app);
        // Syncs the device's store into the app and returns the thread holding the message. The
        // intent then carries that id, as the inbox's would.
        long threadId = DeviceStores.syncedThread(app);
        return screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
    }

    /** The first view of the type in the tree, depth first; null if none. */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            // Children are searched in order, so the match returned is the first one in
            // depth-first preorder.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a thread runs BackgroundTask (the seeding of the built-in themes, which stores the version first). */
    private static boolean seeding() {
        // Scans every live thread's stack. Only frames whose class name is exactly BackgroundTask
        // count; inner classes and lambdas do not.
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(BackgroundTask.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The colour at the middle of a loaded picture; 0 while none is loaded. */
    private static int colour(Drawable drawable) {
        // A null drawable also gives 0, because instanceof is false for null.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static AnalyticsTracker prefs() {
        // Not cached in a field, so each call goes through AppComponent.instance() as it is at
        // that moment.
        return (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
    }

    private static long themeCount() {
        Realm realm = Realm.getDefaultInstance();
        // refresh brings this thread's Realm up to date with commits made on other threads, such
        // as the seeding task's.
        realm.refresh();
        long count = realm.where(ThemeEntity.class).count();
        // Closed right away, because Realm.deleteRealm in setup and teardown fails while any
        // instance is still open.
        realm.close();
        return count;
    }

    private MyThemeFragment openMyThemes(Intent intent) {
        return (MyThemeFragment) screens.open(MyThemeActivitySea.class, intent).router.getBackstack().get(0).controller();
    }

    /** Taps the theme row at the position; the picked theme waits on the screen's apply dialog. */
    private static ThemeEntity pick(MyThemeFragment page, int position) {
        RecyclerView list = page.binding.myThemeList;
        // The list is measured at 1080 wide and at most 1920 tall, then laid out so it binds rows.
        // Without this, findViewHolderForAdapterPosition finds nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " shows", row);
        row.itemView.performClick();
        // The tap stores the theme in pendingResult while the apply dialog is open. The test waits
        // for that value, not for the dialog itself.
        await("the tapped theme waits to be applied", () -> page.pendingResult.getValue() != null);
        return (ThemeEntity) page.pendingResult.getValue();
    }

    /** The apply dialog's Apply (the callback MyThemeComposable gives the dialog). */
    private static void apply(MyThemeFragment page, ThemeEntity theme) {
        // Builds the same callback the dialog's Apply runs and calls it with the picked theme.
        new MyThemeCallbacks(page, 0).invoke(theme);
        // Runs the queued main-thread work, so the saved settings can be read right after.
        idle();
    }
}
