/*
 * Feeds incoming SMS and MMS through the app's receivers and checks what each leaves behind. That
 * means the Realm message and its store columns, the conversation's flags and place in the list,
 * and the notification posted under the conversation's thread id. Per-conversation settings
 * (notifications off, own channel, hidden previews) and global ones (quick reply, actions) are set
 * before an arrival and checked on the notification it produces. The MMS test runs the whole
 * download path from push to radio request, downloaded file, radio result and stored message,
 * polling because the library works off the main thread.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.FileOutputStream;

import java.util.Collections;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class IncomingMessagesTest extends ReceiverTestBase {

    @Test
    public void smsDeliverIsStoredMovesItsConversationToTheTopAndIsNotified() {
        ContentValues earlier = new ContentValues();
        earlier.put("address", "+15557654321");
        earlier.put("body", "Earlier from Bob");
        earlier.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        // A date of 1,000,000 ms after the epoch puts Bob's conversation well behind the one
        // Alice's new message lands in, so the first conversation listed must be Alice's.
        earlier.put("date", 1_000_000L);
        graph.syncRepository().syncMessage(app.getContentResolver().insert(Uri.parse("content://sms"), earlier));

        receiveSms(ALICE, "Hello there");

        Message message = message("Hello there");
        assertNotNull(message);
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, smsColumn(message, "type"));
        assertEquals(0, smsColumn(message, "read"));
        assertTrue(conversation(message.getThreadId()).isUnread());
        assertEquals(message.getThreadId(), graph.conversationRepository().getConversations(false).get(0).getId());
        // Message notifications use the conversation's thread id, cast to int, as their id, and
        // every test here finds them that way.
        Notification notification = shadowOf(notifications()).getNotification((int) message.getThreadId());
        assertNotNull(notification);
        assertEquals("notifications_default", notification.getChannelId());
        assertEquals("Hello there", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no action settings changed, the notification carries reply and mark read, in that
        // order.
        assertEquals("Reply", notification.actions[0].title.toString());
        assertEquals("Mark read", notification.actions[1].title.toString());
    }

    @Test
    public void smsFromBlockedNumberBlocksItsConversationWithoutNotification() {
        // blockingAwait waits for the block to finish, so the number is blocked before the SMS
        // arrives.
        graph.blockingClient().block(Collections.singletonList(ALICE)).blockingAwait();

        receiveSms(ALICE, "Buy now");

        Message message = message("Buy now");
        assertNotNull(message);
        assertTrue(conversation(message.getThreadId()).isBlocked());
        // The blocked message is still stored; only its notification is left out.
        assertNull(shadowOf(notifications()).getNotification((int) message.getThreadId()));
    }

    @Test
    public void messageWrittenByAnotherAppIsCopiedIn() {
        ContentValues values = new ContentValues();
        values.put("address", ALICE);
        values.put("body", "Written elsewhere");
        values.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
        // The row goes into the store directly, as another app would write it, so the app learns
        // of it only from the broadcast below.
        Uri uri = app.getContentResolver().insert(Uri.parse("content://sms"), values);

        // The platform tells the default SMS app's receiver of this action, by its name.
        broadcast(new Intent(Telephony.Sms.Intents.ACTION_EXTERNAL_PROVIDER_CHANGE, uri).setComponent(
                new android.content.ComponentName(app, SmsProviderChangedReceiverSea.class)));

        assertNotNull(message("Written elsewhere"));
    }

    @Test
    public void mmsPushIsDownloadedStoredAndNotified() throws Exception {
        // WAP_PUSH_DELIVER of the MMS notification, which the platform sends to the default SMS
        // app's receiver by its name: the MMS library stores it and asks the radio to download the
        // message (on a thread of its own).
        broadcast(new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION).setType("application/vnd.wap.mms-message")
                .setComponent(new ComponentName(app, MmsReceiverSea.class))
                .putExtra("data", Pdus.notificationInd(ALICE, "Photo", "http://mmsc.example/m1"))
                .putExtra("subscription", SIM));
        // The loop polls for up to 300 rounds of 10 ms, about three seconds, because the download
        // request is made off the main thread; each round drains the main looper first.
        ShadowSmsManager.DownloadMultimediaMessageParams download = null;
        for (int i = 0; i < 300 && download == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            download = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastDownloadedMultimediaMessageParams();
            Thread.sleep(10);
        }
        assertNotNull(download);
        assertEquals("http://mmsc.example/m1", download.getLocationUrl());

        // The radio writes the downloaded message where it was asked to and reports it done; the
        // library then stores it and hands it to the app.
        try (FileOutputStream file = new FileOutputStream(new File(app.getCacheDir(), download.getContentUri().getLastPathSegment()))) {
            // The file is named by the last path segment of the content uri that the library gave
            // the radio, and it sits in the cache directory.
            file.write(Pdus.retrieveConf(ALICE, "Photo", "Look at this"));
        }
        // Sending RESULT_OK through the library's pending intent reports the download as finished.
        download.getDownloadedIntent().send(app, Activity.RESULT_OK, null);
        // The library's receiver works on a thread of its own.
        Message message = null;
        Notification notification = null;
        // The loop runs up to 500 rounds of 10 ms, about five seconds, and stops only once the
        // notification exists, which comes after the message is stored.
        for (int i = 0; i < 500 && notification == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RealmQuery<Message> query = Realm.getDefaultInstance().where(Message.class);
            // Only the MMS has type "mms", so the first match is the downloaded message.
            query.equalTo("type", "mms");
            message = query.findFirst();
            notification = message != null ? shadowOf(notifications()).getNotification((int) message.getThreadId()) : null;
            Thread.sleep(10);
        }

        assertNotNull(message);
        // isOutgoing being false shows the message was stored as received.
        assertFalse(message.isOutgoing());
        assertEquals("Photo", message.getSubject());
        assertEquals(ALICE, message.getAddress());
        assertNotNull(notification);
    }

    @Test
    public void conversationWithNotificationsOffShowsNone() {
        receiveSms(ALICE, "First");
        long threadId = message("First").getThreadId();
        // Notifications are turned off only after the first message, and that message's
        // notification is then cleared, so anything found below could only come from the second.
        prefs.notifications(threadId).set(false);
        notifications().cancelAll();

        receiveSms(ALICE, "Second");

        assertNotNull(message("Second"));
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void conversationWithAChannelOfItsOwnIsNotifiedOnIt() {
        receiveSms(ALICE, "First");
        long threadId = message("First").getThreadId();
        // What the conversation's notification settings do for it.
        graph.notificationHelper().createChannel(threadId);

        receiveSms(ALICE, "Second");

        // The per-conversation channel id is the default one plus "_" and the thread id; thread 5
        // would give notifications_default_5.
        assertEquals("notifications_default_" + threadId, shadowOf(notifications()).getNotification((int) threadId).getChannelId());
    }

    @Test
    public void conversationWithHiddenPreviewsShowsNeitherNameNorMessage() {
        receiveSms(ALICE, "First");
        long threadId = message("First").getThreadId();
        // What the conversation's notification settings save for "Hide contents".
        prefs.notificationPreviews(threadId).set(2);

        receiveSms(ALICE, "Secret plans");

        Notification notification = shadowOf(notifications()).getNotification((int) threadId);
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Neither the sender as title nor the list of messages may appear; only the fixed text is
        // left.
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertNull(notification.extras.get(Notification.EXTRA_MESSAGES));
    }

    @Test
    public void withQuickReplyOnAMessageOpensTheQuickReplyScreenForItsConversation() {
        prefs.hvReply(0L).set(true);

        receiveSms(ALICE, "Quick one");

        // getNextStartedActivity takes the first started activity off Robolectric's queue; the
        // arrival must have started the quick-reply screen with the conversation's thread id as an
        // extra.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SamReplyActivitySea.class.getName(), started.getComponent().getClassName());
        assertEquals(message("Quick one").getThreadId(), started.getLongExtra("threadId", 0L));
    }

    @Test
    public void withActionsTurnedOffTheNotificationHasNone() {
        prefs.actionsEnabled.set(false);

        receiveSms(ALICE, "Plain");

        Notification notification = shadowOf(notifications()).getNotification((int) message("Plain").getThreadId());
        // With actions off, the actions array is null rather than empty.
        assertNull(notification.actions);
    }
}
