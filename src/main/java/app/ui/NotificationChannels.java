/*
 * Holds static helpers for notification channels, java.time conversions and a StrictMode setting.
 * Each helper wraps a single platform call with fixed arguments. Both channel factories use
 * importance 4, the high level that can show heads-up notifications. The light helper sets -1,
 * which as an ARGB int is opaque white. The lockscreen helper sets 1, which shows the full
 * notification on the lockscreen.
 */
package app.ui;

import android.app.NotificationChannel;
import android.os.StrictMode;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class NotificationChannels {
   public static NotificationChannel createDefaultChannel() {
      // Fixed id and name, so repeated calls describe the same channel.
      return new NotificationChannel("notifications_default", "Default", 4);
   }

   public static NotificationChannel createChannel(String id, String name) {
      return new NotificationChannel(id, name, 4);
   }

   public static String formatIsoDate(LocalDateTime time) {
      // ISO_LOCAL_DATE writes year-month-day only; the time part is dropped.
      return time.format(DateTimeFormatter.ISO_LOCAL_DATE);
   }

   public static OffsetDateTime atUtc(Instant instant) {
      // The result has offset zero, so its local time equals UTC.
      return instant.atOffset(ZoneOffset.UTC);
   }

   public static void noOp() {
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void enableLights(NotificationChannel channel) {
      channel.enableLights(true);
   }

   public static void setWhiteLightColor(NotificationChannel channel) {
      channel.setLightColor(-1);
   }

   public static void setPublicLockscreenVisibility(NotificationChannel channel) {
      channel.setLockscreenVisibility(1);
   }
}
