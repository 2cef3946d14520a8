/*
 * Draws a square saturation/value picker for one hue and turns touches into a colour. setColor
 * splits an RGB colour into hue, saturation and value, and setHue swaps only the hue. Touches map
 * the pointer to saturation and value and notify onColorChanged. onLayout fills drawRect, and
 * onDraw and onTouchEvent both use it, so drawing and touch share one mapping: saturation grows
 * left to right and value grows bottom to top. onDraw paints nothing until svBitmap has been
 * assigned.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import app.helpers.CommonHelpers.Companion.hsvToRgb
import app.helpers.CommonHelpers.Companion.rgbToHue as hue
import com.jalrifen.formessenger.messages.R
import app.factory.TaskDispatcher
import androidx.core.math.MathUtils.clamp
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A color picker view that lets the user choose a saturation and value
 */
class SvViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The colour drawn inside the thumb and passed to onColorChanged; callers set it before
     * setSaturationValue runs.
     */
    private var color = Color.BLACK
    /**
     * The hue at full saturation and value; it fills drawRect behind the bitmap.
     */
    private var hueColor = Color.RED

    private var hue = 0f
    /**
     * Touch input keeps this and value in 0..1 through clamp.
     */
    var saturation = 0f
        private set
    var value = 0f
        private set

    val paint = Paint().apply { isAntiAlias = true }

    /**
     * Inner margin kept on every side of drawRect, on top of the view's own padding.
     */
    private val padding = resources.getDimensionPixelSize(R.dimen.colorpicker_sv_view_padding)
    private val preferredWidth = resources.getDimensionPixelSize(R.dimen.colorpicker_sv_view_preferred_size) + padding * 2
    private val preferredHeight = resources.getDimensionPixelSize(R.dimen.colorpicker_sv_view_preferred_size) + padding * 2
    private val ringColor = context.getColor(R.color.colorpicker_default_ring_color)
    private val shadowColor = context.getColor(R.color.colorpicker_default_shadow_color)

    private val innerRadius = resources.getDimension(R.dimen.colorpicker_sv_circle_inner_radius)
    /**
     * The radii build on each other: the middle ring adds its size to innerRadius, and outerRadius
     * adds to that.
     */
    private val middleRadius = resources.getDimension(2131166509) + innerRadius
    private val outerRadius = resources.getDimension(2131166512) + middleRadius

    /**
     * Source rectangle of svBitmap; drawBitmap scales these 256×256 pixels onto drawRect.
     */
    private val bitmapRect = Rect(0, 0, 256, 256)
    var svBitmap: Bitmap? = null
    private val drawRect = Rect()
    /**
     * Scratch array that setColor reuses on each call.
     */
    private val hsv = FloatArray(3)

    init {
        // Each new view starts a TaskDispatcher for itself on a new thread.
        Thread(TaskDispatcher(this, 12)).start()
    }

    var onColorChanged: ((Int) -> Unit)? = null

    /**
     * Set the [color] that the user has selected in this view
     */
    fun setColor(color: Int) {
        this.color = color
        val red = (color.red / 255.0f)
        val green = (color.green / 255.0f)
        val blue = (color.blue / 255.0f)

        val max = max(max(red, green), blue)
        val min = min(min(red, green), blue)

        // Channels are scaled to 0..1 first. For #FF8000, red=1, green≈0.502, blue=0, so max=1 and
        // min=0, which gives saturation 1 and value 1.
        hsv[0] = hue(red, green, blue, max, min)
        // Black has max 0, so saturation is set to 0 to avoid dividing by zero.
        hsv[1] = if (max != 0f) (max - min) / max else 0f
        hsv[2] = max

        val newHue = hsv[0]
        // Redraws only when the hue moved; a change in saturation or value is redrawn by
        // setSaturationValue.
        if (hue != newHue) {
            hue = newHue
            hueColor = hsvToRgb(newHue, 1f, 1f)
            invalidate()
        }
        // fromUser is false, so a colour set in code never calls onColorChanged.
        setSaturationValue(hsv[1], hsv[2], false)
    }

    /**
     * Change the hue of the [SvViewSea].
     */
    fun setHue(newHue: Float) {
        // The colour is updated even when the hue is unchanged, so the thumb always matches the
        // current hue, saturation and value.
        color = hsvToRgb(newHue, saturation, value)

        if (hue == newHue) {
            return
        }
        hue = newHue
        hueColor = hsvToRgb(newHue, 1f, 1f)
        invalidate()
    }

    fun setSaturationValue(newSaturation: Float, newValue: Float, fromUser: Boolean) {
        // Equal values cause no redraw and no callback.
        if (saturation != newSaturation || value != newValue) {
            saturation = newSaturation
            value = newValue
            invalidate()
            if (fromUser) {
                onColorChanged?.invoke(color)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val svBitmap = this@SvViewSea.svBitmap ?: return
        paint.color = hueColor

        canvas.drawRect(drawRect, paint)
        // The bitmap is drawn over the hue fill with the same paint, so the fill colour shows
        // through wherever the bitmap lets it.
        canvas.drawBitmap(svBitmap, bitmapRect, drawRect, paint)

        paint.color = shadowColor
        // The thumb is three stacked circles at the same centre, drawn from largest to smallest.
        // value 1 puts the thumb at the top edge and value 0 at the bottom.
        canvas.drawCircle(drawRect.left + saturation*drawRect.width(), drawRect.top + (1 - value)*drawRect.height(), outerRadius, paint)

        paint.color = ringColor
        canvas.drawCircle(drawRect.left + saturation*drawRect.width(), drawRect.top + (1 - value)*drawRect.height(), middleRadius, paint)

        paint.color = color
        canvas.drawCircle(drawRect.left + saturation*drawRect.width(), drawRect.top + (1 - value)*drawRect.height(), innerRadius, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        drawRect.apply {
            // Both paddings are applied here, and onTouchEvent measures from the same edges.
            this.left = paddingLeft + padding
            this.top = paddingTop + padding
            this.right = this@SvViewSea.width - paddingRight - padding
            this.bottom = this@SvViewSea.height - paddingBottom - padding
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        val widthSpecExactly = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
        val heightSpecExactly = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY

        // If width and height are set to fixed px/dp, just adhere to that
        if (widthSpecExactly && heightSpecExactly) {
            setMeasuredDimension(
                View.resolveSizeAndState(max(preferredWidth + horizontalPadding, suggestedMinimumWidth), widthMeasureSpec, 0),
                View.resolveSizeAndState(max(preferredHeight + verticalPadding, suggestedMinimumHeight), heightMeasureSpec, 0)
            )
        } else {
            // At least one dimension can vary.
            // Measure both, then fit the varying one so that the content stays square.

            var w = measureDimension(preferredWidth + horizontalPadding, widthMeasureSpec)
            var h = measureDimension(preferredHeight + verticalPadding, heightMeasureSpec)

            val aspectRatio = (w - horizontalPadding).toFloat()/(h - verticalPadding).toFloat()
            if (abs(aspectRatio - 1) < 1e-7) {
                // Already square
                setMeasuredDimension(w, h)
                return
            }

            // Fit the varying dimension to the other one
            if (!widthSpecExactly) {
                val width = (h - verticalPadding)/1 + horizontalPadding
                if (heightSpecExactly) {
                    w = measureDimension(width, widthMeasureSpec)
                }

                // The square width is used only when it fits the measured width; otherwise the
                // height branch below gets a chance.
                if (width <= w) {
                    setMeasuredDimension(width, h)
                    return
                }
            }

            if (!heightSpecExactly) {
                val height = (w - horizontalPadding)*1 + verticalPadding
                if (widthSpecExactly) {
                    h = measureDimension(height, heightMeasureSpec)
                }
                if (height <= h) {
                    h = height
                }
            }

            setMeasuredDimension(w, h)
        }
    }

    /**
     * EXACTLY forces the given size, AT_MOST caps the desired size, and UNSPECIFIED returns the
     * desired size unchanged.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (mode) {
            MeasureSpec.EXACTLY -> size
            MeasureSpec.AT_MOST -> min(desiredSize, size)
            else -> desiredSize
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Example: with drawRect.left=10 and a width of 200, x=110 gives 0.5. A point outside the
        // square clamps to 0 or 1.
        val newSaturation = clamp(((event.x - drawRect.left)/drawRect.width()), 0f, 1f)
        val newValue = clamp(((drawRect.bottom - event.y)/drawRect.height()), 0f, 1f)
        color = hsvToRgb(hue, newSaturation, newValue)
        setSaturationValue(newSaturation, newValue, true)
        // Every touch action is consumed, so dragging keeps updating the colour.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
