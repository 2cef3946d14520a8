package app.ui.helpers;

import android.view.MotionEvent;
import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.HSVPickerViewSea;

import java.io.Serializable;

import refs.BooleanBox;
import refs.ValueBox;

/**
 * Single listener type whose kind selects the behaviour; payload must be a BooleanBox for kind 0
 * and a ValueBox otherwise, or the cast fails.
 */
public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final View view;
    public final Serializable payload;

    public TouchDispatcher(View view, Serializable payload, int kind) {
        this.kind = kind;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        switch (this.kind) {
            case 0: {
                boolean r;
                // The stored view always sees the event first, whatever this listener returns.
                this.view.onTouchEvent(ev);
                BooleanBox state = (BooleanBox) this.payload;
                // A release after a long click is consumed here.
                if (ev.getAction() == 1 && state.value) {
                    state.value = true;
                    r = true;
                } else if (ev.getAction() == 0) {
                    state.value = false;
                    r = v.onTouchEvent(ev);
                } else {
                    r = v.onTouchEvent(ev);
                }
                return r;
            }
            default:
                return HSVPickerViewSea.handleTouch((HSVPickerViewSea) this.view, (ValueBox) this.payload, ev);
        }
    }
}
