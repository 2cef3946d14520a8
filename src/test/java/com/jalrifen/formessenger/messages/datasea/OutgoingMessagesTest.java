/*
 * Sends messages through the app's entry points, then acts as the radio or the alarm manager and
 * checks the Realm copy, the store's columns and the notifications. SMS go out through
 * HeadlessSmsSendService, and lastSent exposes their sent and delivery pending intents, which the
 * tests fire with a result code. MMS are put in the store's outbox by hand and reported through
 * the MMS_SENT broadcast, with polling because that receiver works off the main thread. Scheduled
 * messages are written into Realm and reach the radio either at boot, when already due, or when
 * the alarm set at boot is fired by hand.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.HeadlessSmsSendService;

import io.realm.Realm;
import io.realm.RealmList;

import manager.ContextHelper;

import model.Message;
import model.ScheduledMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sending: the reports of the radio, the delayed and scheduled messages, and the phone app's quick reply. */
@RunWith(RobolectricTestRunner.class)
public class OutgoingMessagesTest extends ReceiverTestBase {

    /**
     * An SMS that leaves now, from the phone app's quick reply to a call (RESPOND_VIA_MESSAGE), with
     * delivery reports on; the app's copy of it.
     */
    private Message sending(String body) {
        // Delivery reports are turned on so the send carries delivery intents for
        // deliveryReportMarksTheSmsDelivered to fire.
        prefs.delivery.set(true);
        // Uri.encode escapes the number so characters such as + survive in the smsto uri.
        Intent intent = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:" + Uri.encode(ALICE)))
                .putExtra(Intent.EXTRA_TEXT, body);
        // The service goes through its whole life for one request, so the app's copy can be looked
        // up right after.
        Robolectric.buildService(HeadlessSmsSendService.class, intent).create().startCommand(0, 1).destroy();
        return message(body);
    }

    /** The radio's report through the pending intent that the app handed it, with this result. */
    private void report(PendingIntent intent, int resultCode) throws Exception {
        // The receiver reads the result code as the outcome, and the main looper is idled so the
        // receiver runs before the assertions.
        intent.send(app, resultCode, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void schedule(long id, long date, String to, String body) {
        Realm realm = Realm.getDefaultInstance();
        RealmList<String> recipients = new RealmList<>();
        recipients.add(to);
        // executeTransaction commits before it returns, so the boot broadcast that follows sees
        // the entry.
        realm.executeTransaction(r -> r.insertOrUpdate(new ScheduledMessage(id, date, SIM, recipients, true, body, new RealmList<>())));
    }

    @Test
    public void sentReportMovesTheSmsToTheSentBox() throws Exception {
        Message message = sending("Going out");

        // Only the first part's sent intent is fired, since this short body goes out as one part.
        report(lastSent().getSentIntents().get(0), Activity.RESULT_OK);

        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, smsColumn(message, "type"));
        // The store's type column and the Realm copy's box id must both move to sent.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, message("Going out").getBoxId());
    }

    @Test
    public void failedSendIsStoredAndNotified() throws Exception {
        Message message = sending("No signal");

        report(lastSent().getSentIntents().get(0), SmsManager.RESULT_ERROR_NO_SERVICE);

        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, smsColumn(message, "type"));
        assertTrue(message("No signal").isFailedMessage());
        // The failure notification's id is the thread id plus 100000, which keeps it apart from
        // the thread's message notification; thread 3 gives 100003. The cast applies to the thread
        // id before the addition.
        assertNotNull(shadowOf(notifications()).getNotification((int) message.getThreadId() + 100000));
    }

    @Test
    public void deliveryReportMarksTheSmsDelivered() throws Exception {
        Message message = sending("Got it?");

        // A delivery report goes through the delivery intent, not the sent one, and must set the
        // status to complete in both places.
        report(lastSent().getDeliveryIntents().get(0), Activity.RESULT_OK);

        assertEquals(Telephony.Sms.STATUS_COMPLETE, smsColumn(message, "status"));
        assertEquals(Telephony.Sms.STATUS_COMPLETE, message("Got it?").getDeliveryStatus());
    }

    /** An MMS that the app handed to the MMS library, in the outbox of the phone's store. */
    private Uri outgoingMms(String subject) {
        ContentValues pdu = new ContentValues();
        // The PDU row goes into the outbox with the subject the test expects to find again in the
        // copy; the recipient is added as a separate address row under the PDU's id.
        pdu.put("msg_box", Telephony.Mms.MESSAGE_BOX_OUTBOX);
        pdu.put("m_type", 128);
        pdu.put("sub", subject);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://mms/outbox"), pdu);
        ContentValues to = new ContentValues();
        to.put("address", ALICE);
        to.put("type", 151);
        app.getContentResolver().insert(Uri.parse("content://mms/" + uri.getLastPathSegment() + "/addr"), to);
        return uri;
    }

