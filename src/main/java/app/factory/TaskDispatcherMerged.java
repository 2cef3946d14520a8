/*
 * Runs one of many small deferred actions, picked by kind, on a payload given at construction:
 * activity recreation, player and codec bookkeeping, reactive completion signals, Compose hover
 * and semantics work, surface release, side-sheet settling, end-icon syncing, queue persistence
 * and wake-lock timeout handling. The payload is cast to whatever type its kind expects, so a kind
 * paired with the wrong payload throws ClassCastException only when run. An instance holds nothing
 * but kind and payload and can be posted to a handler or executor; running it again repeats the
 * action, which matters for the counting kinds 7 and 13.
 */
package app.factory;

import player.PlaybackMonitor;
import player.PlaybackState;
import recreate.RecreateHelper;
import recreate.RecreationCallbacks;
import analytics.AnalyticsCollector;
import analytics.ListenerEvent;
import codec.CodecCallback;
import refcount.RefCountedResource;
import compose.OutOfFrameTask;
import semantics.SemanticsObserver;
import playback.VideoSurfaceListener;
import sheet.SettlingTracker;
import drag.DragHelper;
import endicon.ClearTextEndIcon;
import endicon.DropdownEndIcon;
import messaging.AdsWrapper;
import messaging.WakefulTask;
import queue.PreferencesQueue;
import timeformat.TimeFormatter;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.widget.TextView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.uber.autodispose.android.internal.MainThreadDisposable;
import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observer;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Library tasks (ExoPlayer/media3, Compose, material, Firebase messaging, androidx recreation,
 * RxJava and others) that the minifier merged into TaskDispatcher; moved here as they were. Out
 * of the build.
 */
public final class TaskDispatcherMerged implements Runnable {
    /**
     * Any kind without a case, such as 1, 2, 11, 12, 27 or anything above 28, goes to the default
     * branch, which treats the payload as a StyledPlayerControlView.
     */
    public final int kind;
    public final Object payload;

    /**
     * The AdsWrapper argument is never stored; this form always yields kind 24, which passes the
     * intent to AdsWrapper.process.
     */
    public TaskDispatcherMerged(AdsWrapper adsWrapper, Intent intent) {
        this.kind = 24;
        this.payload = intent;
    }

