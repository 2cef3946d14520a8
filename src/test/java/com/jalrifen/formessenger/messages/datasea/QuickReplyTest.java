package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.MessageBubbleHolder;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import items.Item;
import model.Message;
import reply.ConversationActionConsumer;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The quick reply screen: it shows the conversation given by threadId with its messages and sends the typed reply to it. */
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

        SamReplyActivitySea activity = open(threadId);

        assertEquals(conversation(threadId).getTitle(), ((TextView) activity.getMBinding().titleText).getText().toString());
        assertEquals(1, activity.messageAdapter.getItemCount());
        assertTrue(message("Lunch at noon").isRead());
        // The message shows between the toolbar at the top and the reply field at the bottom.
        RecyclerView list = activity.getMBinding().messageList;
        MessageBubbleHolder row = (MessageBubbleHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("Lunch at noon", row.getBubble().getText().toString());
        assertTrue(list.getTop() >= activity.getMBinding().toolbar.getBottom());
        assertTrue(list.getBottom() <= activity.get_editText().getTop());
        // The emoji pager has its pages, and its emoji page names a tab for each page of emojis.
        HVBottomViewpagerViewSeaSea panel = activity.emojiPager;
        assertEquals(4, panel.binding.pager.getAdapter().getCount());
        new ConversationActionConsumer(activity.get_state(), 1).invoke(emojiPages());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, panel.binding.categoryTabs.getTabCount());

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

    private SamReplyActivitySea open(long threadId) {
        screen = Robolectric.buildActivity(SamReplyActivitySea.class,
                new Intent(app, SamReplyActivitySea.class).putExtra("threadId", threadId)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** The emoji pager's pages as the view model hands them to the screen: the recent emojis (none), then a page of two. */
    private static List<Item> emojiPages() {
        return List.of(new Item(""), new Item("\uD83D\uDE00 \uD83D\uDE03"));
    }
}
