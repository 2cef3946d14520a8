/*
 * Builds broadcast PendingIntents that send a message later, and arms an alarm that fires one.
 * Both getters make the same kind of intent: an explicit broadcast to a receiver, with the message
 * id as the "id" extra. setAlarm takes either intent with a wall-clock time.
 */
package manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalrifen.formessenger.messages.datasea.receiver.SendScheduledMessageReceiver;
import com.jalrifen.formessenger.messages.datasea.receiver.SendSmsReceiverSea;

/** The alarms that send messages later: the scheduled messages and the delayed SMS. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }

    /** The broadcast that sends the scheduled message with this id. */
    public final PendingIntent getScheduledMessageIntent(long id) {
        Intent intent = new Intent(context, SendScheduledMessageReceiver.class).putExtra("id", id);
        // The id cast to int is the request code, so each id gets its own PendingIntent, and a
        // second call for the same id replaces its extras (FLAG_UPDATE_CURRENT). Ids above
        // Integer.MAX_VALUE wrap: for example, 4294967301 becomes 5.
        return PendingIntent.getBroadcast(context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The broadcast that sends the stored SMS with this id. */
    public final PendingIntent getSendSmsIntent(long id) {
        Intent intent = new Intent(context, SendSmsReceiverSea.class).putExtra("id", id);
        // The two getters target different receivers, so the same id used in both gives two
        // distinct PendingIntents that do not replace each other.
        return PendingIntent.getBroadcast(context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Fires the broadcast at this time, also while the phone idles; exactly when the app may. */
    public final void setAlarm(long time, PendingIntent intent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From Android 12 (S) on, exact alarms need a permission the user can revoke. Without it,
        // this falls back to an inexact alarm that may fire late, instead of calling the exact
        // method, which would throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, intent);
        }
    }
}
