/*
 * Drives three of the app's background entry points under Robolectric and checks their effect on
 * the app's Realm copy of messages and on the night-mode default. The three are the auto-delete
 * job, run by hand; the receiver told that a store row changed; and the night-mode receiver. The
 * ALICE number, the preferences and the helpers for receiving, broadcasting and finding messages
 * all come from ReceiverTestBase.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import androidx.appcompat.app.AppCompatDelegate;

import com.jalrifen.formessenger.messages.datasea.receiver.MmsUpdatedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.NightModeReceiverSea;
import com.jalrifen.formessenger.messages.datasea.service.AutoDeleteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest extends ReceiverTestBase {

    @Test
    public void autoDeleteJobDeletesMessagesOlderThanTheSetting() {
        ContentValues old = new ContentValues();
        old.put("address", ALICE);
        old.put("body", "Last year");
        old.put("type", Telephony.Sms.MESSAGE_TYPE_INBOX);
        // This is 400 days back in milliseconds: 400 × 24 × 3,600,000 = 34,560,000,000. The L on
        // 400 makes the whole product long, since the result is far past the int range.
        old.put("date", System.currentTimeMillis() - 400L * 24 * 3_600_000L);
        // The row is written to the store first and then synced, so the app holds a message with
        // an old date, which receiving an SMS could not give.
        graph.syncRepository().syncMessage(app.getContentResolver().insert(Uri.parse("content://sms"), old));
        receiveSms(ALICE, "Today");
        // With the setting at 30, the message dated 400 days back must go and the one received
        // just now must stay.
        prefs.autoDelete.set(30);

        AutoDeleteService service = Robolectric.buildService(AutoDeleteService.class).create().get();
        // The job is run straight from the test rather than by the job scheduler, and the
        // assertions follow at once with no looper idling in between.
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

        // The only thing that tells the receiver which row to copy in is the store row's uri,
        // passed as a string extra.
        broadcast(new Intent(app, MmsUpdatedReceiverSea.class).putExtra("uri", uri.toString()));

        assertNotNull(message("Changed in the store"));
    }

    @Test
    public void nightModeReceiverAppliesTheSetting() {
        // The assertion below expects this setting value to come out as MODE_NIGHT_YES.
        prefs.nightMode.set(2);

        broadcast(new Intent(app, NightModeReceiverSea.class));

        // The mode is read before the reset so that the reset still happens when the assertion
        // fails.
        int mode = AppCompatDelegate.getDefaultNightMode();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED); // the mode outlives the test's application
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, mode);
    }
}
