/*
 * Turns incoming push messages into system notifications. handleIntent reads the raw intent extras
 * itself and keeps the custom string values in a map. When the message carries a notification
 * part, it starts a Glide bitmap load of the "thumb_url" value, with a MediaImageCallback listener
 * that holds the service, the notification and that map. showNotification takes those same inputs
 * plus an optional bitmap. It builds a channel-aware notification whose tap opens the premium or
 * main screen according to "click_action", posts it under an id taken from "theme_id", and logs a
 * "show_notification" analytics event.
 */
package com.jalrifen.formessenger.messages.commonsea

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.messaging.FirebaseMessagingService
import com.jalrifen.formessenger.messages.datasea.receiver.DismissNotificationReceiver
import com.jalrifen.formessenger.messages.featuresea.main.MainActivity
import com.jalrifen.formessenger.messages.featuresea.premium.PremiumActivitySea
import com.google.firebase.messaging.RemoteMessage
import app.ui.NotificationChannels
import app.ui.MediaImageCallback
import app.helpers.CommonHelpers

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        @JvmStatic
        fun showNotification(
            mFC: MyFirebaseMessagingService,
            context: Context,
            notification: RemoteMessage.Notification,
            bitmap: Bitmap?,
            mData: ArrayMap<String, String>
        ) {
            Log.e("bc", "createNotification")

            val mThemeId = mData["theme_id"]
            val mClickAction = mData["click_action"]

            val mNotificationChannelId = notification.channelId ?: "channel_id"
            // theme_id becomes both the notification id and the tap PendingIntent's request code.
            // "42" gives 42, so a later message with the same theme_id replaces the shown
            // notification. A missing value becomes the text "null", fails to parse and, like any
            // other non-number, falls back to 123.
            val id = try {
                Integer.parseInt(mThemeId.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                123
            }
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notificationIcon = 2131755008
            val mBuilder: NotificationCompat.Builder
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // From Android O the channel, not the builder, decides sound, vibration and lights, so
            // they are set on the channel, which must be registered before notify is called. Older
            // versions take these settings from the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.createDefaultChannel()

                val channel = NotificationChannels.createChannel(mNotificationChannelId, context.packageName)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()

                channel.setSound(defaultSoundUri, audioAttributes)

                NotificationChannels.enableVibration(channel)
                NotificationChannels.enableLights(channel)

                mBuilder = NotificationCompat.Builder(context, mNotificationChannelId)

                mNotificationManager.createNotificationChannel(channel)
            } else {
                mBuilder = NotificationCompat.Builder(context, mNotificationChannelId).setSound(defaultSoundUri)
                // The pattern alternates off and on times in milliseconds: no wait, 500 on, no
                // pause, 500 on.
                mBuilder.setVibrate(longArrayOf(0, 500, 0, 500))

                @Suppress("DEPRECATION")
                mBuilder.setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            mBuilder.setSmallIcon(notificationIcon)
            mBuilder.setContentTitle(notification.title)
            mBuilder.setContentText(notification.body)
            // Reposting under the same id updates the shown notification without alerting again,
            // and a tap removes it.
            mBuilder.setOnlyAlertOnce(true)
            mBuilder.setOngoing(false)
            mBuilder.setAutoCancel(true)

            // Without a bitmap the notification stays text only; with one, the bitmap serves as
            // both the large icon and the expanded big picture.
            if (null != bitmap) {

                mBuilder.setLargeIcon(bitmap)

                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(bitmap)
                mBuilder.setStyle(bigPictureStyle)
            }

            mBuilder.setColor(context.getColor(2131099711))
            val mainIntent = Intent()
            // An instance already on top of its task gets the intent through onNewIntent instead
            // of a new copy being started, and activities above the target are cleared.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val mBundle = Bundle()
            mBundle.putString("action", mClickAction)

            // Only the exact value "PremiumActivity" opens the premium screen; any other value, or
            // none, opens the main screen. Both screens receive the value as the "action" extra.
            if (mClickAction == "PremiumActivity") {
                mainIntent.setClass(context, PremiumActivitySea::class.java)
            } else {
                mainIntent.setClass(context, MainActivity::class.java)
            }

            mainIntent.putExtras(mBundle)

            val dismissIntent = Intent(mFC, DismissNotificationReceiver::class.java)
            val mBundleDismiss = Bundle()
            mBundleDismiss.putString("action", mClickAction)
            dismissIntent.putExtras(mBundleDismiss)

            // Fires when the user dismisses the notification. Request code 0 is the same for every
            // notification, so FLAG_UPDATE_CURRENT makes the latest "action" extra replace the one
            // held by notifications posted earlier.
            val pendingDismissIntent =
                PendingIntent.getBroadcast(
                    mFC,
                    0,
                    dismissIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

            // Android 12 and later require a mutability flag on PendingIntents. The id request
            // code keeps tap intents for different theme_ids apart.
            val pendingIntent = PendingIntent.getActivity(
                context, id, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE
            )

            mBuilder.setContentIntent(pendingIntent)

            mBuilder.setDeleteIntent(pendingDismissIntent)

            mNotificationManager.notify(id, mBuilder.build())
            val params = Bundle()
            params.putString("action", mClickAction)
            CommonHelpers.logAnalyticsEventWithParams(context, "show_notification", params)
        }
    }

    override fun handleIntent(intent: Intent) {
        Log.e("bc", "handleIntent:$intent")
        val extras = intent.extras
        if (null == extras) return

        Log.e("bundle: ", extras.toString())
        // Keep only the custom string values of the payload.
        val data = ArrayMap<String, String>()
        // Example: extras {"theme_id":"7","gcm.n.title":"Hi","from":"x"} leave only theme_id in
        // data, and extras that are not strings are dropped as well.
        for (key in extras.keySet()) {
            val value = extras[key]
            if (value is String) {
                if (!key.startsWith("google.")
                    && !key.startsWith("gcm.")
                    && key != "from"
                    && key != "message_type"
                    && key != "collapse_key"
                ) {
                    data[key] = value
                }
            }
        }
        val postUrl = data["thumb_url"]
        try {
            // RemoteMessage gives a null notification for data-only payloads, so those are not
            // shown at all.
            val message = RemoteMessage(extras).notification

            if (null != message) {
                Log.e("bc", "notification: $message")
                // The load runs asynchronously and reports to the listener. Int.MIN_VALUE on both
                // sides is Glide's SIZE_ORIGINAL, which asks for the image at its own size. A
                // missing thumb_url passes a null model to the load.
                Glide
                    .with(baseContext)
                    .asBitmap()
                    .load(postUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .listener(
                        MediaImageCallback(
                            this@MyFirebaseMessagingService, message,
                            data
                        )
                    )
                    .submit(Int.MIN_VALUE, Int.MIN_VALUE)
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        Log.e("bc", "onNewToken$token")
    }
}
