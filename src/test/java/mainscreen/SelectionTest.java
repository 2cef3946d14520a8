/*
 * Drives the main screen's multi-select through real views and menu calls, with two SMS rows in
 * the device's message store before each test. Each test starts MainActivity through the shared
 * Screens instance and waits until both conversations are listed. It then long-presses and taps
 * rows and invokes toolbar items through onOptionsItemSelected. The results are checked in the
 * selected count of the view model's page state, in the adapter, and in the Realm conversations or
 * the device's SMS rows. The @After hook destroys every screen the test started.
 */
package mainscreen;

import testing.DeviceStores;
import static testing.DeviceStores.provider;
import static testing.Screens.await;
import static testing.Screens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ui.recycler.ConversationAdapter;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import model.Conversation;
import testing.Screens;

/**
 * The inbox's selection, from the app's start on the conversations of the phone's store: a long
 * press selects a row, taps add more, the toolbar's menu acts on the selected conversations, and
 * back ends the selection.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Deleting the default Realm before any screen opens means each test begins with no stored
        // conversations, so the counts below reflect only the two seeded messages.
        if (Realm.getDefaultConfiguration() != null) {
            Realm.deleteRealm(Realm.getDefaultConfiguration());
        }
        // Both stores are registered before the SMS rows are inserted, since the inserts go
        // through their authorities.
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        // Two different addresses with distinct dates (1,000,000 ms and 2,000,000 ms), each
        // written as an unread inbox message.
        sms("+15551234567", "Hello from Alice", 1_000_000L);
        sms("+15557654321", "Newer from Bob", 2_000_000L);
        DeviceStores.makeDefaultSmsApp(app);
    }

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void longPressThenTapSelectsBothAndArchiveMovesThemOutOfTheInbox() throws Exception {
        MainActivity activity = startWithInbox();
        // performLongClick returns true only when a listener consumed the press; the long press
        // puts row 0 into the selection.
        assertTrue(row(activity, 0).performLongClick());
        // While a selection is active, a plain tap on row 1 adds it, which gives the count of 2
        // below.
        row(activity, 1).performClick();
        idle();
        assertEquals(2, ((ConversationsState) state(activity).page).getSelected());

        select(activity, R.id.action_archive);
        // Archiving takes both selected conversations out of the inbox, so the adapter drains to
        // zero; the wait covers work that lands after the menu call returns.
        await("the inbox lists none", () -> activity.conversationsAdapterSea.getItemCount() == 0);

        // Both Realm conversations now have archived set, and the selection is reset to 0 after
        // the action.
        assertEquals(2, Realm.getDefaultInstance().where(Conversation.class).equalTo("archived", true).count());
        assertEquals(0, ((ConversationsState) state(activity).page).getSelected());
    }

    @Test
    public void deleteAsksFirstAndOnlyTheConfirmationDeletes() throws Exception {
        MainActivity activity = startWithInbox();
        // The id of the first listed conversation is read before the delete, so the Realm and
        // device-store checks can find it afterwards.
        long bob = ((Conversation) activity.conversationsAdapterSea.getItem(0)).getId();
        // The delete item is hidden until something is selected.
        assertFalse(menuItem(activity, R.id.action_delete).isVisible());
        row(activity, 0).performLongClick();
        idle();
        assertTrue(menuItem(activity, R.id.action_delete).isVisible());

        select(activity, R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Until the dialog's positive button is pressed nothing is removed: both rows stay listed,
        // and the thread still holds its one SMS in the device store.
        assertEquals(2, activity.conversationsAdapterSea.getItemCount());
        assertEquals(1, messagesOfThread(bob));

        // Confirming removes the conversation from both the app's Realm and the device's message
        // store.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("the inbox lists one conversation", () -> activity.conversationsAdapterSea.getItemCount() == 1);
        assertEquals(0, Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).count());
        assertEquals(0, messagesOfThread(bob));
    }

    @Test
    public void backEndsTheSelectionBeforeItLeavesTheScreen() throws Exception {
        MainActivity activity = startWithInbox();
        row(activity, 0).performLongClick();
        idle();

        // With a selection open, back only ends the selection: the activity keeps running and the
        // selected count drops to 0.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(activity.conversationsAdapterSea.hasItems());
        assertEquals(0, ((ConversationsState) state(activity).page).getSelected());

        // The toolbar's back arrow, shown while conversations are selected, ends it too.
        row(activity, 0).performLongClick();
        idle();
        navigationButton(activity.mBinding.toolbar).performClick();
        idle();
        assertFalse(activity.conversationsAdapterSea.hasItems());

        // With no selection left, the next back leaves the screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the toolbar's first ImageButton child, which the test takes as the navigation arrow;
     * fails the test when the toolbar has none.
     */
    private static View navigationButton(android.view.ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow");
    }

    @Test
    public void aPinnedSelectionOffersUnpinInsteadOfPin() throws Exception {
        MainActivity activity = startWithInbox();
        long bob = ((Conversation) activity.conversationsAdapterSea.getItem(0)).getId();
        row(activity, 0).performLongClick();
        idle();
        // For an unpinned conversation the menu offers pin and hides unpin.
        assertTrue(menuItem(activity, R.id.action_pin).isVisible());
        assertFalse(menuItem(activity, R.id.action_unpin).isVisible());

        select(activity, R.id.action_pin);
        // Waits for that conversation's Realm row to become pinned, since the write may land after
        // the menu call returns.
        await("the conversation is pinned", () -> Realm.getDefaultInstance().where(Conversation.class).equalTo("id", bob).equalTo("pinned", true).count() == 1);
        idle();

        // The same row is selected afresh, and its pinned state now turns the menu to unpin.
        row(activity, 0).performLongClick();
        idle();
        assertFalse(menuItem(activity, R.id.action_pin).isVisible());
        assertTrue(menuItem(activity, R.id.action_unpin).isVisible());
    }

    private MainActivity startWithInbox() throws Exception {
        // screens.start already idles twenty times after setup; await then waits up to about ten
        // seconds for both seeded conversations to be listed.
        MainActivity activity = screens.start(MainActivity.class).get();
        await("the inbox lists both conversations", () -> activity.conversationsAdapterSea.getItemCount() == 2);
        return activity;
    }

    private static app.dispatch2.MainState state(MainActivity activity) {
        // The view model's LiveData value holds the screen's MainState; callers cast its page to
        // ConversationsState to read the selected count.
        return ((MainViewModel) activity.getViewModel().getValue()).getState();
    }

    /** The view of this row of the inbox's list, as laid out on the screen. */
    private static View row(MainActivity activity, int position) throws Exception {
        // Re-lays the list on each attempt until the row's holder exists, so it works before the
        // window has measured the list.
        return Screens.row(activity.mBinding.recyclerView, position);
    }

    private static MenuItem menuItem(MainActivity activity, int id) {
        // Idles first so the menu reflects the latest selection before its visibility is read;
        // findItem returns null for an id not in the menu.
        idle();
        return activity.mBinding.toolbar.getMenu().findItem(id);
    }

    /** Picks this item of the toolbar's menu, as a tap on it does. */
    private static void select(MainActivity activity, int id) {
        MenuItem item = menuItem(activity, id);
        assertNotNull(item);
        // Calls the activity's handler directly, then idles so the work it posts runs.
        activity.onOptionsItemSelected(item);
        idle();
    }

    private int messagesOfThread(long threadId) {
        // Counts the device store's SMS rows whose thread_id equals the given id.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, "thread_id = " + threadId, null, null)) {
            return cursor.getCount();
        }
    }

    private void sms(String address, String body, long date) {
        // Always an inbox message (box type 1).
        DeviceStores.sms(app, address, 1, body, date);
    }

}