    /**
     * The MMS library's MMS_SENT broadcast with the radio's result; the library's receiver works
     * on a thread of its own. The app's copy of the MMS once it has one.
     */
    private Message mmsSent(Uri uri, int resultCode) throws Exception {
        // The library's copy of the sent PDU, which its receiver deletes.
        java.io.File pdu = new java.io.File(app.getCacheDir(), "send." + uri.getLastPathSegment() + ".dat");
        pdu.createNewFile();
        // An ordered broadcast is used so the radio's code becomes the initial result code that
        // the receiver can read; setPackage keeps the broadcast inside the app.
        app.sendOrderedBroadcast(new Intent(MmsSentReceiverSea.MMS_SENT).setPackage(app.getPackageName())
                .putExtra(MmsSentReceiverSea.EXTRA_CONTENT_URI, uri.toString())
                .putExtra(MmsSentReceiverSea.EXTRA_FILE_PATH, pdu.getPath()), null, null, null, resultCode, null, null);
        // The loop polls up to 300 rounds of 10 ms, about three seconds, and returns null on
        // timeout, which the callers assert against.
        for (int i = 0; i < 300; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            io.realm.RealmQuery<Message> query = Realm.getDefaultInstance().where(Message.class);
            query.equalTo("type", "mms");
            Message message = query.findFirst();
            if (message != null) {
                return message;
            }
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void sentMmsIsCopiedInTheSentBox() throws Exception {
        Message message = mmsSent(outgoingMms("Holiday"), Activity.RESULT_OK);

        assertNotNull(message);
        assertEquals("Holiday", message.getSubject());
        // A good result puts the copy in the sent box.
        assertEquals(Telephony.Mms.MESSAGE_BOX_SENT, message.getBoxId());
    }

    @Test
    public void mmsTheRadioCouldNotSendIsCopiedAsFailed() throws Exception {
        Message message = mmsSent(outgoingMms("Holiday"), SmsManager.MMS_ERROR_NO_DATA_NETWORK);

        assertNotNull(message);
        // An error code from the radio puts the copy in the failed box instead.
        assertEquals(Telephony.Mms.MESSAGE_BOX_FAILED, message.getBoxId());
    }

    @Test
    public void delayedSmsIsSentWhenItsAlarmFires() throws Exception {
        // The id of this message's app copy is what getSendSmsIntent takes to build the
        // delayed-send alarm.
        Message message = sentSms(ALICE, "After the delay");

        // The alarm that the app sets for a message sent with a delay.
        new ContextHelper(app).getSendSmsIntent(message.getId()).send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The test checks only the destination; reaching the radio at all shows the alarm's intent
        // found and sent the message.
        assertEquals(ALICE, lastSent().getDestinationAddress());
    }

    @Test
    public void scheduledMessageIsSentWhenItsAlarmFiresAndTakenOffTheSchedule() throws Exception {
        // The message is due an hour from now, so the boot broadcast only sets an alarm and sends
        // nothing yet.
        schedule(7L, System.currentTimeMillis() + 3_600_000L, ALICE, "Happy birthday");
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

        // The alarm's operation is fired by hand rather than waiting the hour.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNotNull(message("Happy birthday"));
        assertEquals("Happy birthday", lastSent().getParts().get(0));
        // Once sent, the scheduled entry is removed from Realm.
        assertNull(Realm.getDefaultInstance().where(ScheduledMessage.class).findFirst());
    }

    @Test
    public void afterBootDueMessagesAreSentAndLaterOnesGetTheirAlarm() {
        long later = System.currentTimeMillis() + 3_600_000L;
        // The first message was due a minute ago, so boot must send it at once; the other is an
        // hour ahead and must only get an alarm at its exact time.
        schedule(1L, System.currentTimeMillis() - 60_000L, ALICE, "Missed while off");
        schedule(2L, later, ALICE, "Still to come");

        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertNotNull(message("Missed while off"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(later, shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
        // The sent message is gone from the schedule, leaving only the later one.
        assertEquals(1, Realm.getDefaultInstance().where(ScheduledMessage.class).findAll().size());
    }

    @Test
    public void quickReplyFromThePhoneAppIsSent() {
        Intent intent = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:" + Uri.encode(ALICE)))
                .putExtra(Intent.EXTRA_TEXT, "Cannot talk now");

        // Unlike sending, the service is not destroyed here, because the message is already stored
        // and handed to the radio within startCommand.
        Robolectric.buildService(HeadlessSmsSendService.class, intent).create().startCommand(0, 1);

        assertNotNull(message("Cannot talk now"));
        assertEquals(ALICE, lastSent().getDestinationAddress());
    }
}
