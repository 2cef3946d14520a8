/*
 * Replays a push the way the messaging library receives it. The payload goes through
 * FcmBroadcastProcessor, which starts the app's messaging service; the test catches that start,
 * runs the service itself and polls until the notification with the theme id appears. The tests
 * then check where a tap on the notification leads and that its delete intent is logged under the
 * FirebaseAnalytics tag. The service controller is kept in a field so it can be destroyed after
 * each test.
 */
package com.jalrifen.formessenger.messages.datasea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.jalrifen.formessenger.messages.commonsea.MyFirebaseMessagingService;
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity;
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

/**
 * A push message from the app's server: the messaging library hands it to the manifest's
 * MESSAGING_EVENT service, which shows its notification; swiping that away is logged.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest extends ReceiverTestBase {
    /**
     * The field stays null until push starts the service, and endService destroys the service
     * afterwards.
     */
    private ServiceController<MyFirebaseMessagingService> service;

    @After
    public void endService() {
        if (service != null) {
            service.destroy();
        }
    }

    /** The push as the messaging library receives it, queued and started as the library does. */
    private Notification push(String themeId, String clickAction) throws InterruptedException {
        // theme_id also becomes the notification id, google.message_id is made different for each
        // theme, and click_action picks the screen that a tap opens.
        Intent payload = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.title", "New themes")
                .putExtra("gcm.n.body", "Ten new themes in the store")
                .putExtra("theme_id", themeId)
                .putExtra("click_action", clickAction)
                .putExtra("google.message_id", "m-" + themeId)
                .addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        // The library's receiver of pushes hands a high-priority one to the app's messaging
        // service by starting it (on a thread of the library's).
        new FcmBroadcastProcessor(app).process(payload);
        Intent started = null;
        // The loop waits up to 200 rounds of 10 ms, about two seconds, for the started service;
        // getNextStartedService takes it off Robolectric's queue.
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedService();
            Thread.sleep(10);
        }
        assertNotNull(started);
        // Robolectric only records a started service and does not run it, so the service is built
        // here with the very intent the library started it with.
        service = Robolectric.buildService(MyFirebaseMessagingService.class, started).create().startCommand(0, 1);
        // The library runs the service's work on a thread of its own; the image load reports on
        // the main thread.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The notification id is the theme id parsed as an int, so "42" gives 42; a
            // non-numeric theme id would throw NumberFormatException.
            Notification notification = shadowOf(notifications()).getNotification(Integer.parseInt(themeId));
            if (notification != null) {
                return notification;
            }
            Thread.sleep(10);
        }
        // The method returns null after about two seconds with no notification, and the tests
        // assert on that.
        return null;
    }

    @Test
    public void pushWithTheNotificationFlagIsShownAndOpensTheScreenItNames() throws Exception {
        Notification notification = push("42", "PremiumActivity");

        assertNotNull(notification);
        assertEquals("New themes", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new themes in the store", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A click action of PremiumActivity opens PremiumActivitySea; getSavedIntent gives the
        // intent held inside the pending intent.
        assertEquals(PremiumActivitySea.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void otherPushOpensTheMainScreenAndSwipingItAwayIsLogged() throws Exception {
        Notification notification = push("7", "StickerStore");
        // A click action such as StickerStore leads to MainActivity instead.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        notification.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            // Any one log line holding both the event name and the click action passes, and |=
            // keeps a match once it has been found.
            logged |= item.msg.contains("notification_dismiss") && item.msg.contains("StickerStore");
        }
        assertTrue(logged);
    }
}
