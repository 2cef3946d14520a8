/*
 * Drives the compose screen under Robolectric to attach images and contact cards. Setup seeds one
 * received sms, a contact with the same number, and SIM 1. Each test opens the synced thread by
 * its threadId extra. It then feeds an activity result through the shadow activity, as the
 * gallery, camera or contact app would. Finally it checks the view model's ThreadState, the
 * screen's views, or the multimedia parameters that the SIM's ShadowSmsManager records on send.
 */
package app.chat;

import testing.DeviceStores;

import static testing.DeviceStores.provider;
import static testing.DeviceStores.syncedThread;
import static testing.Screens.idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.view.View;

import com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea;
import com.jalrifen.formessenger.messages.featuresea.gallerysea.GalleryActivitySea;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

import app.actions2.ThreadState;
import device.ContactsStoreProvider;
import device.MessageStoreProvider;
import model.Attachment;
import testing.Screens;

/**
 * Attaching to the message being written: an image picked in the gallery or a contact's card shows
 * in the draft, and the message goes out as an MMS through the MMS library.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentTest {
    /**
     * Subscription id of the test SIM; the same id selects the SmsManager whose shadow records the
     * sent MMS.
     */
    private static final int SIM = 1;
    private Application app;
    private final Screens screens = new Screens();

    @Before
    public void stores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        provider(MessageStoreProvider.class, "sms;mms;mms-sms");
        provider(ContactsStoreProvider.class, "com.android.contacts");
        DeviceStores.contact(app, "Alice", "+15551234567");
        // The sms is inserted through the resolver as received (type 1) and already read, so the
        // thread starts with one message.
        ContentValues values = new ContentValues();
        values.put("address", "+15551234567");
        values.put("type", 1);
        values.put("read", 1);
        values.put("body", "Send me the photo");
        values.put("date", 1_000_000L);
        app.getContentResolver().insert(Uri.parse("content://sms"), values);
        DeviceStores.sim(app, SIM);
        DeviceStores.makeDefaultSmsApp(app);
    }

    @After
    public void endScreens() {
        screens.end();
    }

    @Test
    public void anImageFromTheGalleryShowsInTheDraftAndIsSentAsAnMms() throws Exception {
        ComposeActivitySeaSea screen = open(syncedThread(app));
        File image = new File(app.getCacheDir(), "photo.jpg");
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3});

        // The attach button opens the panel, whose gallery button starts an activity for result;
        // the ACTION_PICK intent is wrapped in that intent's EXTRA_INTENT.
        screen.mBinding.attachButton.performClick();
        screen.mBinding.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The picked file's Uri comes back as the result data, and idle lets the screen add it to
        // the draft.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();

        // One attachment makes both the attachments strip and the send layout visible.
        assertEquals(1, screen.attachmentAdapterSea.getItemCount());
        assertEquals(View.VISIBLE, screen.mBinding.attachments.getVisibility());
        assertEquals(View.VISIBLE, screen.mBinding.sendLayout.getVisibility());
        screen.mBinding.sendLayout.performClick();
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM));
        // Sending does not finish within the click, so the loop idles up to 100 times until the
        // shadow manager records MMS parameters; the assert after it fails if none came.
        for (int i = 0; i < 100 && manager.getLastSentMultimediaMessageParams() == null; i++) {
            idle();
        }

        assertNotNull(manager.getLastSentMultimediaMessageParams());
        // Once the message is sent, the draft's attachments in ThreadState are empty.
        assertEquals(0, state(screen).attachments.size());
    }

    @Test
    public void tappingTheImageOfAnMmsOpensItInTheGallery() throws Exception {
        long threadId = syncedThread(app);
        ComposeActivitySeaSea screen = open(threadId);
        attachImage(screen);
        screen.mBinding.sendLayout.performClick();
        ShadowSmsManager manager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM));
        for (int i = 0; i < 100 && manager.getLastSentMultimediaMessageParams() == null; i++) {
            idle();
        }
        // syncedThread is called again after the send, and a second compose screen opens on the
        // thread it returns.
        ComposeActivitySeaSea conversation = open(syncedThread(app));
        androidx.recyclerview.widget.RecyclerView list = conversation.mBinding.messageList;
        // The list is measured and laid out at 1080 by 1920 so that its rows are bound and its
        // children can be searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View image = null;
        // Only rows whose messageImage is visible count, and the last one found is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            View candidate = list.getChildAt(i).findViewById(com.jalrifen.formessenger.messages.R.id.messageImage);
            if (candidate.getVisibility() == View.VISIBLE) {
                image = candidate;
            }
        }
        assertNotNull(image);

        image.performClick();
        Intent gallery = shadowOf(conversation).getNextStartedActivity();
        assertNotNull(gallery);
        assertEquals(GalleryActivitySea.class.getName(), gallery.getComponent().getClassName());
        // The gallery intent is started by hand and added to screens, so endScreens ends it too;
        // its pager is polled up to 50 times for the image.
        ActivityController<GalleryActivitySea> controller = Robolectric.buildActivity(GalleryActivitySea.class, gallery).setup();
        screens.add(controller);
        for (int i = 0; i < 50 && controller.get().pagerAdapter.getItemCount() < 1; i++) {
            idle();
        }
        assertEquals(1, controller.get().pagerAdapter.getItemCount());
    }

    @Test
    public void aPictureTakenWithTheCameraIsAttached() throws Exception {
        ComposeActivitySeaSea screen = open(syncedThread(app));

        screen.mBinding.cameraButton.performClick();
        ShadowActivity.IntentForResult shoot = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(shoot);
        // The camera is asked for with request code 1, and the capture intent sits in the
        // EXTRA_INTENT of the started intent.
        assertEquals(1, shoot.requestCode);
        Intent capture = shoot.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Uri output = capture.getParcelableExtra("output");
        // The camera app writes its picture where it was asked to: the app's cache, shared by its FileProvider.
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());
        // The file name is the part of the Uri's path after /cache/, so a path /cache/name maps to
        // name under getCacheDir(), where the test writes the picture.
        File picture = new File(app.getCacheDir(), output.getPath().substring("/cache/".length()));
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0});
        // The result carries no data, because the picture is found at the output Uri the screen
        // chose.
        shadowOf(screen).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        idle();

        List attachments = state(screen).attachments;
        assertEquals(1, attachments.size());
        // The attached image keeps exactly the output Uri handed to the camera.
        assertEquals(output, ((Attachment.Image) attachments.get(0)).getUri());
        assertEquals(View.VISIBLE, screen.mBinding.sendLayout.getVisibility());
    }

    /** Picks an image in the gallery for the message being written, as the attach panel does. */
    private void attachImage(ComposeActivitySeaSea screen) throws Exception {
        File image = new File(app.getCacheDir(), "photo.jpg");
        Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3});
        screen.mBinding.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The pick is not asserted here; callers check the result through the sent message.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }

    @Test
    public void aPickedContactIsAttachedAsItsCard() throws Exception {
        ComposeActivitySeaSea screen = open(syncedThread(app));

        screen.mBinding.contactButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(pick);
        // Request code 3 is the contact picker's.
        assertEquals(3, pick.requestCode);
        Uri phone;
        // The first phone row of the contacts provider is the one contact from setup; its _id is
        // turned into the data Uri that a contact picker returns.
        try (Cursor cursor = app.getContentResolver().query(Uri.parse("content://com.android.contacts/data/phones"), new String[] {"_id"}, null, null, null)) {
            cursor.moveToFirst();
            phone = Uri.parse("content://com.android.contacts/data/" + cursor.getLong(0));
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(phone));
        idle();

        List attachments = state(screen).attachments;
        assertEquals(1, attachments.size());
        String card = ((Attachment.Contact) attachments.get(0)).getVCard();
        // The vCard must hold the display name and the number from setup; on failure the message
        // prints the whole card.
        assertTrue(card, card.contains("FN:Alice") && card.contains("TEL:+15551234567"));
        assertEquals(1, screen.attachmentAdapterSea.getItemCount());
    }

    private static ThreadState state(ComposeActivitySeaSea screen) {
        // The view model's stateSubject holds the current ThreadState, from which the tests read
        // the draft's attachments.
        return (ThreadState) screen.getViewModelLazy().getValue().stateSubject.getValue();
    }


    private ComposeActivitySeaSea open(long threadId) throws Exception {
        // Opens the compose screen on a thread through its threadId extra.
        return screens.open(ComposeActivitySeaSea.class, new Intent(app, ComposeActivitySeaSea.class).putExtra("threadId", threadId));
    }

}
