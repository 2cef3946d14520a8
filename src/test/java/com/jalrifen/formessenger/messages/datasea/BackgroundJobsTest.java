package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AppCompatDelegate;

import com.jalrifen.formessenger.messages.datasea.receiver.DismissNotificationReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsSentReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.NightModeReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends ReceiverTestBase {

    @Test
    public void autoDeleteJobDeletesMessagesOlderThanTheSetting() {
        ContentValues old = new ContentValues();
        old.put("address", ALICE);
        old.put("body", "Last year");
        old.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        old.put("date", System.currentTimeMillis() - 400L * 24 * 3_600_000L);
        graph.syncRepository().syncMessage(app.getContentResolver().insert(Uri.parse("content://sms"), old));
        receiveSms(ALICE, "Today");
        prefs.autoDelete.set(30);

        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        service.onStartJob(null);

        assertNull(message("Last year"));
        assertNotNull(message("Today"));
    }

    @Test
    public void updatedMessageOfTheStoreIsCopiedIn() {
        ContentValues values = new ContentValues();
        values.put("address", ALICE);
        values.put("body", "Changed in the store");
        values.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
        Uri uri = app.getContentResolver().insert(Uri.parse("content://sms"), values);

        broadcast(new Intent(app, MmsUpdatedReceiverSea.class).putExtra("uri", uri.toString()));

        assertNotNull(message("Changed in the store"));
    }

    @Test
    public void nightModeReceiverAppliesTheSetting() {
        prefs.nightMode.set(2);

        broadcast(new Intent(app, NightModeReceiverSea.class));

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void sentMmsIsCopiedInOnceTheLibraryHasFiledIt() {
        ContentValues pdu = new ContentValues();
        pdu.put("msg_box", Telephony.Mms.MESSAGE_BOX_SENT);
        pdu.put("m_type", 128);
        pdu.put("sub", "Holiday");
        Uri uri = app.getContentResolver().insert(Uri.parse("content://mms/sent"), pdu);
        ContentValues to = new ContentValues();
        to.put("address", ALICE);
        to.put("type", 151);
        app.getContentResolver().insert(Uri.parse("content://mms/" + uri.getLastPathSegment() + "/addr"), to);

        new MmsSentReceiverSea().onMessageStatusUpdated(app,
                new Intent().putExtra(MmsSentReceiverSea.EXTRA_CONTENT_URI, uri.toString()), android.app.Activity.RESULT_OK);

        io.realm.RealmQuery<model.Message> query = io.realm.Realm.getDefaultInstance().where(model.Message.class);
        query.equalTo("type", "mms");
        assertEquals("Holiday", query.findFirst().getSubject());
    }

    @Test
    public void dismissedPushNotificationIsLogged() {
        broadcast(new Intent(app, DismissNotificationReceiver.class).putExtra("action", "PremiumActivity"));

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.contains("notification_dismiss") && item.msg.contains("PremiumActivity");
        }
        assertTrue(logged);
    }
}
