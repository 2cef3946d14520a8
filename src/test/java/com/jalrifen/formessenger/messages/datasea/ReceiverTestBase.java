/*
 * Prepares every receiver test: the app's own application and graph, fake message and contacts
 * stores, the app as default SMS app with one SIM, and Rx schedulers that run work at once on the
 * calling thread, which tearDown undoes. Subclasses feed SMS in through receiveSms, which builds a
 * pdu and broadcasts it, then read the results back from the app's Realm store, the phone's store
 * and the SIM's shadow SmsManager.
 */
package com.jalrifen.formessenger.messages.datasea;

import testing.DeviceStores;

import static testing.DeviceStores.provider;

import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import app.inject.AppComponent;

import com.jalrifen.formessenger.messages.commonsea.SEApplication;

import device.ContactsStoreProvider;
import device.MessageStoreProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.ByteArrayOutputStream;

import model.Conversation;
import model.Message;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import pa.AnalyticsTracker;

/**
 * What the receiver tests share: the app's own application (whose graph fills the receivers as
 * Android starts them), the device's stores, the app as the default SMS app, the use cases run at
 * once, and an SMS from the network.
 */
public abstract class ReceiverTestBase {
    static final String ALICE = "+15551234567";
    /** The phone's one SIM. */
    static final int SIM = 1;

    SEApplication app;
    /** The app's graph, as the application made it at start. */
    AppComponent graph;
    /**
     * Taken from the graph's provider and cast, so the test sees the instance the graph hands out.
     */
    AnalyticsTracker prefs;

    @Before
    public void setUp() throws Exception {
        app = (SEApplication) RuntimeEnvironment.getApplication();
        graph = AppComponent.instance();
        prefs = (AnalyticsTracker) graph.analyticsTrackerProvider.get();
        // Deleting the default Realm before each test leaves no message of an earlier test behind.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.makeDefaultSmsApp(app);
        DeviceStores.sim(app, SIM);
        // With the trampoline scheduler, work on io or main runs at once on the calling thread, so
        // a broadcast's use cases finish before broadcast() returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resetting keeps these handlers from reaching tests of other classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }


    /** Sends the broadcast to the app and lets its receivers run. */
    void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        // Idling runs the receivers that the broadcast queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** SMS_DELIVER of a one-part SMS from this number, as the network hands it to the default SMS app. */
    void receiveSms(String from, String text) {
        // One pdu, tagged with SIM's subscription, so the message counts as received on that SIM.
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[] {deliverPdu(from, text)})
                .putExtra("format", "3gpp")
                .putExtra("subscription", SIM);
        broadcast(intent);
    }

    /** A GSM SMS-DELIVER pdu with a 7-bit text (letters, digits and spaces). */
    static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        String digits = from.replace("+", "");
        // A count of digits, not bytes: "+15551234567" gives 11.
        pdu.write(digits.length());
        // A leading plus picks one address type byte, its absence the other.
        pdu.write(from.startsWith("+") ? 0x91 : 0x81);
        // Digits go two to a byte, the second in the high nibble: "15" becomes 0x51, and the odd
        // last "7" is padded with 0xF to 0xF7.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);
        pdu.write(0x00);
        // Fixed bytes, the same in every pdu this builds.
        pdu.write(new byte[] {0x42, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        // The text's length in 7-bit characters; write keeps only the low eight bits of the count.
        pdu.write(text.length());
        int bits = 0;
        int acc = 0;
        // Each char keeps its low seven bits and is packed after the previous one, and a byte goes
        // out as soon as eight bits are ready. For "Hi", 0x48 fills 7 bits, 0x69 shifted by 7
        // makes acc 0x34C8 with 14 bits, so 0xC8 is written and 0x34 stays with 6 bits.
        for (char c : text.toCharArray()) {
            acc |= (c & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        // The leftover bits, 0x34 in the example, go out as the last byte.
        if (bits > 0) {
            pdu.write(acc & 0xFF);
        }
        return pdu.toByteArray();
    }

    /** The one stored message with this body. */
    Message message(String body) {
        RealmQuery<Message> query = Realm.getDefaultInstance().where(Message.class);
        query.equalTo("body", body);
        // findFirst returns null when no message has this body.
        return query.findFirst();
    }

    Conversation conversation(long threadId) {
        return graph.conversationRepository().findThreadById(threadId);
    }

    /** An integer column of the SMS row in the phone's store. */
    int smsColumn(Message message, String column) {
        // try-with-resources closes the cursor; -1 means the uri has no row.
        try (Cursor cursor = app.getContentResolver().query(message.getUri(), new String[] {column}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    /** An SMS that the user sent earlier, in the phone's store and in the app. */
    Message sentSms(String to, String body) {
        ContentValues values = new ContentValues();
        values.put("address", to);
        values.put("body", body);
        // An outbox row with the SIM's sub_id, as the phone stores a sent SMS.
        values.put("type", Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        values.put("sub_id", SIM);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://sms"), values);
        // Syncing that uri copies the row into the app and returns the app's message.
        return graph.syncRepository().syncMessage(uri);
    }

    /** What the app last handed the radio to send, from the SIM. */
    ShadowSmsManager.TextMultipartParams lastSent() {
        // Null until the app has sent a text from SIM.
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams();
    }

    NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    }
}
