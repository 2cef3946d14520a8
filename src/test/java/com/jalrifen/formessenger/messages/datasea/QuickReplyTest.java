package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import model.Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The quick reply screen: it shows the conversation given by threadId and sends the typed reply to it. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends ReceiverTestBase {
    private ActivityController<SamReplyActivitySea> screen;

    /** Ends the screen, so that no later test's night-mode change recreates it. */
    @After
    public void endScreen() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void quickReplyShowsTheThreadAndSendsTheTypedReply() {
        receiveSms(ALICE, "Lunch at noon");
        long threadId = message("Lunch at noon").getThreadId();

        screen = Robolectric.buildActivity(SamReplyActivitySea.class,
                new Intent(app, SamReplyActivitySea.class).putExtra("threadId", threadId)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SamReplyActivitySea activity = screen.get();

        assertEquals(conversation(threadId).getTitle(), ((TextView) activity.getMBinding().titleText).getText().toString());
        assertEquals(1, activity.messageAdapter.getItemCount());
        assertTrue(message("Lunch at noon").isRead());

        EditText field = activity.get_editText();
        field.setText("See you there");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMBinding().sendButton.isEnabled());
        activity.getMBinding().sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Message reply = message("See you there");
        assertNotNull(reply);
        assertEquals(threadId, reply.getThreadId());
        assertEquals("See you there", lastSent().getParts().get(0));
        assertEquals("", field.getText().toString());
    }
}
