/*
 * Keeps the notification settings screen of one conversation in step with the stored preferences
 * and the purchase state. The constructor makes one preference handle per setting for the thread,
 * then subscribes to each of them and to the billing streams. Every emission becomes a reducer
 * that Actions pushes onto the inherited event stream, and the presenter's state is rebuilt from
 * those reducers. All subscriptions go into the shared disposables, and the screen writes settings
 * only through the preference handles, never into the state directly.
 */
package app.notificationprefs;

import android.content.Context;

import app.billing.BillingManager;
import app.data.ThreadDataSource;
import app.viewhost.RenderPresenter;

import com.f2prateek.rx.preferences2.Preference;
import com.jalrifen.formessenger.messages.R;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pa.AnalyticsTracker;

/**
 * The notification settings of one conversation (thread 0: the defaults of all). The state
 * (NotificationPrefsState) follows the stored settings and the purchases: each preference stream
 * hands its value to a PrefsActionHandler or PrefsOptionHandler, which sends a reducer of the
 * state through actions. The screen changes a setting by setting its preference (previewIdSubject,
 * ringtoneSubject, ...); the stream then updates the state.
 */
public final class NotificationPrefsViewModel extends RenderPresenter {
    /** Every copy mask bit from the title (2) up to hvReplyTapDismiss (16384): keep all. */
    private static final int KEEP_ALL = 32766;

    /**
     * Gives access to the resources that hold the preview and action label arrays.
     */
    public final Context context;
    public final long threadId;
    public final ThreadDataSource threadSource;
    /**
     * Despite its type, this supplies every per-thread preference handle and the three action
     * preferences.
     */
    public final AnalyticsTracker prefs;
    public final BillingManager billingManager;
    /** Takes the reducers of the state, from the preference streams and the option dialogs. */
    public final Actions actions;
    /** The message preview shown in a notification: 0 name and message, 1 name only, 2 nothing. */
    public final Preference<Integer> previewIdSubject;
    /** The notification sound, as a ringtone URI; "" for none. */
    public final Preference<String> ringtoneSubject;
    public final Preference<Boolean> notificationsEnabled;
    /** The screen turns on for a new message. */
    public final Preference<Boolean> wakeEnabled;
    public final Preference<Boolean> vibrationEnabled;
    /** The quick reply window opens for a new message. */
    public final Preference<Boolean> hvReplyEnabled;
    /** A tap outside the quick reply window closes it. */
    public final Preference<Boolean> hvReplyTapDismiss;

    public NotificationPrefsViewModel(Context context, long threadId, ThreadDataSource threadSource, AnalyticsTracker prefs, BillingManager billingManager) {
        // Placeholder state until the streams emit: empty strings and false flags, with the thread
        // id fixed here for the life of the view model. Each later reducer changes one field by
        // clearing a single bit of the copy mask, for example 32766 & ~2 = 32764 for the title, so
        // every other field keeps its value.
        super(new NotificationPrefsState(threadId, "", true, "", 0, false, "", "", "", true, "", false, false, false, false));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadSource, "threadSource");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(billingManager, "billingManager");
        this.context = context;
        this.threadId = threadId;
        this.threadSource = threadSource;
        this.prefs = prefs;
        this.billingManager = billingManager;
        // Must be assigned before any subscription below. A preference stream hands out its
        // current value as soon as it is subscribed, and that value goes straight to actions.
        this.actions = new Actions(this.eventSubject);
        // Each handle is keyed by threadId, so reads and writes touch only this thread's settings.
        this.previewIdSubject = prefs.notificationPreviews(threadId);
        this.ringtoneSubject = prefs.getRingtoneUri(threadId);
        this.notificationsEnabled = prefs.notifications(threadId);
        this.wakeEnabled = prefs.wake(threadId);
        this.vibrationEnabled = prefs.isVibrateEnabled(threadId);
        this.hvReplyEnabled = prefs.hvReply(threadId);
        this.hvReplyTapDismiss = prefs.hvReplyTapDismiss(threadId);

