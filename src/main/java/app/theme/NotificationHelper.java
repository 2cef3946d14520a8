/*
 * Builds and posts one system notification per conversation from the unread, unseen messages in
 * MessageRepository and the per-thread settings in AnalyticsTracker. update is the entry point: it
 * gathers the messages, matches each sender by phone number, picks the channel, fills a
 * MessagingStyle, adds actions whose PendingIntents target the app's receivers, posts, and then
 * may wake the screen or open quick reply. The thread id cast to int serves as the notification id
 * and as every request code, in update, cancel and the pending intents. Because of that, repeated
 * updates replace the notification instead of stacking new ones.
 */
package app.theme;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;

import app.data2.ConversationRepository;
import app.data2.MessageRepository;
import app.phone.PhoneNumberChecker;

import com.jalrifen.formessenger.messages.R;
import com.jalrifen.formessenger.messages.datasea.receiver.BlockThreadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.DeleteMessagesReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkArchivedReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkReadReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.MarkSeenReceiverSea;
import com.jalrifen.formessenger.messages.datasea.receiver.RemoteMessagingReceiver;
import com.jalrifen.formessenger.messages.featuresea.seareply.SamReplyActivitySea;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import model.Conversation;
import model.Message;
import model.Recipient;
import pa.AnalyticsTracker;

/**
 * The notifications of received messages, one per conversation, with their channels and actions
 * (reply, mark read, and the actions chosen in the settings); as the conversation's notification
 * settings say, a new message also turns the screen on and opens the quick reply screen.
 */
public final class NotificationHelper {
    /** Vibration of a message notification. */
    public static final long[] VIBRATE_PATTERN = {0L, 200L, 0L, 200L};
    /** The conversation screen, which a tap on a notification opens with the thread id. */
    public static final String COMPOSE_ACTIVITY = "com.jalrifen.formessenger.messages.featuresea.composea.ComposeActivitySeaSea";
    /**
     * Id of the default channel, and also the prefix of each conversation's own channel id.
     */
    static final String DEFAULT_CHANNEL_ID = "notifications_default";

