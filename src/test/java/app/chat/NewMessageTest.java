/*
 * Drives the app's new-message screens end to end under Robolectric, against content providers
 * registered for the device's message and contacts stores. Every test starts from the fixture that
 * stores() builds: two contacts, one received SMS from the first of them, a SIM, and the app made
 * the default SMS app. Screens are opened through one shared Screens instance, which endScreens()
 * ends after each test. Asynchronous loading is awaited by calling idle() in bounded loops until a
 * count or a list matches. Helpers read back what a user would see: row titles, recipient chips,
 * and the outgoing rows in the SMS store.
 */
package app.chat;

import testing.DeviceStores;
import static testing.DeviceStores.provider;
import static testing.Screens.idle;
import static testing.Screens.lay;
import static testing.Screens.sentSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.contactsea.ContactsActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

import app.inject.AppComponent;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import testing.Screens;

/**
 * A new message from the app's start: the inbox's compose button opens the contacts screen, which
 * lists the device's contacts (with mobile numbers only, those that have one); the one tapped becomes the recipient of the new conversation, where
 * a typed message goes out to that number. `sms:` links and shared text open a draft.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMessageTest {
    /**
     * Subscription id given to DeviceStores.sim in the fixture and later to sentSms, so the sent
     * message is looked up on the same SIM that was installed.
     */
    private static final int SIM = 1;
    private Application app;
    /**
     * Collects every screen a test opens so endScreens() can end them all; JUnit builds a new test
     * object per test, so each test gets its own instance.
     */
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        // Robolectric's application; the content resolver and package manager calls in this class
        // all go through it.
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        // Both contacts exist before any screen opens, and the list assertions expect them in this
        // order.
        contact("Alice", "+15551234567");
        contact("Bob", "+15557654321");
        // One received, already read message (type 1) from the first contact's number, so the
        // inbox has a conversation to show before compose is tapped.
        ContentValues sms = new ContentValues();
        sms.put("address", "+15551234567");
        sms.put("type", 1);
        sms.put("read", 1);
        sms.put("body", "Hello from Alice");
        sms.put("date", 1_000_000L);
        app.getContentResolver().insert(Uri.parse("content://sms"), sms);
        // The SIM is installed before the app becomes the default SMS app; sentSms(SIM) later
        // reads sends on this same id.
        DeviceStores.sim(app, SIM);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        // Ends every screen the test opened, so no activity carries over into the next test.
        screens.end();
    }

    @Test
    public void theComposeButtonPicksAContactAndTheNewConversationSendsToIt() throws Exception {
        // setup() takes the inbox through create, start and resume before anything is tapped.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        // Waits at most 100 idle rounds for the fixture's conversation to appear; the loop stops
        // as soon as one row is there, and the count is not asserted.
        for (int i = 0; i < 100 && main.get().conversationsAdapterSea.getItemCount() < 1; i++) {
            idle();
        }
        // The compose button does not open the conversation directly: it starts the contacts
        // screen, whose result is handed back further down.
        main.get().mBinding.navigationButton.performClick();
        idle();
        Intent pick = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ContactsActivitySeaSea.class.getName(), pick.getComponent().getClassName());

        // Opens the contacts screen with the exact intent the inbox started, so every extra the
        // inbox put on it arrives.
        ContactsActivitySeaSea contacts = screens.open(ContactsActivitySeaSea.class, pick);
        RecyclerView list = contacts.mBinding.recyclerView;
        // Waits until both contacts are in the adapter; the next assertion checks their titles and
        // order.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        assertEquals(List.of("Alice", "Bob"), rows(list));
        // Lays the list out so view holders exist; findViewHolderForAdapterPosition returns null
        // for rows that were never laid out.
        lay(list);
        // Position 1 is the second contact, so the new conversation must be addressed to that
        // contact's number and not to the first contact, who already has a thread.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // A contact with a single number finishes the screen with RESULT_OK at once; compare the
        // test with several numbers, where the screen stays open.
        assertTrue(contacts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());

        // Hands the contacts screen's result intent back to the inbox against the original request
        // intent, as the system would; only after this does the inbox start the compose screen.
        shadowOf(main.get()).receiveResult(pick, Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        idle();
        Intent compose = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(compose);
        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class, compose);

        // One recipient chip, titled with the contact's name rather than the number.
        assertEquals(List.of("Bob"), chips(screen));
        screen.mBinding.message.setText("Hi Bob");
        idle();
        // The send is checked twice: on the SIM's SmsManager (destination and a single part) and
        // as a row written to the device's SMS store.
        screen.mBinding.sendLayout.performClick();
        ShadowSmsManager.TextMultipartParams sent = sentSms(SIM);
        assertNotNull(sent);
        assertEquals("+15557654321", sent.getDestinationAddress());
        assertEquals(List.of("Hi Bob"), sent.getParts());
        // outgoing() yields one "address body" string per written row, so exactly one sent row is
        // expected.
        assertEquals(List.of("+15557654321 Hi Bob"), outgoing());
    }

    @Test
    public void searchingTheContactsListsOnlyThoseWhoseNameOrNumberMatchesAndClearListsAllAgain() throws Exception {
        ContactsActivitySeaSea contacts = openContacts();
        RecyclerView list = contacts.mBinding.recyclerView;

        // The search field is tapped before its text is set, the way a user reaches it.
        Screens.tap(contacts.mBinding.searchInput, "searchInput");
        ((TextView) contacts.mBinding.searchInput).setText("BO");
        // Filtering is asynchronous, so the list is polled for at most 50 idle rounds; the
        // uppercase query still matches the second contact's name, so matching ignores case.
        for (int i = 0; i < 50 && !rows(list).equals(List.of("Bob")); i++) {
            idle();
        }
        assertEquals(List.of("Bob"), rows(list));
        // Clear brings both contacts back, and the assertion after the loop checks that the field
        // itself is empty, not just the list.
        Screens.tap(contacts.mBinding.clearButton, "clearButton");
        for (int i = 0; i < 50 && !rows(list).equals(List.of("Alice", "Bob")); i++) {
            idle();
        }
        assertEquals("", ((TextView) contacts.mBinding.searchInput).getText().toString());
        assertEquals(List.of("Alice", "Bob"), rows(list));
        ((TextView) contacts.mBinding.searchInput).setText("4567");
        // Matching also covers numbers: these digits end the first contact's number and do not
        // occur in the second, so only the first contact remains.
        for (int i = 0; i < 50 && !rows(list).equals(List.of("Alice")); i++) {
            idle();
        }
        assertEquals(List.of("Alice"), rows(list));
    }

    @Test
    public void aContactGroupIsListedAndSearchFindsItByItsNameOrAMember() throws Exception {
        ContactsActivitySeaSea contacts = openContacts();
        RecyclerView list = contacts.mBinding.recyclerView;
        // Writes a group straight into the app's Realm while the contacts screen is open, with the
        // second contact as its only member; the open list is expected to pick it up.
        io.realm.Realm.getDefaultInstance().executeTransaction(realm -> {
            io.realm.RealmList<model.Contact> members = new io.realm.RealmList<>();
            members.add(realm.where(model.Contact.class).equalTo("name", "Bob").findFirst());
            realm.insertOrUpdate(new model.ContactGroup(1L, "Family", members));
        });
        // Waits for exactly three rows: the group and both contacts, with the group listed first.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() != 3; i++) {
            idle();
        }
        assertEquals(List.of("Family", "Alice", "Bob"), rows(list));

        ((TextView) contacts.mBinding.searchInput).setText("fam");
        // A lowercase prefix of the group's name leaves only the group.
        for (int i = 0; i < 50 && !rows(list).equals(List.of("Family")); i++) {
            idle();
        }
        assertEquals(List.of("Family"), rows(list));
        ((TextView) contacts.mBinding.searchInput).setText("BO");
        // A query matching a member's name lists the member's group as well as the member, group
        // first.
        for (int i = 0; i < 50 && !rows(list).equals(List.of("Family", "Bob")); i++) {
            idle();
        }
        assertEquals(List.of("Family", "Bob"), rows(list));
    }

    @Test
    public void aContactWithSeveralNumbersAsksWhichOneAndReturnsThatOne() throws Exception {
        // A second number, with data2 set to 3, under the first contact's display name, so that
        // contact now has two numbers.
        ContentValues work = new ContentValues();
        work.put("display_name", "Alice");
        work.put("data1", "+15550000001");
        work.put("data2", 3);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), work);
        ContactsActivitySeaSea contacts = openContacts();
        RecyclerView list = contacts.mBinding.recyclerView;
        lay(list);
        // Tapping that contact does not finish the screen; it raises the number chooser instead.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        assertFalse(contacts.isFinishing());
        // hasPhoneNumber and phoneNumberLabel drive the chooser, whose label is the contact's
        // name.
        assertTrue(contacts.hasPhoneNumber.getValue());
        assertEquals("Alice", contacts.phoneNumberLabel.getValue());
        // The chooser's adapter is attached to a RecyclerView built here, so its rows can be laid
        // out and tapped without showing the dialog.
        RecyclerView numbers = new RecyclerView(contacts);
        numbers.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(contacts));
        numbers.setAdapter(contacts.phoneNumberAdapter);
        lay(numbers);
        // One row per number.
        assertEquals(2, numbers.getChildCount());
        // Row 1 is the number added in this test; the result's chips map is keyed by the chosen
        // number, so that is its only key.
        numbers.getChildAt(1).performClick();
        idle();

        assertTrue(contacts.isFinishing());
        java.util.Map<?, ?> chips = (java.util.Map<?, ?>) shadowOf(contacts).getResultIntent().getSerializableExtra("chips");
        assertEquals(java.util.Set.of("+15550000001"), chips.keySet());
    }

    @Test
    public void withMobileNumbersOnlyAContactWithoutAMobileNumberIsNotListed() throws Exception {
        // The third contact's only number has data2 3, the same value as the extra number in the
        // previous test.
        ContentValues work = new ContentValues();
        work.put("display_name", "Carol");
        work.put("data1", "+15550000002");
        work.put("data2", 3);
        app.getContentResolver().insert(Uri.parse("content://com.android.contacts/data/phones"), work);
        ((pa.AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get()).mobileOnly.set(true);

        // With the mobile-only flag set before the screen opens, the third contact is left out and
        // the list is just the fixture's two contacts.
        ContactsActivitySeaSea contacts = openContacts();

        assertEquals(List.of("Alice", "Bob"), rows(contacts.mBinding.recyclerView));
    }

    /** The contacts screen as the inbox's compose button opens it, once the sync copied the contacts. */
    private ContactsActivitySeaSea openContacts() throws Exception {
        // The sync runs before the screen opens, so the screen's first load already has the
        // contacts.
        AppComponent.instance().syncRepository().syncMessages();
        // Built by hand with the isNewCompose extra instead of going through the inbox.
        ContactsActivitySeaSea contacts = screens.open(ContactsActivitySeaSea.class,
                new Intent(app, ContactsActivitySeaSea.class).putExtra("isNewCompose", true));
        // Waits up to 100 idle rounds for at least two rows; a caller expecting another count
        // waits again itself.
        for (int i = 0; i < 100 && contacts.mBinding.recyclerView.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        return contacts;
    }

    @Test
    public void anSmsLinkOpensADraftToItsNumberWithItsBody() throws Exception {
        // Syncing first lets the link's number be matched to a known contact, whose name then
        // becomes the toolbar title.
        AppComponent.instance().syncRepository().syncMessages();
        // The body parameter is percent-encoded, and the draft must show it decoded, with a real
        // space.
        Intent link = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:+15557654321?body=See%20you"));
        // resolved() lets the manifest pick the screen, so the test also checks that the compose
        // screen is registered for this action and scheme.
        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class, resolved(link));

        assertEquals("Bob", screen.mBinding.toolbarTitle.getText().toString());
        assertEquals("See you", screen.mBinding.message.getText().toString());
    }

    @Test
    public void sharedTextOpensANewMessageWithTheText() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this");
        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class, resolved(share));

        assertEquals("Look at this", screen.mBinding.message.getText().toString());
        // The share names no recipient, so the chips area is visible but holds no chip.
        assertEquals(View.VISIBLE, screen.mBinding.chips.getVisibility());
        assertEquals(List.of(), chips(screen));
    }

    @Test
    public void aSharedImageOpensANewMessageWithTheImageAttached() throws Exception {
        // Registers the image provider so that asking for the shared URI's type answers image/png.
        provider(SharedImages.class, "shared.images");
        Uri image = Uri.parse("content://shared.images/photo.png");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image);
        ComposeActivitySeaSea screen = screens.open(ComposeActivitySeaSea.class, resolved(share));

        // Attachments are read from the view model's current state rather than from views; the one
        // item must carry the exact shared URI.
        List<?> attachments = ((app.actions2.ThreadState) screen.getViewModelLazy().getValue().stateSubject.getValue()).attachments;
        assertEquals(1, attachments.size());
        assertEquals(image, ((model.Attachment.ImageItem) attachments.get(0)).getUri());
        assertEquals(View.VISIBLE, screen.mBinding.attachments.getVisibility());
    }

    /** The gallery app's provider of the shared picture: it names its type. */
    public static class SharedImages extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI gets the same fixed image type.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * No rows are stored: query and insert answer null, and delete and update change nothing
         * and answer 0.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The intent as Android hands it to the screen that the manifest names for it. */
    private Intent resolved(Intent intent) {
        // No screen of the app accepting the intent fails the assertion below, with the intent
        // named in its message.
        android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("a screen of the app takes " + intent, info);
        // Copies the intent, keeping action, data, type and extras, and only sets the resolved
        // class as its component.
        return new Intent(intent).setClassName(app, info.activityInfo.name);
    }

    /** The names the screen's recipient chips show. */
    private static List<String> chips(ComposeActivitySeaSea screen) {
        RecyclerView list = screen.mBinding.chips;
        // Only laid-out children are read, so chips outside the visible area would not be counted.
        lay(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each chip's title view holds the name it shows.
            names.add(((TextView) list.getChildAt(i).findViewById(com.jalrifen.formessenger.messages.R.id.title)).getText().toString());
        }
        return names;
    }

    /** The first line of each row the list shows. */
    private static List<String> rows(RecyclerView list) {
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row, contact or group, must have a text1 view; a row without one fails the
            // lookup and the cast.
            texts.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return texts;
    }

    /** The address and body of the messages in the device's store that the user wrote. */
    private List<String> outgoing() {
        List<String> rows = new ArrayList<>();
        // Keeps only rows whose type is above 2, which leaves out the fixture's received message
        // of type 1, ordered by date so repeated sends come back oldest first.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), new String[] {"address", "body"},
                "type > 2", null, "date")) {
            while (cursor.moveToNext()) {
                // Each row becomes "address body", the single string the first test compares.
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    private void contact(String name, String number) {
        // Passes the test's application to DeviceStores, so the fixture reads as a plain list of
        // names and numbers.
        DeviceStores.contact(app, name, number);
    }

}
