/*
 * Each test receives one SMS from ALICE with all three action settings filled, then finds the
 * notification by the conversation's thread id. It sends one of the notification's pending intents
 * and checks the result in the Realm copy, the store's columns, the conversation's flags and the
 * notification list. received, notification, action and send are the shared steps, and send idles
 * the main looper so the receiver the intent names runs before the assertions.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.RemoteInput;

import io.realm.Realm;

import model.BlockedNumber;
import model.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The actions of a message notification, as a person uses them: the notification's own action
 * (or its swipe-away intent) is sent, and the app's receiver named in it does the work. The
 * settings offer archive, delete and block beside reply and mark read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsTest extends ReceiverTestBase {

    /** An SMS arrives and is notified; its conversation's id. */
    private long received(String text) {
        // Filling all three slots puts archive, delete and block on the notification beside the
        // default actions, so action can find each by its title.
        prefs.firstAction.set(1);
        prefs.secondAction.set(2);
        prefs.thirdAction.set(3);
        receiveSms(ALICE, text);
        return message(text).getThreadId();
    }

    private Notification notification(long threadId) {
        Notification notification = shadowOf(notifications()).getNotification((int) threadId);
        // The assertion sits here so a missing notification fails with a clear message rather than
        // a null pointer inside action.
        assertNotNull(notification);
        return notification;
    }

    /** The notification's action with this title. */
    private Notification.Action action(long threadId, String title) {
        // Titles are CharSequences, so they are compared as strings, and the first match wins.
        for (Notification.Action action : notification(threadId).actions) {
            if (title.equals(action.title.toString())) {
                return action;
            }
        }
        // A missing title fails the test by name instead of returning null.
        throw new AssertionError("no action " + title);
    }

    private void send(PendingIntent intent) throws Exception {
        intent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void markReadMarksTheMessagesReadAndTakesTheNotificationAway() throws Exception {
        long threadId = received("Are you there");

        send(action(threadId, "Mark read").actionIntent);

        Message message = message("Are you there");
        assertTrue(message.isRead());
        // Both the Realm copy and the store's read column must change, and the conversation must
        // stop counting as unread.
        assertEquals(1, smsColumn(message, "read"));
        assertFalse(conversation(threadId).isUnread());
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void swipingTheNotificationAwayMarksTheMessagesSeen() throws Exception {
        long threadId = received("Seen it");

        send(notification(threadId).deleteIntent);

        Message message = message("Seen it");
        assertTrue(message.isSeen());
        // Swiping the notification away marks the message seen but leaves it unread, unlike mark
        // read.
        assertFalse(message.isRead());
        assertEquals(1, smsColumn(message, "seen"));
    }

    @Test
    public void archiveMovesTheConversationToTheArchive() throws Exception {
        long threadId = received("Old news");

        send(action(threadId, "Archive").actionIntent);

        assertTrue(conversation(threadId).isArchived());
        // Archiving also marks the message read.
        assertTrue(message("Old news").isRead());
    }

    @Test
    public void deleteRemovesTheNotifiedMessages() throws Exception {
        long threadId = received("Delete me");
        // The message is taken before the delete so its store row can still be looked up
        // afterwards; the test then expects -1 for its type.
        Message message = message("Delete me");

        send(action(threadId, "Delete").actionIntent);

        assertNull(message("Delete me"));
        assertEquals(-1, smsColumn(message, "type"));
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void blockBlocksTheNumberAndTheConversation() throws Exception {
        long threadId = received("Spam");

        send(action(threadId, "Block").actionIntent);

        assertTrue(conversation(threadId).isBlocked());
        // The blocked number is recorded as its own Realm object, besides the conversation's
        // blocked flag.
        assertEquals(ALICE, Realm.getDefaultInstance().where(BlockedNumber.class).findFirst().getNumber());
        assertNull(shadowOf(notifications()).getNotification((int) threadId));
    }

    @Test
    public void replySendsTheTypedTextToTheConversation() throws Exception {
        long threadId = received("Call me");
        Notification.Action reply = action(threadId, "Reply");
        // What the system UI does with the typed text: the action's remote input result goes
        // into the intent that the action's pending intent sends.
        Intent typed = new Intent();
        // The bare intent carries only the remote input result and is filled into the pending
        // intent's own intent when sent.
        Bundle results = new Bundle();
        results.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "On my way");
        // The RemoteInput is rebuilt with the same result key only so that addResultsToIntent
        // knows where to put the text.
        RemoteInput.addResultsToIntent(new RemoteInput[] {new RemoteInput.Builder(reply.getRemoteInputs()[0].getResultKey()).build()}, typed, results);

        // The pending intent is sent with the typed intent as fill-in, because the plain send
        // helper would carry no text.
        reply.actionIntent.send(app, 0, typed);
        shadowOf(Looper.getMainLooper()).idle();

        Message sent = message("On my way");
        assertNotNull(sent);
        assertEquals(threadId, sent.getThreadId());
        // The radio got the typed text as the first part, and replying also marks the received
        // message read.
        assertEquals("On my way", lastSent().getParts().get(0));
        assertTrue(message("Call me").isRead());
    }
}
