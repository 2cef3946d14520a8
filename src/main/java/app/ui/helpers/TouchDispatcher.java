package app.ui.helpers;

import android.view.MotionEvent;
import android.view.View;

import com.jalrifen.formessenger.messages.commonsea.widget.HSVPickerViewSea;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

/**
 * Single listener type whose kind selects the behaviour; payload must be a Ref.BooleanRef for kind 0
 * and a Ref.ObjectRef otherwise, or the cast fails.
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
                Ref.BooleanRef state = (Ref.BooleanRef) this.payload;
                // A release after a long click is consumed here.
                if (ev.getAction() == 1 && state.element) {
                    state.element = true;
                    r = true;
                } else if (ev.getAction() == 0) {
                    state.element = false;
                    r = v.onTouchEvent(ev);
                } else {
                    r = v.onTouchEvent(ev);
                }
                return r;
            }
            default:
                return HSVPickerViewSea.handleTouch((HSVPickerViewSea) this.view, (Ref.ObjectRef) this.payload, ev);
        }
    }
}
