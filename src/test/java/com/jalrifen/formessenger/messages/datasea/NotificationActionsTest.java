package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.RemoteInput;

import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;

import io.realm.Realm;

import model.BlockedNumber;
import model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The actions of a message notification, each sent to its receiver as the notification sends it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest extends ReceiverTestBase {

    private long received(String text) {
        receiveSms(ALICE, text);
        return message(text).getThreadId();
    }

    private Intent action(Class<?> receiver, long threadId) {
        return new Intent(app, receiver).putExtra("threadId", threadId);
    }

    @Test
    public void markReadMarksTheMessagesReadAndTakesTheNotificationAway() {
        long threadId = received("Are you there");

        broadcast(action(MarkReadReceiverSea.class, threadId));

        Message message = message("Are you there");
        assertTrue(message.isRead());
        assertEquals(1, smsColumn(message, "read"));
        assertFalse(conversation(threadId).isUnread());
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void dismissingTheNotificationMarksTheMessagesSeen() {
        long threadId = received("Seen it");

        broadcast(action(MarkSeenReceiverSea.class, threadId));

        Message message = message("Seen it");
        assertTrue(message.isSeen());
        assertFalse(message.isRead());
        assertEquals(1, smsColumn(message, "seen"));
    }

    @Test
    public void archiveMovesTheConversationToTheArchive() {
        long threadId = received("Old news");

        broadcast(action(MarkArchivedReceiverSea.class, threadId));

        assertTrue(conversation(threadId).isArchived());
        assertTrue(message("Old news").isRead());
    }

    @Test
    public void deleteRemovesTheNotifiedMessages() {
        long threadId = received("Delete me");
        Message message = message("Delete me");
        long id = message.getId();

        broadcast(action(DeleteMessagesReceiverSea.class, threadId).putExtra("messageIds", new long[] {id}));

        assertNull(message("Delete me"));
        assertEquals(-1, smsColumn(message, "type"));
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void blockBlocksTheNumberAndTheConversation() {
        long threadId = received("Spam");

        broadcast(action(BlockThreadReceiverSea.class, threadId));

        assertTrue(conversation(threadId).isBlocked());
        assertEquals(ALICE, Realm.getDefaultInstance().where(BlockedNumber.class).findFirst().getNumber());
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void replySendsTheTypedTextToTheConversation() {
        long threadId = received("Call me");
        Intent intent = action(RemoteMessagingReceiver.class, threadId);
        Bundle typed = new Bundle();
        typed.putCharSequence("body", "On my way");
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder("body").build()}, intent, typed);

        broadcast(intent);

        Message reply = message("On my way");
        assertNotNull(reply);
        assertEquals(threadId, reply.getThreadId());
        assertEquals("On my way", lastSent().getParts().get(0));
        assertTrue(message("Call me").isRead());
    }
}
