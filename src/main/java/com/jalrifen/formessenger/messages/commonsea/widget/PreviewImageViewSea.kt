/*
 * Shows an image clipped to a rounded rectangle whose height is derived from the measured width.
 * onMeasure fixes the size, onSizeChanged rebuilds the clip path for the new bounds, and onDraw
 * clips to that path before the image draws.
 */
package com.jalrifen.formessenger.messages.commonsea.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.instance.DimensionUtils

class PreviewImageViewSea : AppCompatImageView {

    /**
     * Reused on every size change; it stays empty until onSizeChanged has run.
     */
    private var path: Path = Path()
    private var cornerRadius: Float = DimensionUtils.dpToPx(context, 4).toFloat()

    init {
        // Runs after the property initialiser, so the radius in use is always 18dp.
        cornerRadius = DimensionUtils.dpToPx(context, 18).toFloat()
    }

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
    }


    override fun onDraw(canvas: Canvas) {
        // Before the first onSizeChanged the path is empty and the image draws unclipped.
        if (!path.isEmpty) canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a default of 0, getDefaultSize yields the spec size for AT_MOST and EXACTLY, and 0
        // for UNSPECIFIED.
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The height passed is the measured width times 7/4, so only the size is scaled.
        // For a width of 400 the result is a height of 700.
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            measuredWidth.times(7).div(4)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // rewind clears the previous outline but keeps its storage, so the path holds only the
        // latest rectangle.
        path.rewind()
        // width and height already hold the new size here, matching w and h.
        val right = width.toFloat()
        val down = height.toFloat()
        val rectangle = RectF(0f, 0f, right, down)
        // The rectangle covers the whole view, with the same corner radius on both axes.
        path.addRoundRect(rectangle, cornerRadius, cornerRadius, Path.Direction.CW)
        path.close()
    }
}
