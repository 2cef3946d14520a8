/*
 * Draws a hue gradient bar with a ring marker and turns touches along its width into hues. The
 * constructor installs a TouchDispatcher over this view and a shared Ref. handleTouch takes that
 * same view and Ref, maps the touch's x to 0 to 360, moves the ring through setHue and calls
 * onHueChanged. onSizeChanged rebuilds the gradient for the new width, and onDraw places the ring.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.ui.helpers.TouchDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Hue bar of the colour picker: the hues from red round to red again, left to right, with a ring
 * at the chosen hue. Touching or dragging along it picks a hue and tells onHueChanged.
 */
public class HSVPickerViewSea extends View {

    /** The chosen hue, 0 to 360 degrees. */
    public float hue;

    /**
     * May be null; handleTouch then only moves the ring.
     */
    public Function1<Float, Unit> onHueChanged;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HSVPickerViewSea(Context context) {
        this(context, null);
    }

    public HSVPickerViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A stroked white ring, 3 dp wide, marks the chosen hue on the bar.
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        // The hue of the last touch, so that a drag reports each new hue once.
        Ref.ObjectRef<Float> lastHue = new Ref.ObjectRef<>();
        setOnTouchListener(new TouchDispatcher(this, lastHue, 1));
    }

    public final void setHue(float hue) {
        this.hue = hue;
        invalidate();
    }

    /**
     * Picks the hue under the touch while the finger is down or moving; the event is always taken.
     */
    public static boolean handleTouch(HSVPickerViewSea view, Ref.ObjectRef lastHue, MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // x is clamped to between 0 and 1 of the width, so a drag past either end gives 0 or
            // 360. Math.max(1, ...) avoids dividing by a zero width. Example: x 150 on a 300 px
            // bar gives 180 degrees.
            float fraction = Math.max(0f, Math.min(1f, ev.getX() / Math.max(1, view.getWidth())));
            Float hue = fraction * 360f;
            // Float.equals compares values. lastHue starts null, so the first touch always
            // reports, and a move that gives the same hue reports nothing.
            if (!hue.equals(lastHue.element)) {
                lastHue.element = hue;
                view.setHue(hue);
                if (view.onHueChanged != null) {
                    view.onHueChanged.invoke(hue);
                }
            }
        }
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] { i * 60f % 360f, 1f, 1f });
        }
        hues[6] = Color.RED;
        // With null positions the seven colours are spaced evenly, one every sixth of the width,
        // so each 60 degrees of hue takes equal room.
        barPaint.setShader(new LinearGradient(0f, 0f, w, 0f, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height fully rounds the bar's ends and also sizes the ring.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0f, 0f, getWidth(), getHeight(), radius, radius, barPaint);
        // The ring's centre is kept one radius in from each end so the ring is never cut off. For
        // example, on a 300 by 40 bar, hue 0 puts it at x 20, not 0.
        float x = Math.max(radius, Math.min(getWidth() - radius, hue / 360f * getWidth()));
        // Shrinking the radius by the stroke width keeps the stroke inside the bar's height.
        canvas.drawCircle(x, radius, radius - ringPaint.getStrokeWidth(), ringPaint);
    }
}
