/*
 * Draws one indicator circle on a Canvas, using sizes and colors from the IndicatorParams held in
 * paints.indicator. Nothing is drawn while scaleAnimator is null. centerX is compared with
 * selectedPosition to choose the selected or unselected color. The circle is placed at centerY,
 * radius, so those fields must be set before drawIndicator. The animation type decides whether the
 * radius is scaled and whether a stroked ring or a filled disc is drawn.
 */
package app.indicator;

import animation.IndicatorAnimation;

import drawer.AnimationDrawer;
import drawer.PaintDrawer;
import drawer.ShapeDrawer;

import params.IndicatorParams;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class IndicatorRenderer {
    public AnimationDrawer colorAnimator;
    public PaintDrawer colorAnimatorEnd;

    public int centerX;

    public int centerY;
    public PaintDrawer paints;
    public AnimationDrawer strokePaints;
    public AnimationDrawer scaleAnimator;
    public PaintDrawer strokeAnimator;
    public ShapeDrawer strokeWidthAnimator;
    public int radius;
    public AnimationDrawer alphaAnimator;
    public AnimationDrawer sizeHolder;
    public AnimationDrawer fillHolder;

    public final void drawIndicator(Canvas canvas, boolean reversed) {
        // Only scaleAnimator is checked; none of the other animator fields are read here.
        if (this.scaleAnimator == null) {
            return;
        }

        int cx = this.centerX;
        int cy = this.centerY;
        int radius = this.radius;

        PaintDrawer paints = this.paints;
        IndicatorParams params = (IndicatorParams) paints.indicator;
        float strokeRadius = params.radius;
        int unselectedRadius = params.strokeWidth;
        float scaleFactor = params.scaleFactor;
        int selectedColor = params.selectedColor;
        int unselectedColor = params.unselectedColor;
        int selectedPosition = params.selectedPosition;

        IndicatorAnimation anim = params.animationType();
        // SCALE grows the circle only when not reversed, and SCALE_DOWN only when reversed; for
        // example, radius 6 with scaleFactor 1.5 gives 9.
        if ((anim == IndicatorAnimation.SCALE && !reversed) ||
                (anim == IndicatorAnimation.SCALE_DOWN && reversed)) {
            strokeRadius *= scaleFactor;
        }

        int color = (cx != selectedPosition) ? unselectedColor : selectedColor;

        Paint paint;
        // Under FILL an unselected position is drawn as a ring, using the stroke paint with
        // params.strokeWidth as its width; every other case uses the fill paint.
        if (anim == IndicatorAnimation.FILL && cx != selectedPosition) {
            paint = (Paint) paints.strokePaint;
            paint.setStrokeWidth(unselectedRadius);
        } else {
            paint = (Paint) paints.fillPaint;
        }

        paint.setColor(color);
        canvas.drawCircle((float) cy, (float) radius, strokeRadius, paint);
    }
}