        // The title: the conversation's name, read once.
        DisposableKt.plusAssign(this.disposables, Observable.just(threadId).map(new PrefsRxAdapter(new PrefsActionHandler(this, 0), 5))
                .subscribe(title -> actions.setValue((Function1) state -> NotificationPrefsState.copy((NotificationPrefsState) state, (String) title,
                        false, null, 0, false, null, null, null, false, null, false, false, false, false, KEEP_ALL & ~2))));
        // The sound: its title, or the "none" label.
        DisposableKt.plusAssign(this.disposables, ringtoneSubject.asObservable().map(new PrefsRxAdapter(new PrefsActionHandler(this, 3), 5))
                .subscribe(name -> actions.setValue((Function1) state -> NotificationPrefsState.copy((NotificationPrefsState) state, null,
                        false, null, 0, false, null, null, null, false, (String) name, false, false, false, false, KEEP_ALL & ~1024))));
        // Read once here and handed to the option handlers, which label the stored choices from
        // these arrays.
        String[] previewLabels = context.getResources().getStringArray(R.array.notification_preview_labels);
        String[] actionLabels = context.getResources().getStringArray(R.array.notification_action_labels);
        DisposableKt.plusAssign(this.disposables, previewIdSubject.asObservable().subscribe(new PrefsRxAdapter(new PrefsOptionHandler(this, previewLabels, 0), 2)));
        // The three quick actions share one label array. Only the handler index and the adapter
        // number tell their streams apart.
        DisposableKt.plusAssign(this.disposables, prefs.firstAction.asObservable().subscribe(new PrefsRxAdapter(new PrefsOptionHandler(this, actionLabels, 1), 18)));
        DisposableKt.plusAssign(this.disposables, prefs.secondAction.asObservable().subscribe(new PrefsRxAdapter(new PrefsOptionHandler(this, actionLabels, 3), 19)));
        DisposableKt.plusAssign(this.disposables, prefs.thirdAction.asObservable().subscribe(new PrefsRxAdapter(new PrefsOptionHandler(this, actionLabels, 2), 20)));
        // The switches, each into its own field of the state.
        DisposableKt.plusAssign(this.disposables, notificationsEnabled.asObservable().subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 8), 3)));
        // Same pattern as the switch above; only the handler and adapter numbers differ from line
        // to line.
        DisposableKt.plusAssign(this.disposables, wakeEnabled.asObservable().subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 1), 4)));
        DisposableKt.plusAssign(this.disposables, vibrationEnabled.asObservable().subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 2), 6)));
        DisposableKt.plusAssign(this.disposables, hvReplyEnabled.asObservable().subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 5), 7)));
        DisposableKt.plusAssign(this.disposables, hvReplyTapDismiss.asObservable().subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 6), 9)));
        // The purchases: the in-app "remove ads" one and the premium subscription.
        DisposableKt.plusAssign(this.disposables, billingManager.distinctInApp.subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 9), 10)));
        // Together with the line above, keeps the purchase flags in the state current for as long
        // as the disposables live.
        DisposableKt.plusAssign(this.disposables, billingManager.distinctSubscriptions.subscribe(new PrefsRxAdapter(new PrefsActionHandler(this, 10), 11)));
    }

    /** Sends each reducer of the state to the view model's event stream. */
    public static final class Actions {
        /**
         * The presenter's own event subject, passed in by the constructor, so every reducer sent
         * here reaches the presenter's stream.
         */
        public final PublishSubject subject;

        public Actions(PublishSubject subject) {
            this.subject = subject;
        }

        /**
         * Takes an untyped reducer. Callers pass a Function1 from the current state to a new one,
         * built with copy.
         */
        public final void setValue(Object reducer) {
            // A PublishSubject replays nothing, so the reducer reaches only the observers
            // subscribed at this moment.
            subject.onNext(reducer);
        }
    }
}
