/*
 * Drives the archive screen end to end under Robolectric. Each test seeds the message store with
 * two sms and starts the main screen. It waits for the inbox to list both, archives the newer one
 * through the repository, and opens the archive either from the settings tab or with a direct
 * intent. Rows are selected by a long press, and toolbar items are picked through
 * onOptionsItemSelected. The tests then poll the adapters or query Realm for the conversation's
 * archived, unread, blocked or id fields. The Screens instance holds every screen a test opens, so
 * endScreens can end them all after it.
 */
package app.archived;

import static testing.Screens.await;
import static testing.Screens.idle;

import testing.DeviceStores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.main.archived.ArchiveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;

import app.inject.AppComponent;
import com.android.billingclient.api.BillingClient;
import pa.AnalyticsTracker;
import app.settings.SettingsFragment;
import device.MessageStoreProvider;
import io.realm.Realm;
import model.Conversation;
import testing.Screens;

/**
 * The archive, from the app's start on the conversations of the phone's store: the settings tab
 * opens it, it lists the archived conversations, and its toolbar acts on the selected ones.
 */
@RunWith(RobolectricTestRunner.class)
public class ArchiveScreenTest {
    /**
     * Set in stores before every test, and used for the content resolver and the shadow
     * application's started activities.
     */
    private Application app;
    /**
     * Keeps the screens each test opens, so that endScreens ends all of them.
     */
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The default Realm is deleted first, so conversations synced by an earlier test never
        // show in this one's inbox or archive; when no default configuration exists, there is
        // nothing to delete.
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
        // Registers the message store provider under the sms, mms and mms-sms authorities, so the
        // app reads the two rows inserted next.
        DeviceStores.provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        // The second sms has the later date (2,000,000 against 1,000,000), so it is listed first
        // in the inbox and is the one archiveNewest archives.
        sms("+15551234567", "Hello from Alice", 1_000_000L);
        sms("+15557654321", "Newer from Bob", 2_000_000L);
        DeviceStores.makeDefaultSmsApp(app);
        // No purchase of an earlier test counts; the app's billing reads the store's (none).
        BillingClient.clearTestPurchases();
        // The billing manager is built only after the test purchases are cleared; idle then runs
        // what was queued on the main looper before any screen starts.
        AppComponent.instance().billingManager();
        idle();
    }

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void settingsOpensTheArchiveWhichListsItAndUnarchiveMovesItBack() throws Exception {
        MainActivity main = startMain();
        // From here on, bob holds the id of the only archived conversation.
        long bob = archiveNewest(main);

        // Selecting this bottom navigation item shows the settings controller, which the router
        // then finds by its tag.
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.action_mt_guide);
        idle();
        SettingsFragment settings = (SettingsFragment) main.getRouter().getControllerWithTag("tag_setting");
        // The click on preference3 must start ArchiveActivity, which the shadow application
        // records as its next started activity.
        settings.binding.preference3.performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ArchiveActivity.class.getName(), next.getComponent().getClassName());

        // The archive is opened with the very intent the settings row sent.
        ArchiveActivity archive = start(next);
        // The archive's list fills asynchronously, so await polls until the adapter holds the
        // single archived conversation.
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);
        assertEquals(bob, ((Conversation) archive.conversationsAdapter.getItem(0)).getId());

        // A long press starts a selection with this row, which makes the selection items of the
        // toolbar visible, as select requires.
        assertTrue(row(archive, 0).performLongClick());
        select(archive, R.id.action_unarchive);
        await("the archive lists none", () -> archive.conversationsAdapter.getItemCount() == 0);
        // No conversation in Realm is still archived, and the main screen, still running, lists
        // both conversations again.
        assertEquals(0, Realm.getDefaultInstance().where(Conversation.class).equalTo("archived", true).count());
        await("the inbox lists both conversations", () -> main.conversationsAdapterSea.getItemCount() == 2);
    }

    @Test
    public void deleteWaitsForTheConfirmation() throws Exception {
        // Deleting needs the subscription, so the purchase is added before the main screen starts.
        subscribe();
        MainActivity main = startMain();
        long bob = archiveNewest(main);
        ArchiveActivity archive = start(new Intent(app, ArchiveActivity.class));
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);

        row(archive, 0).performLongClick();
        select(archive, R.id.action_delete);
        // The delete item only stages the ids in conversationsToDelete; the row stays listed until
        // the confirmation.
        assertEquals(Collections.singletonList(bob), archive.conversationsToDelete.getValue());
        assertEquals(1, archive.conversationsAdapter.getItemCount());

        // The dialog's confirm button.
        new ArchiveObserver(archive, 1).invoke(archive.conversationsToDelete.getValue());
        // Confirming clears conversationsToDelete and removes the conversation from both the list
        // and Realm.
        await("the archive lists none", () -> archive.conversationsAdapter.getItemCount() == 0);
        assertEquals(null, archive.conversationsToDelete.getValue());
        assertEquals(0, Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).count());
    }

    @Test
    public void withoutTheSubscriptionMarkReadMuteAndDeleteOpenThePremiumScreenAndChangeNothing() throws Exception {
        MainActivity main = startMain();
        long bob = archiveNewest(main);
        ArchiveActivity archive = start(new Intent(app, ArchiveActivity.class));
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);
        row(archive, 0).performLongClick();
        Screens.clearStarted();

        // Without a subscription, each of the three items must start the premium screen instead of
        // acting. The selection survives each pick, so the next item is still visible to select.
        for (int id : new int[] {R.id.action_read, R.id.action_mute, R.id.action_delete}) {
            select(archive, id);
            Intent next = Screens.nextStarted();
            assertNotNull(next);
            assertEquals("com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea", next.getComponent().getClassName());
        }
        // Nothing changed: hasItems is still true, nothing is staged for delete, the conversation
        // is still unread and its notifications are still on.
        assertTrue(archive.conversationsAdapter.hasItems());
        assertNull(archive.conversationsToDelete.getValue());
        assertEquals(1, Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).equalTo("unread", true).count());
        assertTrue(notifications(bob));
    }

    @Test
    public void aSubscriptionLetsMarkReadAndMuteRun() throws Exception {
        subscribe();
        MainActivity main = startMain();
        long bob = archiveNewest(main);
        ArchiveActivity archive = start(new Intent(app, ArchiveActivity.class));
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);
        Screens.clearStarted();

        row(archive, 0).performLongClick();
        select(archive, R.id.action_read);
        await("the conversation is read", () -> Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).equalTo("unread", false).count() == 1);
        // Marking read ends the selection, so the row must be long pressed again before the mute
        // item is visible.
        assertFalse(archive.conversationsAdapter.hasItems());
        row(archive, 0).performLongClick();
        select(archive, R.id.action_mute);
        // Mute turns the conversation's notifications off, and with the subscription no premium
        // screen was started.
        await("the conversation is muted", () -> !notifications(bob));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void blockAsksThenBlocksAndTheConversationLeavesTheArchive() throws Exception {
        MainActivity main = startMain();
        long bob = archiveNewest(main);
        ArchiveActivity archive = start(new Intent(app, ArchiveActivity.class));
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);

        row(archive, 0).performLongClick();
        select(archive, R.id.action_block);
        // The block item only asks: the dialog is up and nothing is blocked yet.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(0, Realm.getDefaultInstance().where(Conversation.class).equalTo("blocked", true).count());

        // The positive button blocks the conversation, which then leaves the archive's list.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("the archive lists none", () -> archive.conversationsAdapter.getItemCount() == 0);
        assertEquals(1, Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).equalTo("blocked", true).count());
    }

    @Test
    public void backEndsTheSelectionBeforeItLeaves() throws Exception {
        MainActivity main = startMain();
        archiveNewest(main);
        ArchiveActivity archive = start(new Intent(app, ArchiveActivity.class));
        await("the archive lists one conversation", () -> archive.conversationsAdapter.getItemCount() == 1);
        row(archive, 0).performLongClick();
        idle();
        // With a row long pressed, the unarchive item shows in the toolbar.
        assertTrue(menuItem(archive, R.id.action_unarchive).isVisible());

        // The first back press only ends the selection: the activity stays open, hasItems turns
        // false and the unarchive item hides. Only the second back press finishes the screen.
        archive.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(archive.isFinishing());
        assertFalse(archive.conversationsAdapter.hasItems());
        assertFalse(menuItem(archive, R.id.action_unarchive).isVisible());

        archive.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(archive.isFinishing());
    }

    /** The test's own purchase of the premium subscription, which the app's billing then reads. */
    private static void subscribe() {
        // Adds the first of the billing manager's premiumSkus as a subscription purchase; idle
        // runs whatever the purchase queued.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, AppComponent.instance().billingManager().premiumSkus.get(0));
        idle();
    }

    /** Whether the conversation's notifications are on (mute turns them off). */
    private static boolean notifications(long threadId) {
        // The tracker provider's value is cast to AnalyticsTracker, and the result of its
        // notifications query is unwrapped with get.
        return ((AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get()).notifications(threadId).get();
    }

    private MainActivity startMain() throws Exception {
        MainActivity main = screens.start(MainActivity.class).get();
        // Both seeded sms must be in the inbox before a test touches the list.
        await("the inbox lists both conversations", () -> main.conversationsAdapterSea.getItemCount() == 2);
        return main;
    }

    /** Archives the newest conversation of the inbox (through the repository) and returns its id. */
    private static long archiveNewest(MainActivity main) throws Exception {
        long id = ((Conversation) main.conversationsAdapterSea.getItem(0)).getId();
        AppComponent.instance().conversationRepository().markArchived(id);
        // Waits for the inbox to drop the archived conversation, so the archive opens only after
        // the change has reached the inbox.
        await("the inbox lists one conversation", () -> main.conversationsAdapterSea.getItemCount() == 1);
        return id;
    }

    private ArchiveActivity start(Intent intent) {
        return screens.open(ArchiveActivity.class, intent);
    }

    /** The view of this row of the archive's list, as laid out on the screen. */
    private static View row(ArchiveActivity archive, int position) throws Exception {
        // The archive's list is bound to primaryView, so that view is cast to RecyclerView.
        return Screens.row((RecyclerView) archive.mBinding.primaryView, position);
    }

    private static MenuItem menuItem(ArchiveActivity archive, int id) {
        // Pending work runs first, so the menu reflects the latest selection before the item is
        // looked up.
        idle();
        return ((Toolbar) archive.mBinding.secondaryView).getMenu().findItem(id);
    }

    /** Picks this item of the toolbar's menu, as a tap on it does. */
    private static void select(ArchiveActivity archive, int id) {
        MenuItem item = menuItem(archive, id);
        // The item must exist and be visible, since a user can only tap a visible item.
        // onOptionsItemSelected is then called directly, and idle runs what it posted.
        assertNotNull(item);
        assertTrue(item.isVisible());
        archive.onOptionsItemSelected(item);
        idle();
    }

    private void sms(String address, String body, long date) {
        // Every sms here is inserted with type 1, a received message.
        DeviceStores.sms(app, address, 1, body, date);
    }
}
