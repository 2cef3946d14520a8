/*
 * Drives the conversation screen under Robolectric, using message and contact providers that the
 * setup fills with one contact and a thread of three messages: two received, with one sent between
 * them. Each test opens the screen through the shared Screens helper, either from a tapped inbox
 * row or from an Intent carrying a thread id. It then pumps the main looper with idle() in bounded
 * loops until the asynchronous work it waits on shows. Sends are checked on the shadow SmsManager
 * of the SIM's subscription and on the rows the sms provider holds, and the After hook ends every
 * screen opened.
 */
package app.chat;

import testing.DeviceStores;
import static testing.DeviceStores.provider;
import static testing.DeviceStores.syncedThread;
import static testing.Screens.idle;
import static testing.Screens.lay;
import static testing.Screens.sentSms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.seareply.MessageBubbleHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;

import app.inject.AppComponent;
import app.ui.recycler.ConversationAdapter;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import model.Conversation;
import pa.AnalyticsTracker;
import testing.Screens;

/**
 * The conversation screen from the app's start: a tap on a conversation of the inbox opens it with
 * its messages in bubbles, read (a search's newest match highlighted); a typed message is stored as
 * outgoing and handed to the SmsManager, after the send delay of the settings; an empty one is not.
 * The general settings shape what is sent: the signature, long messages as MMS, the maximum MMS size.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {
    /** The phone's SIM for SMS. */
    private static final int SIM = 1;
    /**
     * Set anew before each test from Robolectric's application, which every provider query and
     * Intent here goes through.
     */
    private Application app;
    /**
     * Keeps each screen the tests open so that endScreens can end them all; JUnit makes a new
     * instance per test, so each test starts with an empty set.
     */
    private final Screens screens = new Screens();

    /**
     * Registers the providers under their authorities before any row is written, since
     * DeviceStores.sms and contact write through them.
     */
    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.contact(app, "Alice", "+15551234567");
        // Types 1 and 2 are received and sent in the Telephony SMS types, and the rising dates fix
        // the order of the bubbles; outgoing() leaves all three out.
        sms("+15551234567", 1, "Hello from Alice", 1_000_000L);
        sms("+15551234567", 2, "Hi Alice", 1_500_000L);
        sms("+15551234567", 1, "See you at noon", 2_000_000L);
        DeviceStores.sim(app, SIM);
        DeviceStores.makeDefaultSmsApp(app);
    }

    /** Ends the screens, so that no later test's night-mode change recreates them. */
    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void tappingAConversationInTheInboxShowsItsMessagesInBubblesAndMarksThemRead() throws Exception {
        // setup() takes MainActivity through create, start and resume, and Screens keeps it so the
        // After hook ends it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        ConversationAdapter inbox = main.get().conversationsAdapterSea;
        // The inbox fills asynchronously; up to 100 idle passes wait for its first row, so a
        // failure ends in an assertion rather than a hang.
        for (int i = 0; i < 100 && inbox.getItemCount() < 1; i++) {
            idle();
        }
        // Checked before the tap, so the later read state can only come from opening the
        // conversation.
        assertTrue(conversation().isUnread());
        RecyclerView list = main.get().mBinding.recyclerView;
        // lay lays the list out so that row 0 has a view holder to click.
        lay(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records the started Intent on the shadow; open() then starts the compose
        // screen with it.
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(open);

        ComposeActivitySeaSea screen = open(open);

        assertEquals(List.of("Hello from Alice", "Hi Alice", "See you at noon"), bubbles(screen));
        // Marking read runs in the background and touches both the provider rows and the app's
        // Conversation, so the loop waits for both, at most 50 passes.
        for (int i = 0; i < 50 && (unread() > 0 || conversation().isUnread()); i++) {
            idle();
        }
        assertEquals(0, unread());
        assertFalse(conversation().isUnread());
    }

    /** The conversation as the app keeps it (the inbox's row). */
    private static Conversation conversation() {
        // With a single thread in the setup, the first Conversation of the default Realm is
        // Alice's.
        return Realm.getDefaultInstance().where(Conversation.class).findFirst();
    }

    @Test
    public void aSearchOpensTheConversationWithTheNewestMatchHighlighted() throws Exception {
        // The query extra opens the synced thread in search mode.
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class)
                .putExtra("threadId", syncedThread(app)).putExtra("query", "alice"));

        assertEquals("alice", screen.mBinding.toolbarTitle.getText().toString());
        // Of the three bubbles, "Hello from Alice" and "Hi Alice" contain the query ignoring case,
        // so there are two matches; the newer, "Hi Alice", is the current one, shown as 2 of 2.
        assertEquals("2 of 2", screen.mBinding.toolbarSubtitle.getText().toString());
        assertEquals(List.of("Hello from Alice", "Hi Alice", "See you at noon"), bubbles(screen));
        RecyclerView list = screen.mBinding.messageList;
        List<Boolean> highlighted = new ArrayList<>();
        // Activated is how a bubble shows as highlighted; only the child at index 1, "Hi Alice",
        // should carry it.
        for (int i = 0; i < list.getChildCount(); i++) {
            highlighted.add(((MessageBubbleHolder) list.getChildViewHolder(list.getChildAt(i))).getBubble().isActivated());
        }
        assertEquals(List.of(false, true, false), highlighted);
    }

    @Test
    public void bubblesTakeTheColoursOfTheBubbleSettings() throws Exception {
        // The settings object comes from the app's component, so values set here are the ones the
        // screen reads when it opens.
        AnalyticsTracker prefs = (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
        // Two colours joined by a semicolon, which the received bubble's GradientDrawable gets as
        // its gradient colours, as asserted below.
        AnalyticsTracker.bubbleReceivedColor(prefs, 0L, 3).set("-256;-65536");
        AnalyticsTracker.textReceivedColor(prefs, 0L, 3).set(0xFF0000FF);
        try {
            ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", syncedThread(app)));
            bubbles(screen);
            RecyclerView list = screen.mBinding.messageList;
            // Child 0 is the received "Hello from Alice" and child 1 the sent "Hi Alice",
            // following the dates of the setup.
            android.widget.TextView received = ((MessageBubbleHolder) list.getChildViewHolder(list.getChildAt(0))).getBubble();
            android.widget.TextView sent = ((MessageBubbleHolder) list.getChildViewHolder(list.getChildAt(1))).getBubble();

            org.junit.Assert.assertArrayEquals(new int[] {-256, -65536},
                    ((android.graphics.drawable.GradientDrawable) received.getBackground()).getColors());
            assertEquals(0xFF0000FF, received.getCurrentTextColor());
            assertEquals(-1, sent.getCurrentTextColor()); // the sent text's default, white
        } finally {
            // Deleted in finally, so the colours are removed even when an assertion fails.
            AnalyticsTracker.bubbleReceivedColor(prefs, 0L, 3).delete();
            AnalyticsTracker.textReceivedColor(prefs, 0L, 3).delete();
        }
    }

    @Test
    public void typingAndTappingSendStoresTheMessageAsOutgoingAndHandsItToTheSmsManager() throws Exception {
        long threadId = syncedThread(app);
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));

        // tap focuses the field, setText puts the text in as typing would, and idle lets the
        // screen react to the new text before Send is tapped.
        Screens.tap(screen.mBinding.message, "message");
        screen.mBinding.message.setText("On my way");
        idle();
        Screens.tap(screen.mBinding.sendButton, "sendButton");
        // sentSms reads the multipart text that the shadow SmsManager of subscription SIM
        // recorded.
        ShadowSmsManager.TextMultipartParams sent = sentSms(SIM);

        assertNotNull(sent);
        assertEquals("+15551234567", sent.getDestinationAddress());
        assertEquals(List.of("On my way"), sent.getParts());
        // The row is stored with type 4, the outbox type of the Telephony SMS columns.
        assertEquals(List.of("4 On my way"), outgoing(threadId));
        // The new bubble appears once the adapter has a fourth item; up to 50 passes wait for it.
        for (int i = 0; i < 50 && screen.messageAdapter.getItemCount() < 4; i++) {
            idle();
        }
        assertEquals(List.of("Hello from Alice", "Hi Alice", "See you at noon", "On my way"), bubbles(screen));
        // The draft field is emptied after sending.
        assertEquals("", screen.mBinding.message.getText().toString());
    }

    @Test
    public void theCounterShowsTheCharactersLeftAsTheSmsManagerCountsThem() throws Exception {
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", syncedThread(app)));

        // 100 characters fit easily in one 160-character GSM SMS, so the counter stays hidden.
        screen.mBinding.message.setText("x".repeat(100));
        idle();
        assertEquals(View.GONE, screen.mBinding.counter.getVisibility());
        screen.mBinding.message.setText("x".repeat(155));
        idle();
        // 155 of 160 GSM characters leaves 5; a single part shows without a part count.
        assertEquals("5", screen.mBinding.counter.getText().toString());
        screen.mBinding.message.setText("x".repeat(165));
        idle();
        // At 165 characters the text needs two parts of 153 characters each, 306 in all, so 306 -
        // 165 = 141 are left, followed by the part count.
        assertEquals("141 / 2", screen.mBinding.counter.getText().toString());
        assertEquals(View.VISIBLE, screen.mBinding.counter.getVisibility());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        long threadId = syncedThread(app);
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));

        // Only spaces, which the screen treats as an empty message.
        screen.mBinding.message.setText("   ");
        idle();
        assertEquals(View.GONE, screen.mBinding.sendLayout.getVisibility());
        // performClick runs the click listener even though the view is gone, so the test also
        // checks that the send path itself refuses blank text.
        screen.mBinding.sendLayout.performClick();
        // Ten passes give any asynchronous send time to reach the shadow before checking that none
        // did.
        for (int i = 0; i < 10; i++) {
            idle();
        }

        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
        assertEquals(List.of(), outgoing(threadId));
    }

    @Test
    public void theSendDelaySettingHoldsTheMessageBackUntilItsAlarm() throws Exception {
        ((AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get()).sendDelay.set(2);
        long threadId = syncedThread(app);
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));

        // Taken before the click, so the alarm, expected 5000 ms after the send under the delay
        // set above, must fall between before + 5000 and now + 5000.
        long before = System.currentTimeMillis();
        screen.mBinding.message.setText("Later");
        idle();
        screen.mBinding.sendLayout.performClick();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The alarm is scheduled asynchronously; up to 100 passes wait until the shadow
        // AlarmManager holds it.
        for (int i = 0; i < 100 && alarms.peekNextScheduledAlarm() == null; i++) {
            idle();
        }
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();

        assertNotNull(alarm);
        assertTrue(alarm.getTriggerAtMs() >= before + 5000 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 5000);
        // Until the alarm fires nothing reaches SmsManager, yet the message is already in the
        // store as outbox type 4.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
        assertEquals(List.of("4 Later"), outgoing(threadId));

        // Firing delivers the alarm's PendingIntent, which completes the held-back send.
        alarms.fireAlarm(alarm);
        ShadowSmsManager.TextMultipartParams sent = sentSms(SIM);
        assertNotNull(sent);
        assertEquals(List.of("Later"), sent.getParts());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSignatureEndsEachTextALongTextGoesAsOneMmsAndAnImageShrinksToTheMaximumMmsSize() throws Exception {
        AnalyticsTracker prefs = (AnalyticsTracker) AppComponent.instance().analyticsTrackerProvider.get();
        // A signature, long messages as MMS, and a maximum MMS size of 100, which the last
        // assertion reads as 100 KB.
        prefs.signature.set("Sent from my phone");
        prefs.longAsMms.set(true);
        prefs.mmsSize.set(100);
        ComposeActivitySeaSea screen = open(new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", syncedThread(app)));

        // 153 characters fit one SMS; with the signature's line they need two.
        String text = "See you at noon. ".repeat(9);
        // The 17-character phrase nine times gives 153 characters; the signature follows after a
        // newline, 153 + 1 + 18 = 172, over one SMS's 160, so with longAsMms on it goes as one
        // MMS.
        screen.mBinding.message.setText(text);
        idle();
        screen.mBinding.sendLayout.performClick();
        // ISO-8859-1 maps each byte to one char, so the body text can be searched in the PDU and
        // sentMms can compare whole PDUs as strings.
        String textMms = new String(sentMms(null), java.nio.charset.StandardCharsets.ISO_8859_1);
        assertTrue(textMms.contains(text + "\nSent from my phone"));
        // The text went as MMS, so no multipart text was recorded.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());

        // A picture of noise, which no encoding makes small: a PNG of more than 1 MB.
        android.graphics.Bitmap noise = android.graphics.Bitmap.createBitmap(600, 600, android.graphics.Bitmap.Config.ARGB_8888);
        // A fixed seed gives the same noise each run; every pixel gets full alpha and a random
        // 24-bit colour.
        java.util.Random random = new java.util.Random(1);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) {
                noise.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        java.io.File picture = new java.io.File(app.getCacheDir(), "noise.png");
        try (java.io.OutputStream output = new java.io.FileOutputStream(picture)) {
            noise.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, output);
        }
        // 600 × 600 pixels of 3 random colour bytes come to about 1.08 MB, and noise barely
        // compresses, so the PNG exceeds 1 MB.
        assertTrue(picture.length() > 1024 * 1024);
        // The gallery button starts an activity for a result; the shadow records it, and
        // receiveResult answers it with the file's uri as a user's pick would.
        screen.mBinding.galleryButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        screen.mBinding.sendLayout.performClick();
        // Passing the text MMS as before makes sentMms wait for a different PDU, the one carrying
        // the image.
        byte[] imageMms = sentMms(textMms);

        // The size setting of 100 caps the whole PDU at 100 × 1024 bytes, down from a PNG of over
        // a megabyte.
        assertTrue(imageMms.length + " bytes", imageMms.length <= 100 * 1024);
        // Read through ISO-8859-1, these chars are the bytes FF D8 FF that open a JPEG image, so
        // the picture was re-encoded.
        assertTrue(new String(imageMms, java.nio.charset.StandardCharsets.ISO_8859_1).contains("\u00FF\u00D8\u00FF")); // a JPEG
    }

    /** The PDU of the MMS that the SIM's SmsManager got last, once it is another than the one before. */
    private byte[] sentMms(String before) throws Exception {
        // Polls up to 200 idle passes; a null before accepts the first PDU found, otherwise a PDU
        // equal to before counts as the old MMS and the wait goes on.
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM));
        for (int i = 0; i < 200; i++) {
            ShadowSmsManager.SendMultimediaMessageParams sent = manager.getLastSentMultimediaMessageParams();
            if (sent != null) {
                // The MMS library writes the PDU into the app's cache, under the name its provider's uri ends with.
                byte[] pdu = java.nio.file.Files.readAllBytes(new java.io.File(app.getCacheDir(), sent.getContentUri().getLastPathSegment()).toPath());
                if (!new String(pdu, java.nio.charset.StandardCharsets.ISO_8859_1).equals(before)) {
                    return pdu;
                }
            }
            idle();
        }
        throw new AssertionError("no MMS was sent");
    }


    /** The type and body of the thread's messages in the device's store that the user wrote. */
    private List<String> outgoing(long threadId) {
        // type > 2 leaves out received (1) and sent (2), so the setup's rows never show; rows come
        // ordered by date, each as type and body joined by a space, such as "4 On my way".
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), new String[] {"type", "body"},
                "thread_id = " + threadId + " AND type > 2", null, "date")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getInt(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    private ComposeActivitySeaSea open(Intent intent) throws Exception {
        // Screens.open starts the compose screen with the intent and keeps it for endScreens.
        return screens.open(ComposeActivitySeaSea.class, intent);
    }

    /** The texts of the bubbles that the screen's message list shows, top to bottom. */
    private static List<String> bubbles(ComposeActivitySeaSea screen) {
        RecyclerView list = screen.mBinding.messageList;
        // Laying the list out first makes the RecyclerView bind its rows, so the children read
        // below are the bubbles it shows.
        lay(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((MessageBubbleHolder) list.getChildViewHolder(list.getChildAt(i))).getBubble().getText().toString());
        }
        return texts;
    }

    private int unread() {
        // Counts every sms row with read = 0, over all threads.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, "read = 0", null, null)) {
            return cursor.getCount();
        }
    }

    private void sms(String address, int type, String body, long date) {
        // Adds a row of the given Telephony type to the sms provider through DeviceStores.
        DeviceStores.sms(app, address, type, body, date);
    }

}
