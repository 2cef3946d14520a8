package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import java.util.Collections;

import com.jalrifen.formessenger.messages.datasea.receiver.SmsProviderChangedReceiverSea;

import model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncomingMessagesTest extends ReceiverTestBase {

    @Test
    public void smsDeliverIsStoredMovesItsConversationToTheTopAndIsNotified() {
        ContentValues earlier = new ContentValues();
        earlier.put("address", "+15557654321");
        earlier.put("body", "Earlier from Bob");
        earlier.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        earlier.put("date", 1_000_000L);
        graph.syncRepository().syncMessage(app.getContentResolver().insert(Uri.parse("content://sms"), earlier));

        receiveSms(ALICE, "Hello there");

        Message message = message("Hello there");
        assertNotNull(message);
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, smsColumn(message, "type"));
        assertEquals(0, smsColumn(message, "read"));
        assertTrue(conversation(message.getThreadId()).isUnread());
        assertEquals(message.getThreadId(), graph.conversationRepository().getConversations(false).get(0).getId());
        Notification notification = shadowOf(notifications()).getNotification((int) message.getThreadId());
        assertNotNull(notification);
        assertEquals("notifications_default", notification.getChannelId());
        assertEquals("Hello there", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Reply", notification.actions[0].title.toString());
        assertEquals("Mark read", notification.actions[1].title.toString());
    }

    @Test
    public void smsFromBlockedNumberBlocksItsConversationWithoutNotification() {
        graph.blockingClient().block(Collections.singletonList(ALICE)).blockingAwait();

        receiveSms(ALICE, "Buy now");

        Message message = message("Buy now");
        assertNotNull(message);
        assertTrue(conversation(message.getThreadId()).isBlocked());
        assertNull(shadowOf(notifications()).getNotification((int) message.getThreadId()));
    }

    @Test
    public void messageWrittenByAnotherAppIsCopiedIn() {
        ContentValues values = new ContentValues();
        values.put("address", ALICE);
        values.put("body", "Written elsewhere");
        values.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://sms"), values);

        // The platform tells the default SMS app's receiver of this action, by its name.
        broadcast(new Intent(Telephony.Sms.Intents.ACTION_EXTERNAL_PROVIDER_CHANGE, uri).setComponent(
                new android.content.ComponentName(app, SmsProviderChangedReceiverSea.class)));

        assertNotNull(message("Written elsewhere"));
    }

    @Test
    public void downloadedMmsIsCopiedInAndNotified() {
        ContentValues pdu = new ContentValues();
        pdu.put("msg_box", Telephony.Mms.MESSAGE_BOX_INBOX);
        pdu.put("m_type", 132);
        pdu.put("sub", "Photo");
        Uri uri = app.getContentResolver().insert(Uri.parse("content://mms/inbox"), pdu);
        long id = Long.parseLong(uri.getLastPathSegment());
        ContentValues from = new ContentValues();
        from.put("address", ALICE);
        from.put("type", 137);
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), from);
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", "Look at this");
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), text);

        new com.jalrifen.formessenger.messages.datasea.receiver.MmsReceivedReceiverSea().onMessageReceived(app, uri);

        io.realm.RealmQuery<Message> query = io.realm.Realm.getDefaultInstance().where(Message.class);
        query.equalTo("type", "mms");
        Message message = query.findFirst();
        assertNotNull(message);
        assertFalse(message.isOutgoing());
        assertNotNull(shadowOf(notifications()).getNotification((int) message.getThreadId()));
    }

    @Test
    public void conversationWithNotificationsOffShowsNone() {
        receiveSms(ALICE, "First");
        long threadId = message("First").getThreadId();
        prefs.notifications(threadId).set(false);
        notifications().cancelAll();

        receiveSms(ALICE, "Second");

        assertNotNull(message("Second"));
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void withActionsTurnedOffTheNotificationHasNone() {
        prefs.actionsEnabled.set(false);

        receiveSms(ALICE, "Plain");

        Notification notification = shadowOf(notifications()).getNotification((int) message("Plain").getThreadId());
        assertNull(notification.actions);
    }
}
