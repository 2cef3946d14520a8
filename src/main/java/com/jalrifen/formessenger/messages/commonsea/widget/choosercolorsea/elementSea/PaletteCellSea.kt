/*
 * Custom view that draws one palette swatch as concentric circles: a shadow disc, a ring disc and
 * the colour disc, plus an inner stroked ring while checked. setColor and setChecked redraw only
 * when the value changes. onMeasure asks for a 48dp square plus padding, and onDraw fits the
 * circles to the smaller content side.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import com.jalrifen.formessenger.messages.R
import kotlin.math.min

/**
 * One colour of the colour picker's palette: a round swatch with the picker's ring around it and,
 * while checked, an inner ring in black or white, whichever stands out on the colour.
 */
class PaletteCellSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var color = Color.TRANSPARENT
    private var checked = false

    private val paint = Paint().apply { isAntiAlias = true }
    private val ringColor = context.getColor(R.color.colorpicker_default_ring_color)
    private val shadowColor = context.getColor(R.color.colorpicker_default_shadow_color)
    private val ringWidth = resources.getDimension(R.dimen.colorpicker_sv_circle_ring_width)
    private val shadowWidth = resources.getDimension(R.dimen.colorpicker_sv_circle_shadow_width)
    /** The swatch's preferred diameter, 48dp, before padding. */
    private val preferredSize = (48 * resources.displayMetrics.density).toInt()

    /** Sets the swatch's colour. */
    fun setColor(color: Int) {
        if (this.color != color) {
            this.color = color
            invalidate()
        }
    }

    /** Shows or hides the mark of the palette's selected colour. */
    fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize takes the preferred size unless the spec limits it. At density 3 with 8px
        // padding on each side the request is 160px, which an AT_MOST 120 spec cuts to 120 and an
        // EXACTLY spec replaces.
        setMeasuredDimension(
            resolveSize(preferredSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(preferredSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        // Shadow, ring and colour share a centre and are drawn largest first.
        val outerRadius = min(contentWidth, contentHeight) / 2f
        // Each disc is smaller than the one under it by the shadow width and then by the ring
        // width, so those bands of the lower discs stay visible as rims.
        val ringRadius = outerRadius - shadowWidth
        val colorRadius = ringRadius - ringWidth

        paint.style = Paint.Style.FILL
        paint.color = shadowColor
        canvas.drawCircle(cx, cy, outerRadius, paint)
        paint.color = ringColor
        canvas.drawCircle(cx, cy, ringRadius, paint)
        paint.color = color
        canvas.drawCircle(cx, cy, colorRadius, paint)

        if (checked) {
            // A translucent colour is judged as it shows over the white ring.
            val shown = ColorUtils.compositeColors(color, ringColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = ringWidth
            // Luminance runs from 0 to 1: a light swatch such as yellow (above 0.5) gets a black
            // mark, and a dark one such as navy gets a white mark.
            paint.color = if (ColorUtils.calculateLuminance(shown) > 0.5) Color.BLACK else Color.WHITE
            // Drawn as a ringWidth-thick stroke at half the colour disc's radius.
            canvas.drawCircle(cx, cy, colorRadius / 2f, paint)
        }
    }
}