    public final Context context;
    public final ConversationRepository conversationRepository;
    public final AnalyticsTracker tracker;
    public final MessageRepository messageRepository;
    public final PhoneNumberChecker phoneNumberUtilsContact;
    /**
     * Looked up once at construction; every post, cancel and channel call goes through this
     * manager.
     */
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context, ConversationRepository conversationRepository, AnalyticsTracker tracker, MessageRepository messageRepository, PhoneNumberChecker phoneNumberUtils) {
        this.context = context;
        this.conversationRepository = conversationRepository;
        this.tracker = tracker;
        this.messageRepository = messageRepository;
        this.phoneNumberUtilsContact = phoneNumberUtils;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows the conversation's unread messages that are not seen yet in its notification, or takes
     * the notification away when there are none, or when the conversation is blocked or its
     * notifications are off.
     */
    public final void update(long threadId) {
        RealmResults<Message> messages = messageRepository.getUnreadUnseenMessages(threadId);
        Conversation conversation = conversationRepository.findThreadById(threadId);
        // The app-wide switch (thread 0) and this thread's switch must both be on; if either is
        // off, any notification already showing is removed.
        if (messages.isEmpty() || conversation == null || conversation.isBlocked()
                || !tracker.notifications(0L).get() || !tracker.notifications(threadId).get()) {
            cancel(threadId);
            return;
        }
        // The last result sets the time shown and, through findSender, the large icon and the
        // number used by the call action.
        Message last = messages.last();
        Recipient sender = findSender(conversation, last);
        // Truncating the thread id to int gives the notification id and every request code; cancel
        // uses the same cast, so the two always match.
        int request = (int) threadId;

        // With NEW_TASK, CLEAR_TOP finishes any activities above an existing conversation screen,
        // so that screen comes forward instead of a second copy opening.
        Intent open = new Intent().setClassName(context, COMPOSE_ACTIVITY).putExtra("threadId", threadId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, request, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Swiping the notification away marks its messages seen, so they are not shown again.
        PendingIntent seenIntent = broadcast(MarkSeenReceiverSea.class, threadId, PendingIntent.FLAG_IMMUTABLE);

        // The device user is the style's own person; incoming messages are attributed to the
        // senders built in the loop below.
        Person user = new Person.Builder().setName(context.getString(R.string.notification_you)).build();
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(user);
        // Only a group (more than one recipient) gets a conversation title in the style; a
        // one-to-one chat shows just the sender's name.
        style.setConversationTitle(conversation.getRecipients().size() > 1 ? conversation.getTitle() : null);
        style.setGroupConversation(conversation.getRecipients().size() > 1);
        // The ids of all shown messages are collected for the delete action, so it acts on exactly
        // what this notification lists.
        long[] messageIds = new long[messages.size()];
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            messageIds[i] = message.getId();
            Recipient from = findSender(conversation, message);
            // The name falls back to the raw address only when the conversation has no recipients;
            // keying by address groups messages from one number under one person.
            Person person = new Person.Builder().setName(from != null ? from.getName() : message.getAddress())
                    .setKey(message.getAddress()).build();
            style.addMessage(message.getSummary(), message.getDate(), person);
        }

        // Sound, vibration, lights and priority set here act on devices before Android 8; from
        // Android 8 the channel's own settings govern them. setNumber passes the count of listed
        // messages as the badge number.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelIdFor(threadId))
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.ic_ks_notification_large)
                .setColor(tracker.getAccentColor())
                .setNumber(messages.size())
                .setWhen(last.getDate())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setDeleteIntent(seenIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSound(Uri.parse(tracker.getRingtoneUri(threadId).get()))
                .setLights(Color.WHITE, 500, 2000)
                .setVibrate(tracker.isVibrateEnabled(threadId).get() ? VIBRATE_PATTERN : new long[]{0L});
        // The preview setting: 0 the name and the messages, 1 the name only, 2 neither.
        int preview = tracker.notificationPreviews(threadId).get();
        if (preview == 0) {
            // Only this branch attaches the MessagingStyle; with preview 1 the style built above
            // is dropped and only the title and generic text show.
            builder.setLargeIcon(getAvatar(sender)).setContentTitle(conversation.getTitle())
                    .setContentText(last.getSummary()).setStyle(style);
        } else if (preview == 1) {
            builder.setLargeIcon(getAvatar(sender)).setContentTitle(conversation.getTitle())
                    .setContentText(context.getString(R.string.ic_ks_notification_title));
        } else {
            // Any value other than 0 or 1 lands here, so no title, avatar or message text is
            // exposed.
            builder.setContentText(context.getString(R.string.ic_ks_notification_title));
        }

        // The reply and mark-read actions and the three chosen actions all depend on this one
        // switch; with it off the notification has no actions.
        if (tracker.actionsEnabled.get()) {
            RemoteInput remoteInput = new RemoteInput.Builder("body")
                    .setLabel(context.getString(R.string.notification_action_reply)).build();
            // The reply's text is filled into the intent, so this one must stay mutable.
            PendingIntent replyIntent = broadcast(RemoteMessagingReceiver.class, threadId,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
            // Generated replies let the system offer suggested replies, and the reply semantic
            // lets assistants and wearables recognise the button.
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_notification_reply,
                    context.getString(R.string.notification_action_reply), replyIntent)
                    .addRemoteInput(remoteInput).setAllowGeneratedReplies(true)
                    .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY).build());
            builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_notification_check,
                    context.getString(R.string.notification_action_read),
                    broadcast(MarkReadReceiverSea.class, threadId, PendingIntent.FLAG_IMMUTABLE))
                    .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ).build());
            // The three settings are mapped in order, so the chosen actions follow reply and mark
            // read in settings order; a setting of 0 adds nothing.
            for (int action : new int[]{tracker.firstAction.get(), tracker.secondAction.get(), tracker.thirdAction.get()}) {
                NotificationCompat.Action chosen = chosenAction(action, threadId, messageIds, sender);
                if (chosen != null) {
                    builder.addAction(chosen);
                }
            }
        }
        // Posting with an id that is already showing replaces that notification, which is how a
        // new message refreshes the list.
        notificationManager.notify(request, builder.build());

        if (tracker.wake(threadId).get()) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The lock is taken only while the screen is off, with a 5000 ms timeout, so it
            // releases itself without a matching release call.
            if (!powerManager.isInteractive()) {
                powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        context.getPackageName() + ":wake").acquire(5000L);
            }
        }
        // Quick reply opens on every update while its setting is on, after the notification has
        // been posted.
        if (tracker.hvReply(threadId).get()) {
            context.startActivity(new Intent(context, SamReplyActivitySea.class).putExtra("threadId", threadId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Takes away the notification of the conversation. */
    public final void cancel(long threadId) {
        // Uses the same int truncation as update, so it removes exactly what update posted for
        // this thread.
        notificationManager.cancel((int) threadId);
    }

    /** The conversation's own channel, or null when it has none. */
    public final NotificationChannel getChannel(long threadId) {
        // Channels exist only from Android 8 (API 26); earlier versions always get null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        // Also null on newer versions when the channel has never been created.
        return notificationManager.getNotificationChannel(buildChannelId(threadId));
    }

    /** Creates the channel of a conversation (thread 0: the default channel), named after it. */
    public final void createChannel(long threadId) {
        // The early return means a second call never renames or reconfigures a channel that
        // already exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getChannel(threadId) != null) {
            return;
        }
        String name = context.getString(R.string.notification_channel_default);
        // A conversation that cannot be found keeps the default name.
        if (threadId != 0L) {
            Conversation conversation = conversationRepository.findThreadById(threadId);
            if (conversation != null) {
                name = conversation.getTitle();
            }
        }
        // High importance lets the notification appear as a heads-up; lights, vibration and
        // lock-screen visibility are fixed here because the app cannot change a channel's
        // behaviour once it is created.
        NotificationChannel channel = new NotificationChannel(buildChannelId(threadId), name, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(true);
        channel.setLightColor(Color.WHITE);
        channel.enableVibration(true);
        channel.setVibrationPattern(VIBRATE_PATTERN);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);
    }

    /** The id of the conversation's channel; thread 0 stands for the default channel. */
    public final String buildChannelId(long threadId) {
        // Example: thread 42 gives "notifications_default_42", and thread 0 gives
        // "notifications_default".
        return threadId == 0L ? DEFAULT_CHANNEL_ID : DEFAULT_CHANNEL_ID + "_" + threadId;
    }

    /** The sender's contact photo, else a disc in the theme color with the first letter of the name. */
    public final Bitmap getAvatar(Recipient recipient) {
        // The system's large-icon width is used for both sides, so the avatar is always square.
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
        if (recipient != null && recipient.getContact() != null && recipient.getContact().getPhotoUri() != null) {
            try {
                // Any failure while loading the photo, such as a missing file or denied access,
                // falls through to the drawn avatar.
                Bitmap photo = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(recipient.getContact().getPhotoUri()));
                if (photo != null) {
                    // Scaling to size by size stretches a non-square photo rather than cropping
                    // it.
                    return Bitmap.createScaledBitmap(photo, size, size, true);
                }
            } catch (Exception e) {
                // No readable photo: the letter disc below stands in.
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(tracker.getAccentColor());
        // A circle of radius size/2 centred at size/2 fills the square edge to edge.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        String name = recipient != null ? recipient.getName() : null;
        // Only a name that starts with a letter gets an initial; a blank name, or one starting
        // with a digit or "+", gets the app icon instead.
        if (name != null && !name.trim().isEmpty() && Character.isLetter(name.trim().charAt(0))) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            // ascent is negative, so subtracting half of descent plus ascent centres the glyph
            // vertically; for size 128 and text size 64, the baseline falls a little below 64.
            float baseline = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(name.trim().substring(0, 1).toUpperCase(), size / 2f, baseline, paint);
        } else {
            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_ks_notification_large);
            if (icon != null) {
                // The icon fills the middle half of the square: for size 128 the bounds run from
                // 32 to 96 on both axes.
                icon.setBounds(size / 4, size / 4, size * 3 / 4, size * 3 / 4);
                icon.draw(canvas);
            }
        }
        return bitmap;
    }

    /** The conversation's channel when it has one, else the default channel, created if needed. */
    private String channelIdFor(long threadId) {
        // No per-thread channel is created here; only one made earlier through createChannel is
        // picked up.
        NotificationChannel channel = getChannel(threadId);
        if (channel != null) {
            return channel.getId();
        }
        // Before Android 8, createChannel returns at once and this id is still returned; the
        // compat builder ignores it on those versions.
        createChannel(0L);
        return DEFAULT_CHANNEL_ID;
    }

    /** The recipient whose number sent the message, else the conversation's first recipient. */
    private Recipient findSender(Conversation conversation, Message message) {
        List<Recipient> recipients = new ArrayList<>(conversation.getRecipients());
        for (Recipient recipient : recipients) {
            // The first recipient for which isSameNumber holds against the message's address is
            // taken as the sender.
            if (phoneNumberUtilsContact.isSameNumber(recipient.getAddress(), message.getAddress())) {
                return recipient;
            }
        }
        // With no match, the first recipient is used, so in a group an unmatched message is
        // attributed to that recipient; the result is null only when there are no recipients.
        return recipients.isEmpty() ? null : recipients.get(0);
    }

    /**
     * The action chosen in the settings, numbered as the swipe actions are (1 archive, 2 delete,
     * 3 block, 4 call); null for none and for the ones the notification already has.
     */
    private NotificationCompat.Action chosenAction(int action, long threadId, long[] messageIds, Recipient sender) {
        switch (action) {
            case 1:
                return new NotificationCompat.Action.Builder(R.drawable.ic_notification_archive,
                        context.getString(R.string.notification_action_archive),
                        broadcast(MarkArchivedReceiverSea.class, threadId, PendingIntent.FLAG_IMMUTABLE))
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_ARCHIVE).build();
            case 2: {
                Intent intent = new Intent(context, DeleteMessagesReceiverSea.class)
                        .putExtra("threadId", threadId).putExtra("messageIds", messageIds);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) threadId, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                return new NotificationCompat.Action.Builder(R.drawable.ic_delete,
                        context.getString(R.string.notification_action_delete), pendingIntent)
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_DELETE).build();
            }
            case 3:
                // Block is the only chosen action without a semantic action.
                return new NotificationCompat.Action.Builder(R.drawable.ic_notification_block,
                        context.getString(R.string.notification_action_block),
                        broadcast(BlockThreadReceiverSea.class, threadId, PendingIntent.FLAG_IMMUTABLE)).build();
            case 4: {
                // With no sender there is no number to dial, so no call action is added.
                if (sender == null) {
                    return null;
                }
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sender.getAddress()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) threadId, call,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                return new NotificationCompat.Action.Builder(R.drawable.ic_notification_call,
                        context.getString(R.string.notification_action_call), pendingIntent)
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_CALL).build();
            }
            // 0 and any other unlisted value add no action.
            default:
                return null;
        }
    }

    /** A broadcast to one of the app's receivers with the thread id, one per receiver and thread. */
    private PendingIntent broadcast(Class<?> receiver, long threadId, int mutability) {
        // PendingIntents match on the Intent without its extras, so the receiver class keeps each
        // action distinct under one request code, and FLAG_UPDATE_CURRENT swaps in the current
        // thread id extra.
        Intent intent = new Intent(context, receiver).putExtra("threadId", threadId);
        return PendingIntent.getBroadcast(context, (int) threadId, intent, PendingIntent.FLAG_UPDATE_CURRENT | mutability);
    }
}
