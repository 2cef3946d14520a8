/*
 * Clips a picture to a rounded rectangle whose corner radii follow the bubble's place in a run of
 * messages. updatePath rebuilds the clip path whenever the size or the style changes. onDraw clips
 * the canvas to that path before the image draws.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.card.BubbleStyle;

/**
 * Image view for a picture sent in a conversation, clipped to the shape of a message bubble: round
 * corners, with small ones on the sender's side where it joins the bubbles above or below.
 */
public class BubbleImageViewSea extends AppCompatImageView {

    public BubbleStyle bubbleStyle = BubbleStyle.ONLY;

    private final Path path = new Path();

    private final float largeRadius;

    private final float smallRadius;

    public BubbleImageViewSea(Context context) {
        this(context, null);
    }

    public BubbleImageViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 18 dp and 4 dp converted to pixels once; at density 3 the radii are 54 px and 12 px.
        largeRadius = 18 * density;
        smallRadius = 4 * density;
    }

    public final void setBubbleStyle(BubbleStyle bubbleStyle) {
        this.bubbleStyle = bubbleStyle;
        // Before the first layout the width and height are 0, so the path is empty and
        // onSizeChanged rebuilds it later.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int width, int height) {
        float top = bubbleStyle.joinedAbove ? smallRadius : largeRadius;
        float bottom = bubbleStyle.joinedBelow ? smallRadius : largeRadius;
        // Example: an incoming picture joined above gets a small top-left corner and large corners
        // elsewhere. An outgoing picture joined above gets the small corner at the top right.
        float topLeft = bubbleStyle.outgoing ? largeRadius : top;
        float bottomLeft = bubbleStyle.outgoing ? largeRadius : bottom;
        float topRight = bubbleStyle.outgoing ? top : largeRadius;
        float bottomRight = bubbleStyle.outgoing ? bottom : largeRadius;
        // rewind clears the old shape but keeps its storage for the rebuild.
        path.rewind();
        // The radii array runs clockwise from the top left, with an x and a y radius for each
        // corner.
        path.addRoundRect(new RectF(0f, 0f, width, height),
                new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft },
                Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // An empty path, at zero size, is not used as a clip, because clipping to it would hide
        // the whole image.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
