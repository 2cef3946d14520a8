package app.ui;

import common.NotificationPayload;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalrifen.formessenger.messages.commonsea.MyFirebaseMessagingService;

import imageload.ImageCallback;

import loaderrors.ImageLoadError;

import push.NotificationRequest;

/**
 * Shows the notification whether or not its image loads; on failure it is shown without a bitmap.
 */
public final class MediaImageCallback implements ImageCallback {
   public final MyFirebaseMessagingService service;
   public final NotificationPayload notification;
   public final NotificationRequest callback;

   public MediaImageCallback(MyFirebaseMessagingService service, NotificationPayload notification, NotificationRequest callback) {
      this.service = service;
      this.notification = notification;
      this.callback = callback;
   }

   @Override
   public final void onResult(Object result) {
      Bitmap bitmap = (Bitmap)result;
      MyFirebaseMessagingService service = this.service;
      // Both paths take the base context from the service and pass the same request, so the two
      // results differ only in the bitmap.
      Context baseContext = service.getBaseContext();
      MyFirebaseMessagingService.showNotification(service, baseContext, this.notification, bitmap, this.callback);
   }

   @Override
   public final void onError(ImageLoadError error) {
      MyFirebaseMessagingService service = this.service;
      Context baseContext = service.getBaseContext();
      NotificationRequest request = this.callback;
      MyFirebaseMessagingService.showNotification(service, baseContext, this.notification, null, request);
   }
}
