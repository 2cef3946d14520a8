/*
 * Serves as the Glide listener for a notification's image load and shows the notification whether
 * or not the image arrives. Both outcomes call the service's static showNotification with the
 * service, its base context, the notification and the stored map. The loaded bitmap is passed on
 * success and null on failure. Neither method claims the event, so Glide still handles the target
 * as usual.
 */
package app.ui;

import com.google.firebase.messaging.RemoteMessage;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalrifen.formessenger.messages.commonsea.MyFirebaseMessagingService;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import androidx.collection.ArrayMap;

public final class MediaImageCallback implements RequestListener<Bitmap> {
   /**
    * Passed as both the owner and the context source for showNotification.
    */
   public final MyFirebaseMessagingService service;
   public final RemoteMessage.Notification notification;
   /**
    * Forwarded unchanged to showNotification in both outcomes.
    */
   public final ArrayMap<String, String> callback;

   public MediaImageCallback(MyFirebaseMessagingService service, RemoteMessage.Notification notification, ArrayMap<String, String> callback) {
      this.service = service;
      this.notification = notification;
      this.callback = callback;
   }

   @Override
   public final boolean onResourceReady(Bitmap result, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      Bitmap bitmap = (Bitmap)result;
      MyFirebaseMessagingService service = this.service;
      Context baseContext = service.getBaseContext();
      MyFirebaseMessagingService.showNotification(service, baseContext, this.notification, bitmap, this.callback);
      // Returning false leaves the target update to Glide, so the notification is not a
      // replacement for it.
      return false;
   }

   @Override
   public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource) {
      MyFirebaseMessagingService service = this.service;
      Context baseContext = service.getBaseContext();
      ArrayMap<String, String> request = this.callback;
      // A failed load still shows the notification, only without an image.
      MyFirebaseMessagingService.showNotification(service, baseContext, this.notification, null, request);
      return false;
   }
}
