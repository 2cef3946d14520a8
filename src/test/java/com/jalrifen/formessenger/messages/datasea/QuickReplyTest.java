/*
 * Drives the quick reply screen under Robolectric against the fake device stores that
 * ReceiverTestBase sets up. Each test first puts a message into the app, either as an SMS
 * broadcast or as a row synced from the phone's store, then opens the screen for that message's
 * thread through open(). The tests act on the screen's views and run the main looper so that
 * posted work finishes. They then read the app's Realm store and the SIM's shadow SmsManager to
 * see what was stored and sent. The screen's controller is kept in a field so that endScreen can
 * tear it down after every test.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVBottomViewpagerViewSeaSea;
import com.jalrifen.formessenger.messages.featuresea.emojisea.widget.HVEmojiPopupLayoutSea;
import com.jalrifen.formessenger.messages.featuresea.seareply.MessageBubbleHolder;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import groups.GroupHolder;
import model.Message;
import testing.Screens;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The quick reply screen: it shows the conversation given by threadId with its messages and sends
 * the typed reply to it; its menu, emoji panel and picked images act.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends ReceiverTestBase {
    /**
     * The controller that open() made last; it stays null in a test that never opens the screen,
     * which is why endScreen checks it first.
     */
    private ActivityController<SamReplyActivitySea> screen;

    /** Ends the screen, so that no later test's night-mode change recreates it. */
    @After
    public void endScreen() {
        if (screen != null) {
            // The calls follow the lifecycle order, so the screen gets each callback before it is
            // destroyed.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void quickReplyShowsTheThreadAndSendsTheTypedReply() {
        receiveSms(ALICE, "Lunch at noon");
        // The thread id is the one the receiver gave the stored message, so the screen opens that
        // same conversation.
        long threadId = message("Lunch at noon").getThreadId();

        SamReplyActivitySea activity = open(threadId);

        assertEquals(conversation(threadId).getTitle(), ((TextView) activity.getMBinding().titleText).getText().toString());
        assertEquals(1, activity.messageAdapter.getItemCount());
        // Opening the screen marks the message it shows as read.
        assertTrue(message("Lunch at noon").isRead());
        // The message shows between the toolbar at the top and the reply field at the bottom.
        RecyclerView list = activity.getMBinding().messageList;
        // The holder is null when that row was not laid out, so the next assertion fails with a
        // plain null instead of a later cast or call.
        MessageBubbleHolder row = (MessageBubbleHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("Lunch at noon", row.getBubble().getText().toString());
        assertTrue(list.getTop() >= activity.getMBinding().toolbar.getBottom());
        assertTrue(list.getBottom() <= activity.get_editText().getTop());
        // The emoji pager has its pages, and its emoji page names a tab for each page of emojis.
        HVBottomViewpagerViewSeaSea panel = activity.emojiPager;
        assertEquals(4, panel.binding.pager.getAdapter().getCount());
        // The emoji pages load after the screen starts; the loop idles at most 100 times until the
        // adapter holds nine pages, so a page that never loads fails the count below instead of
        // hanging.
        for (int i = 0; i < 100 && activity.emojiComposePagerAdapterSea.getItemCount() < 9; i++) {
            Screens.idle();
        }
        assertEquals(9, panel.binding.categoryTabs.getTabCount());

        EditText field = activity.get_editText();
        field.setText("See you there");
        // Idling lets the work posted by the text change run, so Send is enabled before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getMBinding().sendButton.isEnabled());
        activity.getMBinding().sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Message reply = message("See you there");
        assertNotNull(reply);
        assertEquals(threadId, reply.getThreadId());
        // The first part of the last multipart text that the SIM's SmsManager got is the whole
        // typed reply.
        assertEquals("See you there", lastSent().getParts().get(0));
        // A sent reply empties the field.
        assertEquals("", field.getText().toString());
    }

    @Test
    public void aReplyInAThreadThatNamesNoSimGoesFromThePhonesSimForSmsAndTheDisabledSendSendsNothing() {
        // A message that the phone's store keeps without a subscription, as older phones do.
        testing.DeviceStores.sms(app, ALICE, Telephony.Sms.MESSAGE_TYPE_INBOX, "Dinner at eight?", System.currentTimeMillis());
        // Syncing copies the phone's row into the app's store, where message() finds it.
        graph.syncRepository().syncMessages();
        Message received = message("Dinner at eight?");
        // -1 is how the stored message shows that it names no subscription.
        assertEquals(-1, received.getSubId());
        SamReplyActivitySea activity = open(received.getThreadId());
        // With the field empty, Send is disabled: a tap on it sends nothing.
        Screens.tap(activity.getMBinding().sendButton, "sendButton");
        shadowOf(Looper.getMainLooper()).idle();
        // lastSent() stays null while nothing has reached the SIM's SmsManager.
        assertNull(lastSent());

        activity.get_editText().setText("Yes, at eight");
        shadowOf(Looper.getMainLooper()).idle();
        activity.getMBinding().sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(lastSent());
        // lastSent() reads the SIM's SmsManager, so this shows that the reply went out from that
        // SIM although the thread named none.
        assertEquals(ALICE, lastSent().getDestinationAddress());
        assertEquals("Yes, at eight", lastSent().getParts().get(0));
    }

    @Test
    public void theMenuOpensTheConversationDetailsAndCallsTheSender() {
        receiveSms(ALICE, "Lunch at noon");
        long threadId = message("Lunch at noon").getThreadId();
        SamReplyActivitySea activity = open(threadId);
        // Drops the activities started while opening, so that nextStarted() below returns what the
        // menu started.
        Screens.clearStarted();

        shadowOf(activity).clickMenuItem(R.id.info);
        Intent details = Screens.nextStarted();
        assertEquals(ConversationInfoActivitySea.class.getName(), details.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the comparison.
        assertEquals(threadId, details.getLongExtra("threadId", 0L));

        shadowOf(activity).clickMenuItem(R.id.call);
        Intent call = Screens.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial intent's data carries the sender's number after its scheme.
        assertEquals(ALICE, call.getData().getSchemeSpecificPart());
    }

    @Test
    public void thePanelsEmojiGoesIntoTheReplyAndAPickedImageGoesOutWithItAsAnMms() throws Exception {
        receiveSms(ALICE, "Lunch at noon");
        SamReplyActivitySea activity = open(message("Lunch at noon").getThreadId());
        EditText field = activity.get_editText();
        field.setText("Yes");
        // The cursor sits after the three letters of "Yes", so the emoji goes in at its end.
        field.setSelection(3);

        activity.getMBinding().emojiButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((HVEmojiPopupLayoutSea) activity.getMBinding().emojiPanel).isShowing());
        // The emoji pages load: the recent emojis (none), then the set's eight categories.
        for (int i = 0; i < 100 && activity.emojiComposePagerAdapterSea.getItemCount() < 9; i++) {
            Screens.idle();
        }
        ViewPager2 pages = activity.emojiPager.binding.emojiPager;
        // Page 1 is the first category; page 0 holds the recent emojis, of which there are none
        // here.
        pages.setCurrentItem(1, false);
        // The pager makes no child views until it is laid out at a size.
        Screens.lay(pages.getRootView(), 1080, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's first child is its inner RecyclerView, whose holder at position 1 is the
        // page just selected.
        GroupHolder page = (GroupHolder) ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(1);
        Screens.lay(page.grid, 1080, 800);
        // Tapping the grid's second cell inserts that emoji at the cursor.
        page.grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field holds "Yes" followed by the emoji's two UTF-16 chars.
        assertEquals("Yes\uD83D\uDE03", field.getText().toString());

        File image = new File(app.getCacheDir(), "photo.jpg");
        // A few bytes in a file are enough, since the test only checks that the file is attached
        // and sent.
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3});
        activity.getMBinding().contact.performClick();
        // The contact button starts, for a result, an intent that wraps the contact pick in
        // EXTRA_INTENT.
        Intent contactPick = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("vnd.android.cursor.dir/phone_v2", contactPick.getType());
        activity.getMBinding().image.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Hands back the file's uri as the picked image.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.attachmentAdapterSea.getItemCount());
        assertEquals(View.VISIBLE, activity.getMBinding().quickReplyList.getVisibility());

        activity.getMBinding().sendButton.performClick();
        // A reply with an image goes out as an MMS through the SIM's SmsManager; sending ends
        // later, so the loop idles up to 100 times until its params appear.
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM));
        for (int i = 0; i < 100 && manager.getLastSentMultimediaMessageParams() == null; i++) {
            Screens.idle();
        }
        assertNotNull(manager.getLastSentMultimediaMessageParams());
        // Sending clears the attachments.
        assertEquals(0, activity.attachmentAdapterSea.getItemCount());
    }

    private SamReplyActivitySea open(long threadId) {
        // setup() takes the screen through create, start and resume with the threadId extra; the
        // controller goes into screen for endScreen.
        screen = Robolectric.buildActivity(SamReplyActivitySea.class,
                new Intent(app, SamReplyActivitySea.class).putExtra("threadId", threadId)).setup();
        // Idling runs the work the screen posted while starting, so its views hold the thread when
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }
}
