/*
 * Base class for drawable content. draw caches alpha and color filter, passing only changed values
 * to the subclass setters, and records the layout direction. It then calls applyClip on the canvas
 * with the space left over between the scope size and the requested packed size, calls onDraw, and
 * finally calls applyClip again with those values negated.
 */
package app.painter;

import graphics.ColorFilter;
import graphics.Shader;

import drawing.DrawContext;

import scope.DrawScope;

import geometry.LayoutDirection;

import render.Canvas;

import kotlin.jvm.internal.Intrinsics;

public abstract class Painter {
    public float alpha = 1.0f;
    public ColorFilter colorFilter;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Shader shader;

    public abstract void onDraw(DrawScope drawScope);

    public abstract void setAlpha(float f);

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public final void draw(DrawScope drawScope, long j, float f, ColorFilter colorFilter2) {
        // Setters run only when a value changes, so repeated draws with the same alpha or filter
        // skip them.
        if (this.alpha != f) {
            setAlpha(f);
            this.alpha = f;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter2)) {
            setColorFilter(colorFilter2);
            this.colorFilter = colorFilter2;
        }
        LayoutDirection layoutDirection2 = drawScope.getLayoutDirection();
        if (this.layoutDirection != layoutDirection2) {
            this.layoutDirection = layoutDirection2;
        }
        DrawContext drawContext = drawScope.params;
        // Leftover space per axis is the scope size minus the requested size; a 300 by 200 scope
        // and a 100 by 50 request give 200 and 150.
        float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.size() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.size() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        ((Canvas) drawContext.transform.canvas).applyClip(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // onDraw runs only for positive alpha and a request whose width and height are both
        // positive; otherwise only the two canvas calls happen.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    onDraw(drawScope);
                }
            } catch (Throwable th) {
                ((Canvas) drawContext.transform.canvas).applyClip(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                // The negated applyClip call runs before the rethrow, so a failing onDraw gets the
                // same reversal as a normal return.
                throw th;
            }
        }
        ((Canvas) drawContext.transform.canvas).applyClip(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }
}
