/*
 * Message-failure work run as a one-argument function that ignores its argument, with variant
 * choosing the job. Variant 0 records the failure in the MessageRepository through markFailed,
 * using the id and result code from params. Any other variant posts a notification for the
 * message, but only when it still exists, is a failed message and belongs to an existing
 * conversation. That notification carries a recipient avatar, a tap intent that opens the compose
 * screen for the thread, and the conversation's channel, ringtone and vibrate settings.
 */
package app.threads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import model.Conversation;
import model.Message;
import model.Recipient;
import pa.AnalyticsTracker;
import app.theme.NotificationHelper;

import kotlin.collections.CollectionsKt;

import com.jalrifen.formessenger.messages.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class NotificationTask implements Function1 {
    /**
     * 0 marks the message failed in the store; any other value posts the notification.
     */
    public final int variant;
    /**
     * Supplies the store used by variant 0 and the notificationHelper used by the other variant.
     */
    public final NotificationHost host;
    /**
     * Carries the message id and the result code; only variant 0 reads the result code.
     */
    public final NotifyParams params;

    public NotificationTask(NotificationHost host, NotifyParams params, int variant) {
        this.variant = variant;
        this.host = host;
        this.params = params;
    }

    @Override
    public final Object invoke(Object o) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    MessageRepository store = (MessageRepository) host.store;
                    NotifyParams params = this.params;
                    store.markFailed(params.id, params.resultCode);
                    return Unit.INSTANCE;
                }
            default:
                {
                    NotificationHelper helper = (NotificationHelper) host.notificationHelper;
                    long id = params.id;
                    Message draft = helper.messageRepository.getMessage(id);
                    // A message that is gone or no longer failed gets no notification.
                    if (draft != null && draft.isFailedMessage()) {
                        long threadId = draft.getThreadId();
                        Conversation conversation = ((ConversationRepository) helper.conversationRepository).findThreadById(threadId);
                        // A message whose thread cannot be found is also skipped silently.
                        if (conversation != null) {
                            Message lastMessage = conversation.getLastMessage();
                            Recipient sender;
                            if (lastMessage != null) {
                                // Pick the recipient whose address matches the last message, else the last recipient
                                Iterator iterator = conversation.getRecipients().iterator();
                                Object candidate;
                                String recipientAddress;
                                String messageAddress;
                                // The loop stops at the first recipient whose address isSameNumber
                                // as the last message's address; running out of recipients leaves
                                // candidate null.
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    recipientAddress = ((Recipient) candidate).getAddress();
                                    messageAddress = lastMessage.getAddress();
                                } while (!helper.phoneNumberUtilsContact.isSameNumber(recipientAddress, messageAddress));
                                sender = (Recipient) candidate;
                                // With no match, the last recipient is used, which is itself null
                                // when the recipient list is empty.
                                if (sender == null) {
                                    sender = (Recipient) CollectionsKt.lastOrNull(conversation.getRecipients());
                                }
                            } else {
                                sender = (Recipient) CollectionsKt.lastOrNull(conversation.getRecipients());
                            }
                            long conversationId = conversation.realmGet$id();
                            Context context = helper.context;
                            Intent intent = new Intent().setClassName(context, NotificationHelper.COMPOSE_ACTIVITY).putExtra("threadId", conversationId);
                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                            // The parent stack gives the compose screen a back stack when opened
                            // from the notification.
                            stackBuilder.addNextIntentWithParentStack(intent);
                            int sdkInt = Build.VERSION.SDK_INT;
                            // From Android 12 a PendingIntent must declare its mutability. The
                            // request code is the conversation id truncated to int, so
                            // FLAG_UPDATE_CURRENT refreshes the extras of an earlier intent for
                            // the same thread.
                            PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S
                                    ? stackBuilder.getPendingIntent((int) conversationId, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                                    : stackBuilder.getPendingIntent((int) conversationId, PendingIntent.FLAG_UPDATE_CURRENT);
                            NotificationChannel channel;
                            String channelId;
                            // Notification channels exist only from Android 8, so older devices,
                            // or a conversation with no channel or channel id, fall back to
                            // "notifications_default".
                            if (sdkInt < Build.VERSION_CODES.O || (channel = helper.getChannel(conversationId)) == null || (channelId = channel.getId()) == null) {
                                channelId = "notifications_default";
                            }
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
                            builder.setContentTitle(context.getString(R.string.ic_ks_notification_title));
                            builder.setContentText(context.getString(R.string.ic_ks_notification_message, conversation.getTitle()));
                            builder.setLargeIcon(helper.getAvatar(sender));
                            builder.setPriority(5);
                            builder.setSmallIcon(R.drawable.ic_ks_notification_large);
                            builder.setAutoCancel(true);
                            builder.setContentIntent(pendingIntent);
                            AnalyticsTracker tracker = helper.tracker;
                            builder.setSound(Uri.parse((String) tracker.getRingtoneUri(conversationId).get()));
                            // The light flashes white, on for 500 ms and off for 2000 ms.
                            builder.setLights(Color.WHITE, 500, 2000);
                            // With vibrate off, a single zero entry is passed, which produces no
                            // vibration.
                            long[] vibratePattern = ((Boolean) tracker.isVibrateEnabled(conversationId).get()).booleanValue() ? NotificationHelper.VIBRATE_PATTERN : new long[]{0L};
                            builder.setVibrate(vibratePattern);
                            Notification notification = builder.build();
                            // The id is offset per conversation; for example, conversation 42
                            // gives 100042, so a later failure in that thread replaces the earlier
                            // notification.
                            helper.notificationManager.notify((int) conversationId + 100000, notification);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
