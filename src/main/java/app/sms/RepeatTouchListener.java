/*
 * Turns a press on a view into an immediate click plus a delayed task on the main thread. On
 * touch-down it cancels any pending repeatTask, schedules it intervalMillis later with the view as
 * token, marks the view pressed and calls the click listener once. On up, cancel or outside, it
 * removes every callback tagged with the pressed view and clears the pressed state.
 */
package app.sms;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.conversation.ItemClickListener;

import tasks.DelegateRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatTouchListener implements View.OnTouchListener {
    public final ItemClickListener clickListener;
    public final Handler handler;
    public final long intervalMillis;
    public View pressedView;
    public final DelegateRunnable repeatTask;

    public RepeatTouchListener(long interval, ItemClickListener clickListener) {
        this.intervalMillis = interval;
        this.clickListener = clickListener;
        this.handler = new Handler(Looper.getMainLooper());
        this.repeatTask = new DelegateRunnable(this, 4);
        // This check runs after the fields are set, but a negative interval still aborts
        // construction.
        if(interval < 0L) throw new IllegalArgumentException("negative interval");
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // Action codes follow MotionEvent: 0 is down, 1 up, 3 cancel and 4 outside.
        switch(motionEvent.getAction()) {
        case 0: {
            DelegateRunnable task = this.repeatTask;
            handler.removeCallbacks(task);
            // Passing the view as token lets the release branch cancel this post by that token
            // alone.
            this.handler.postAtTime(task, view, SystemClock.uptimeMillis() + this.intervalMillis);
            this.pressedView = view;
            view.setPressed(true);
            this.clickListener.onClick(view);
            return true;
        }
        case 1:
        case 3:
        case 4: {
            // If pressedView is null, the null token removes every pending callback and message on
            // this handler.
            this.handler.removeCallbacksAndMessages(this.pressedView);
            View view1 = this.pressedView;
            if(view1 != null) {
                view1.setPressed(false);
            }

            this.pressedView = null;
            return true;
        }
        default: {
            return false;
        }
        }
    }
}
