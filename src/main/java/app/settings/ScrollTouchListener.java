/*
 * Turns a mostly vertical finger drag on a view into scrolling of a given ScrollView, and treats a
 * touch that never became a drag as a click. The drag state lives in the Ref objects passed in, so
 * anyone holding them sees the same values.
 */
package app.settings;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;

public final class ScrollTouchListener implements View.OnTouchListener {
    
    public final FloatRef lastY;
    public final FloatRef lastX;
    public final BooleanRef dragging;
    public final int touchSlop;
    public final ScrollView scrollView;

    public ScrollTouchListener(FloatRef lastY, FloatRef lastX, BooleanRef dragging, int touchSlop, ScrollView scrollView) {
        this.lastY = lastY;
        this.lastX = lastX;
        this.dragging = dragging;
        this.touchSlop = touchSlop;
        this.scrollView = scrollView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        FloatRef lastY = this.lastY;
        FloatRef lastX = this.lastX;
        BooleanRef dragging = this.dragging;

        switch (action) {
            case 0:
                // Returning false leaves the down event unconsumed; the raw coordinates recorded
                // here are the start point for the slop test.
                lastY.element = event.getRawY();
                lastX.element = event.getRawX();
                dragging.element = false;
                return false;

            case 1:
                // A finished drag is swallowed without a click; only a touch that stayed within
                // the slop or moved mostly sideways calls performClick.
                if (dragging.element) {
                    dragging.element = false;
                    return true;
                }
                view.performClick();
                return true;

            case 2:
                float rawY = event.getRawY();
                float dy = lastY.element - rawY;
                float rawX = event.getRawX();
                float dx = lastX.element - rawX;
                float absDy = Math.abs(dy);
                float absDx = Math.abs(dx);

                // Start dragging once the movement passes the slop and is mostly vertical
                if (!dragging.element) {
                    float slop = this.touchSlop;
                    // With slop 8, a move from y 100 to 88 while drifting 3 pixels sideways gives
                    // absDy 12 and absDx 3, so dragging starts and the view scrolls by 12.
                    if ((absDy > slop || absDx > slop) && absDy > absDx) {
                        dragging.element = true;
                    }
                }
                if (dragging.element) {
                    this.scrollView.scrollBy(0, (int) dy);
                    // Only lastY is refreshed, so later dy values measure one step each, while dx
                    // stays measured from the down point.
                    lastY.element = event.getRawY();
                    return true;
                }
                return false;

            case 3:
                dragging.element = false;
                return false;

            default:
                return false;
        }
    }
}
