/*
 * Draws a speech-bubble outline: a rounded rectangle whose top edge sits at tailTop and is broken
 * by a triangular tail pointing up to y = 0. createOutline unpacks the size and converts the four
 * fields to pixels with Bridges.toPx. It places the tail centre tailEndOffset in from the right
 * edge, clamped to the straight top segment. It then traces the path clockwise from the top-left
 * with a quarter arc at each corner. The layout direction is ignored, so the tail is always
 * measured from the right.
 */
package app.actions2;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidPath;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.ui.graphics.Outline;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.unit.Density;

import androidx.compose.ui.unit.LayoutDirection;
import app.compose.Bridges;

public final class BubbleShape implements Shape {

    public final float tailWidth;
    public final float tailTop;
    public final float tailEndOffset;
    public final float cornerRadius;

    public BubbleShape(float tailWidth, float tailTop, float tailEndOffset, float cornerRadius) {
        this.tailWidth = tailWidth;
        this.tailTop = tailTop;
        this.tailEndOffset = tailEndOffset;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // Compose packs a Size into one long: width in the high 32 bits and height in the low 32
        // bits, each as float bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float tailWidthPx = Bridges.toPx(density, this.tailWidth);
        float tailTopPx = Bridges.toPx(density, this.tailTop);
        float tailEndOffsetPx = Bridges.toPx(density, tailEndOffset);
        float radius = Bridges.toPx(density, this.cornerRadius);
        float two = 2;
        float halfTail = tailWidthPx / two;
        // Example: width 200, radius 16, tail 20, offset 40 gives halfTail 10, minimum 26, maximum
        // 184 - 10 = 174, so the candidate 160 stands and the tail spans 150 to 170. An offset of
        // 300 clamps to 26, so the tail starts right at the corner. max() keeps the range from
        // inverting on a bubble narrower than 2 * radius + tailWidth.
        float minTailCenter = radius + halfTail;
        float rightEdge = width - radius;
        // Keeps the tail within the straight part of the top edge.
        float tailCenter = RangesKt.coerceIn(width - tailEndOffsetPx, minTailCenter, Math.max(minTailCenter, rightEdge - halfTail));
        AndroidPath builder = (AndroidPath) AndroidPath_androidKt.Path();
        Path path = builder.getInternalPath();
        // Starts just after the top-left corner arc at y = tailTopPx, so the final arc ends back
        // at this point.
        path.moveTo(radius, tailTopPx);
        builder.lineTo(tailCenter - halfTail, tailTopPx);
        builder.lineTo(tailCenter, 0.0F);
        builder.lineTo(halfTail + tailCenter, tailTopPx);
        builder.lineTo(rightEdge, tailTopPx);
        // Each corner rect is the bounding square of a full circle of this diameter, and each
        // arcTo sweeps 90 degrees of it clockwise, starting at -90 (top), 0 (right), 90 (bottom)
        // and 180 (left).
        float diameter = two * radius;
        float cornerLeft = width - diameter;
        float cornerBottom = tailTopPx + diameter;
        // builder.rect is created lazily and shared by every corner; each set() overwrites the
        // bounds only after the previous arc has been added.
        if (builder.rect == null) {
            builder.rect = new RectF();
        }
        RectF rect = builder.rect;
        Intrinsics.checkNotNull(rect);
        rect.set(cornerLeft, tailTopPx, width, cornerBottom);
        RectF rect1 = builder.rect;
        Intrinsics.checkNotNull(rect1);
        // forceMoveTo false joins the arc to the current point with a line instead of starting a
        // new contour.
        path.arcTo(rect1, -90.0F, 90.0F, false);
        builder.lineTo(width, height - radius);
        float cornerTop = height - diameter;
        if (builder.rect == null) {
            builder.rect = new RectF();
        }
        RectF rect2 = builder.rect;
        Intrinsics.checkNotNull(rect2);
        rect2.set(cornerLeft, cornerTop, width, height);
        RectF rect3 = builder.rect;
        Intrinsics.checkNotNull(rect3);
        path.arcTo(rect3, 0.0F, 90.0F, false);
        builder.lineTo(radius, height);
        if (builder.rect == null) {
            builder.rect = new RectF();
        }
        RectF rect4 = builder.rect;
        Intrinsics.checkNotNull(rect4);
        rect4.set(0.0F, cornerTop, diameter, height);
        RectF rect5 = builder.rect;
        Intrinsics.checkNotNull(rect5);
        path.arcTo(rect5, 90.0F, 90.0F, false);
        builder.lineTo(0.0F, radius + tailTopPx);
        if (builder.rect == null) {
            builder.rect = new RectF();
        }
        RectF rect6 = builder.rect;
        Intrinsics.checkNotNull(rect6);
        rect6.set(0.0F, tailTopPx, diameter, cornerBottom);
        RectF rect7 = builder.rect;
        Intrinsics.checkNotNull(rect7);
        path.arcTo(rect7, 180.0F, 90.0F, false);
        path.close();
        // Outline.Generic wraps the closed path as a non-rectangular outline.
        return new Outline.Generic(builder);
    }
}
