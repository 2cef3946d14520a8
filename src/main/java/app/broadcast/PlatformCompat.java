/*
 * Gathers static one-line wrappers around platform APIs, and each method forwards its arguments to
 * a single framework call. The wrappers cover receiver registration with explicit flags or a
 * required permission, notification channel creation and lookup, bitmap creation with a color
 * space, and audio focus requests. The class is abstract and is never instantiated.
 */
package app.broadcast;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;

import binder.BinderHolder;
import helpers.FlagsReceiver;

public abstract class PlatformCompat {

    /**
     * Flag 4 is Context.RECEIVER_NOT_EXPORTED, so only broadcasts from within the app or from the
     * system reach the receiver. This three-argument overload exists from SDK 33, and
     * ChipCheckedState calls it only on that level or later.
     */
    public static void registerReceiverCompat(Context context, AppReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerReceiverCompatAlt(Context context, AppReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    /**
     * Importance 2 is IMPORTANCE_LOW. The channel id must match the one getOfflineChannel looks
     * up.
     */
    public static NotificationChannel createOfflineChannel() {
        return new NotificationChannel(
                "offline_notification_channel", "AdMob Offline Notifications", 2);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationChannel) {
        return notificationChannel.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel getOfflineChannel(NotificationManager manager) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static Bitmap createBitmap(
            int width,
            int height,
            Bitmap.Config config,
            ColorSpace colorSpace
    ) {
        // Passes null display metrics and hasAlpha true, so only the size, config and color space
        // vary between callers.
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }


    public static void disableBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void noOp() {}

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int b) {
        return new AudioFocusRequest.Builder(b);
    }

    public static IBinder toBinder(BinderHolder holder) {
        return holder.getBinder();
    }

    public static void abandonAudioFocus(
            AudioManager manager,
            AudioFocusRequest audioFocusRequest) {
        // The result code returned by the framework is discarded.
        manager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilderFrom(AudioFocusRequest audioFocusRequest) {
        // Starts a builder pre-filled from an existing request, so a caller can change a few
        // fields without rebuilding the rest.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void registerUnexportedReceiver(Context context, AppReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerQueueReceiver(Context context, QueueReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerReceiverWithFlags(Context context, FlagsReceiver receiver, IntentFilter intentFilter, int flags) {
        // Unlike the other receiver wrappers, the caller chooses the export flags here.
        context.registerReceiver(receiver, intentFilter, flags);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int flags) {
        // Only senders holding the named permission can deliver to this receiver. The null
        // scheduler means onReceive runs on the main thread.
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, flags);
    }
}