    /**
     * Nothing checks that kind and payload match; the cast in run decides.
     */
    public TaskDispatcherMerged(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3:
                Activity activity = (Activity) this.payload;
                // A finishing activity is left alone; recreating it would bring back a screen that
                // is closing.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and above take the public method directly, with no reflection and no
                    // lifecycle callbacks.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the activity is relaunched through the reflected method.
                        boolean legacyRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = RecreateHelper.relaunchMethod;
                        // Reflection is only attempted when the needed stop method was found and,
                        // on API 26 and 27, the relaunch method too; otherwise recreate() is
                        // called directly.
                        if ((!legacyRelaunch || relaunchMethod != null)
                                && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
                            try {
                                // Any exception from the reflective reads onward lands in the
                                // catch below and falls back to a plain recreate(); a null token
                                // or main thread also falls through to it.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = RecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The callbacks are registered before the relaunch so they
                                        // can observe the new instance; the finally block posts
                                        // their removal even when invoke throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = RecreateHelper.mainHandler;
                                        // Posted before the relaunch call, so the handler receives
                                        // this message ahead of the removal posted in the finally
                                        // block.
                                        handler.post(new Gt(6, callbacks, token));
                                        try {
                                            if (legacyRelaunch) {
                                                // Arguments are positional for the reflected
                                                // relaunch signature; their count and order must
                                                // match it exactly or invoke throws and the plain
                                                // recreate() path runs.
                                                relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                // Below API 26 the reflected token and main thread
                                                // are still checked and the callbacks still
                                                // registered, but the activity is recreated through
                                                // the public method.
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new Gt(7, application, callbacks));
                                        }
                                        // Returning here skips the final recreate(), so a
                                        // successful reflected path never recreates twice.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Fall through to a plain recreate().
                            }
                        }
                        // Reached when the reflected methods are missing, when the token or main
                        // thread is null, or when anything in the reflected path threw.
                        activity.recreate();
                    }
                }
                return;
            case 4:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.payload;
                // The current event time is read first and passed with the event, so the event
                // carries the time of this run.
                analyticsCollector.sendEvent(analyticsCollector.currentEventTime(), 1028, new ListenerEvent(24));
                // The event is sent before the listeners are released so they still receive it.
                analyticsCollector.listeners.release();
                return;
            case 5:
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) this.payload;
                // After 300000 ms, five minutes, the state is marked timed out and the counter
                // resets so the flag is not set again on every run.
                if (playbackMonitor.elapsedMs >= 300000L) {
                    ((PlaybackState) playbackMonitor.holder.target).timedOut = true;
                    playbackMonitor.elapsedMs = 0L;
                }
                return;
            case 6:
                ((MainThreadDisposable) this.payload).e();
                return;
            case 7:
                CodecCallback codecCallback = (CodecCallback) this.payload;
                // Everything below runs under the callback's lock, so count, closed and failure
                // change as one step; the nested synchronized on the same lock is re-entrant and
                // does not block.
                synchronized (codecCallback.lock) {
                    if (!codecCallback.closed) {
                        // Each run consumes one pending flush; reaching exactly zero completes the
                        // flush, while dropping below zero means more runs than flushes and is
                        // recorded as a failure instead of thrown. Nothing changes once closed.
                        long count = codecCallback.count - 1L;
                        // For example, a count of 1 becomes 0 and completes the flush, while a
                        // count of 0 becomes -1 and records the failure.
                        codecCallback.count = count;
                        if (count <= 0L) {
                            if (count < 0L) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (codecCallback.lock) {
                                    codecCallback.failure = illegalStateException;
                                }
                            } else {
                                codecCallback.flushCompleted();
                            }
                        }
                    }
                }
                return;
            // Kinds 8, 9 and 10 only signal completion to the observer or subscriber held as
            // payload.
            case 8:
                ((CompletableObserver) this.payload).onComplete();
                return;
            case 9:
                ((Observer) this.payload).onComplete();
                return;
            case 10:
                ((FlowableSubscriber) this.payload).onComplete();
                return;
            case 13:
                RefCountedResource resource = (RefCountedResource) this.payload;
                // For example, refs 2 becomes 1 and nothing happens, 1 becomes 0 and calls
                // onReleased, and 0 becomes -1, is stored, and then throws with the message -1.
                int refs = resource.refs - 1;
                resource.refs = refs;
                // Reaching zero references notifies the listener once; going negative means an
                // extra release and throws with the count.
                if (refs <= 0) {
                    if (refs < 0) {
                        throw new IllegalStateException(String.valueOf(resource.refs));
                    }
                    resource.listener.onReleased();
                    return;
                }
                return;
            case 14:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.payload;
                // The pending-hover flag is cleared before the stored event is checked.
                androidComposeView.Y0 = false;
                MotionEvent event = androidComposeView.Q0_3;
                // Action 10 is ACTION_HOVER_EXIT; any other stored event means it was replaced
                // before this ran, which is treated as an error.
                if (event.getActionMasked() == 10) {
                    // H receives the stored exit event only after the pending flag has been
                    // cleared.
                    androidComposeView.H(event);
                    return;
                }
                throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
            case 15:
                OutOfFrameTask outOfFrameTask = (OutOfFrameTask) this.payload;
                // The finally block ends the trace section even if execute throws, so begin and
                // end stay paired.
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    outOfFrameTask.execute();
                } finally {
                    Trace.endSection();
                }
                return;
            case 16:
                SemanticsObserver semanticsObserver = (SemanticsObserver) this.payload;
                Trace.beginSection("measureAndLayout");
                try {
                    // Layout runs before the semantics check so the check sees the tree as just
                    // measured, and each step gets its own trace section.
                    semanticsObserver.root.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    semanticsObserver.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The flag is only cleared when both steps returned normally; an exception leaves
                // it set.
                semanticsObserver.needsRemeasure = false;
                return;
            case 17:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.payload;
                Surface surface = sphericalGLSurfaceView.F;
                if (surface != null) {
                    // Players are detached from the surface before it is released so none renders
                    // into a released surface.
                    for (VideoSurfaceListener surfaceListener : (CopyOnWriteArrayList<VideoSurfaceListener>) sphericalGLSurfaceView.y) {
                        surfaceListener.player.setVideoOutput(null);
                    }
                }
                // The texture is released before the surface, and both only when present.
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.E;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled after release, so a later run finds nothing and skips
                // both release steps.
                sphericalGLSurfaceView.E = null;
                sphericalGLSurfaceView.F = null;
                return;
            case 18:
                SettlingTracker settlingTracker = (SettlingTracker) this.payload;
                // Cleared first so that continueSettling can post this task again while the drag
                // helper is still settling.
                settlingTracker.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, settling continues toward the same
                // target; once it has stopped and h equals 2, s is called with the target state;
                // otherwise nothing more happens.
                if (dragHelper != null && dragHelper.isSettling()) {
                    settlingTracker.continueSettling(settlingTracker.targetState);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.s(settlingTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 19:
                ((ClearTextEndIcon) this.payload).animateIcon(true);
                return;
            case 20:
                DropdownEndIcon dropdownEndIcon = (DropdownEndIcon) this.payload;
                boolean isPopupShowing = dropdownEndIcon.autoCompleteView.isPopupShowing();
                dropdownEndIcon.setIconChecked(isPopupShowing);
                // The icon and the stored flag are both synced to whether the popup is open at
                // this moment.
                dropdownEndIcon.popupShowing = isPopupShowing;
                return;
            case 21:
                ((DefaultTimeBar) this.payload).d(false);
                return;
            case 22:
                ((PlayerControlView) this.payload).o();
                return;
            case 23:
                ((PlayerView) this.payload).invalidate();
                return;
            case 24:
                // The intent normally comes from the two-argument constructor that takes the
                // AdsWrapper.
                AdsWrapper.process((Intent) this.payload);
                return;
            case 25:
                PreferencesQueue preferencesQueue = (PreferencesQueue) this.payload;
                // Locking the deque keeps concurrent changes out while it is serialised, so the
                // saved string matches one snapshot.
                synchronized ((ArrayDeque) preferencesQueue.items) {
                    // The whole queue is rewritten under one key each run, replacing the previous
                    // string rather than appending to it.
                    SharedPreferences.Editor edit = ((SharedPreferences) preferencesQueue.preferences).edit();
                    String str = (String) preferencesQueue.key;
                    StringBuilder stringBuilder = new StringBuilder();
                    // An empty deque produces an empty string, which is still written under the
                    // key.
                    for (String item : (ArrayDeque<String>) preferencesQueue.items) {
                        stringBuilder.append(item);
                        // Every item, the last included, is followed by the separator; items "a"
                        // and "b" with "," save "a,b,".
                        stringBuilder.append((String) preferencesQueue.separator);
                    }
                    // commit() writes synchronously while the lock is held.
                    edit.putString(str, stringBuilder.toString()).commit();
                }
                return;
            case 26:
                WakefulTask wakefulTask = (WakefulTask) this.payload;
                StringBuilder stringBuilder2 = new StringBuilder("Service took too long to process intent: ");
                stringBuilder2.append(wakefulTask.intent.getAction());
                stringBuilder2.append(" Releasing WakeLock.");
                // Only the intent action varies in the message; a null action is appended as the
                // text null.
                Log.w("FirebaseMessaging", stringBuilder2.toString());
                // The wake lock is released even though processing may still be running, so the
                // device can sleep.
                wakefulTask.wakeLock.finish(null);
                return;
            case 28:
                ((com.google.android.exoplayer2.ui.DefaultTimeBar) this.payload).d(false);
                return;
            default:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.payload;
                // Time text and bars reset only when the view reports true from e() and q0 is set;
                // the text is skipped while r0 is set.
                if (styledPlayerControlView.e() && styledPlayerControlView.q0) {
                    TextView textView = styledPlayerControlView.W;
                    if (!(textView == null || styledPlayerControlView.r0)) {
                        // The text is built from b0 and c0 with a time of 0L, matching the bars
                        // zeroed below.
                        textView.setText(TimeFormatter.format(styledPlayerControlView.b0, styledPlayerControlView.c0, 0L));
                    }
                    com.google.android.exoplayer2.ui.A_2 timeBar = styledPlayerControlView.a0;
                    if (timeBar != null) {
                        // Position and buffered position are both reset, so the bar shows nothing
                        // played and nothing buffered.
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    // Removing the pending d0 callback stops it from redrawing the positions just
                    // reset to zero.
                    styledPlayerControlView.removeCallbacks(styledPlayerControlView.d0);
                    return;
                }
                return;
        }
    }
}
