/*
 * Drives the conversation details screen under Robolectric. Setup seeds one contact and two sms
 * with its number, one received and one sent, plus SIM 1. Tests open ConversationInfoActivitySea,
 * either from the compose screen's info menu item or directly with a threadId extra. They take the
 * ConversationFragment at the bottom of its router's backstack, wait for its adapter to fill, and
 * lay out its list. Then they click items of the PreferenceViewHolder's binding. Results are read
 * back from the first Conversation in Realm or from the sms provider. Where a confirmation has no
 * button to click, the fragment's lambdas are invoked directly.
 */
package app.chat;

import testing.DeviceStores;
import static testing.DeviceStores.provider;
import static testing.DeviceStores.syncedThread;
import static testing.Screens.idle;
import static testing.Screens.lay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.conversationinfosea.ConversationInfoActivitySea;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.conversation.ConversationFragment;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import io.realm.Realm;
import model.Conversation;
import testing.Screens;

/**
 * The details of a conversation from the conversation screen's info item: its recipients and
 * settings; archive, rename, block and delete change the conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoTest {
    /**
     * Set in stores before every test; the helpers use it for the content resolver and the
     * screens' intents.
     */
    private Application app;
    /**
     * Holds every screen a test opens, so that endScreens ends them.
     */
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.contact(app, "Alice", "+15551234567");
        // Type 1 is a received sms and type 2 a sent one, so the thread has two messages, the
        // later one sent.
        sms("+15551234567", 1, "Hello from Alice", 1_000_000L);
        sms("+15551234567", 2, "Hi Alice", 1_500_000L);
        DeviceStores.sim(app, 1);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void theInfoItemShowsTheRecipientsAndTheArchiveItemArchivesTheConversation() throws Exception {
        long threadId = syncedThread(app);
        ComposeActivitySeaSea compose = screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
        // The info menu item must start the details screen, which the shadow application records.
        shadowOf(compose).clickMenuItem(R.id.info);
        idle();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertNotNull(info);
        assertEquals(ConversationInfoActivitySea.class.getName(), info.getComponent().getClassName());

        ConversationInfoActivitySea screen = screens.open(ConversationInfoActivitySea.class, info);
        // The details are the controller of the first entry on the router's backstack.
        ConversationFragment details = (ConversationFragment) screen.router.getBackstack().get(0).controller();
        RecyclerView list = (RecyclerView) details.binding.secondary;
        // The adapter is polled up to 50 times until it holds two items, so the rows exist when
        // the list is laid out.
        for (int i = 0; i < 50 && details.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        lay(list);
        List<String> texts = texts(list);
        // The contact's name from setup must appear among the texts of all rows; on failure the
        // message lists them.
        assertTrue(texts.toString(), texts.contains("Alice"));

        // the row that archives says so
        assertEquals("Archive", ((com.jalrifen.formessenger.messages.commonsea.widget.PreferenceViewSea) settings(list).togglePref).getTitle());
        // Clicking togglePref archives, which is saved asynchronously, so Realm is polled until
        // the conversation is archived.
        settings(list).togglePref.performClick();
        for (int i = 0; i < 50 && !conversation().isArchived(); i++) {
            idle();
        }
        assertTrue(conversation().isArchived());
    }

    @Test
    public void renamingInTheNameDialogNamesTheConversation() throws Exception {
        ConversationFragment details = details(syncedThread(app));
        RecyclerView list = list(details);

        settings(list).namePref.performClick();
        idle();
        // The name dialog starts from the contact's name in nameState.
        assertEquals("Alice", details.nameState.getValue());
        // The dialog's OK with the typed name.
        new app.conversation.CallbackLambda(details, 0).invoke("Lunch");
        // The rename is saved asynchronously, so Realm is polled up to 50 times for the new name.
        for (int i = 0; i < 50 && !"Lunch".equals(conversation().getName()); i++) {
            idle();
        }
        assertEquals("Lunch", conversation().getName());
    }

    @Test
    public void theThemeItemOpensTheThemesForTheRecipient() throws Exception {
        ConversationFragment details = details(syncedThread(app));

        settings(list(details)).primaryPref.performClick();
        idle();
        Intent themes = shadowOf(details.getActivity()).getNextStartedActivity();
        assertNotNull(themes);
        assertEquals("com.jalrifen.formessenger.messages.featuresea.storesea.mythemesea.MyThemeActivitySea", themes.getComponent().getClassName());
        // The themes screen receives a positive recipientId extra.
        assertTrue(themes.getLongExtra("recipientId", 0L) > 0);
    }

    @Test
    public void theBlockItemAsksAndBlocksTheConversation() throws Exception {
        ConversationFragment details = details(syncedThread(app));

        // restrictPref opens a dialog; nothing is blocked until its positive button is clicked.
        settings(list(details)).restrictPref.performClick();
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && !conversation().isBlocked(); i++) {
            idle();
        }
        assertTrue(conversation().isBlocked());
    }

    @Test
    public void theDeleteItemDeletesTheConversationOnceConfirmed() throws Exception {
        long threadId = syncedThread(app);
        ConversationFragment details = details(threadId);

        settings(list(details)).actionPref.performClick();
        idle();
        // The delete item only shows the confirmation, and nothing is deleted before it is
        // confirmed.
        assertEquals(Boolean.TRUE, details.confirmVisible.getValue());
        // The confirmation's OK.
        new app.conversation.ActionLambda(details, 2).invoke();
        // Confirming deletes the thread's rows in the sms provider, and the Conversation leaves
        // Realm, so conversation() returns null.
        for (int i = 0; i < 50 && storedMessages(threadId) > 0; i++) {
            idle();
        }
        assertEquals(0, storedMessages(threadId));
        assertEquals(null, conversation());
    }

    @Test
    public void theDetailsShowTheImagesSentInTheConversationAndATapOpensTheGallery() throws Exception {
        long threadId = syncedThread(app);
        ComposeActivitySeaSea compose = screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
        java.io.File image = new java.io.File(app.getCacheDir(), "photo.jpg");
        // An image is attached and sent as an MMS first, so the details have a media item to show.
        java.nio.file.Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3});
        compose.mBinding.galleryButton.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(compose).getNextStartedActivityForResult();
        shadowOf(compose).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
        compose.mBinding.sendLayout.performClick();
        org.robolectric.shadows.ShadowSmsManager manager = shadowOf(android.telephony.SmsManager.getSmsManagerForSubscriptionId(1));
        for (int i = 0; i < 100 && manager.getLastSentMultimediaMessageParams() == null; i++) {
            idle();
        }

        ConversationFragment details = details(syncedThread(app));
        RecyclerView list = list(details);
        // One more item than list waits for is needed here, since the image row sits at position
        // 2; the list is then laid out again.
        for (int i = 0; i < 50 && details.getAdapter().getItemCount() < 3; i++) {
            idle();
        }
        lay(list);
        // Position 2 must hold a SquareImageViewHolder; tapping it starts the gallery with a
        // positive partId.
        RecyclerView.ViewHolder media = list.findViewHolderForAdapterPosition(2);
        assertTrue(String.valueOf(media), media instanceof app.conversation.SquareImageViewHolder);
        media.itemView.performClick();
        idle();
        Intent gallery = shadowOf((android.app.Activity) details.getActivity()).getNextStartedActivity();
        assertNotNull(gallery);
        assertEquals("com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea", gallery.getComponent().getClassName());
        assertTrue(gallery.getLongExtra("partId", 0L) > 0);
    }

    /** The details screen of the thread, opened as the conversation screen opens it. */
    private ConversationFragment details(long threadId) throws Exception {
        ConversationInfoActivitySea screen = screens.open(ConversationInfoActivitySea.class,
                new Intent(app, ConversationInfoActivitySea.class).putExtra("threadId", threadId));
        return (ConversationFragment) screen.router.getBackstack().get(0).controller();
    }

    /** The list of the details, once it shows the conversation, laid out. */
    private static RecyclerView list(ConversationFragment details) throws InterruptedException {
        RecyclerView list = (RecyclerView) details.binding.secondary;
        // Up to 50 idles let the adapter reach two items before the layout.
        for (int i = 0; i < 50 && details.getAdapter().getItemCount() < 2; i++) {
            idle();
        }
        lay(list);
        return list;
    }

    private int storedMessages(long threadId) {
        // Counts the sms provider's rows in the thread; the id is concatenated into the selection.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null, "thread_id = " + threadId, null, null)) {
            return cursor.getCount();
        }
    }

    /** The settings block of the list (its rename, archive, block and delete items). */
    private static app.bindings.ContactsBinding settings(RecyclerView list) {
        // Only children already laid out are searched, so the list must have been laid out first.
        // The first PreferenceViewHolder's binding is returned, and an AssertionError ends the
        // test when none is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof app.conversation.PreferenceViewHolder) {
                return ((app.conversation.PreferenceViewHolder) holder).binding;
            }
        }
        throw new AssertionError("no settings row");
    }

    private static Conversation conversation() {
        // Returns the first Conversation in Realm; with one thread seeded it is the test's own,
        // and null once it is deleted.
        return Realm.getDefaultInstance().where(Conversation.class).findFirst();
    }

    /** The texts that the list's rows show. */
    private static List<String> texts(View view) {
        // Walks the view tree depth first, collecting each TextView's text; views that are neither
        // text nor groups add nothing.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }


    private void sms(String address, int type, String body, long date) {
        // type is the provider's sms type column, 1 for received and 2 for sent.
        DeviceStores.sms(app, address, type, body, date);
    }

}
