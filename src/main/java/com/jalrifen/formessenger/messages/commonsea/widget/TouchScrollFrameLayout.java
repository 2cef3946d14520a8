/*
 * Frame layout that, from the first touch inside it, asks its ancestors not to intercept the
 * gesture, and lifts that request when the gesture ends.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Frame inside a scrolling screen whose content takes its own touches: while a finger is down in
 * it, the scrolling parents don't take the gesture over.
 */
public class TouchScrollFrameLayout extends FrameLayout {

    public TouchScrollFrameLayout(Context context) {
        this(context, null);
    }

    public TouchScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                // The request travels up through every ancestor ViewGroup, so an outer scroll view
                // or pager cannot take over the later moves.
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Lifted on up or cancel so that scrolling parents work again for the next
                // gesture.
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        // This frame intercepts no more than the default, so its children still get every event.
        return super.onInterceptTouchEvent(ev);
    }
}
