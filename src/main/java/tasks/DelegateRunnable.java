/*
 * kind chooses the task. Only kind 4 does any work, using the listener's pressedView, handler,
 * intervalMillis and clickListener. Every other kind returns at once.
 */
package tasks;

import android.os.SystemClock;
import android.view.View;

import app.sms.RepeatTouchListener;

/**
 * A Runnable that runs a task of its target, chosen by kind. Kind 4: the repeat of a
 * RepeatTouchListener (a held view clicks again each interval until it is released).
 */
public final class DelegateRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelegateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // Posts itself again with the held view as its token, so release drops it, then clicks.
                RepeatTouchListener listener = (RepeatTouchListener) target;
                View pressed = listener.pressedView;
                // A null pressedView means no view is held any more, so the chain of repeats ends
                // here.
                if (pressed == null) {
                    return;
                }
                // The next run is timed from this run's start; for example, an interval of 100 ms
                // at uptime 5000 queues it for 5100, before this click's own work.
                listener.handler.postAtTime(this, pressed, SystemClock.uptimeMillis() + listener.intervalMillis);
                listener.clickListener.onClick(pressed);
                return;
            }
            default:
                return;
        }
    }
}
