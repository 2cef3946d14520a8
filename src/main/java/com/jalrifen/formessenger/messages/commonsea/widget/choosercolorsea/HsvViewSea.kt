/*
 * HSV chooser that stacks a saturation/value square over a hue bar and keeps color as the opaque
 * colour they describe. A pick in the square takes the square's colour. A hue-bar move goes
 * through setHue, which moves the square to the new hue and recomputes color from its saturation
 * and value. Both paths then notify onColorChanged, while the companion's a and b update the view
 * from code without notifying.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.jalrifen.formessenger.messages.commonsea.widget.HSVPickerViewSea
import com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea.elementSea.SvViewSea

/**
 * The HSV page of the colour picker: the saturation/value square (SvViewSea) over the hue bar
 * (HSVPickerViewSea). onColorChanged is told each colour the user picks.
 */
class HsvViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val svView = SvViewSea(context)
    val hueView = HSVPickerViewSea(context)
    var onColorChanged: ((Int) -> Unit)? = null

    /** The colour shown (opaque). */
    var color: Int = Color.RED
        private set

    init {
        orientation = VERTICAL
        addView(svView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The hue bar is 32dp tall, e.g. 80px at density 2.5.
        addView(hueView, LayoutParams(LayoutParams.MATCH_PARENT, (32 * resources.displayMetrics.density).toInt()))
        svView.onColorChanged = { picked ->
            color = picked
            onColorChanged?.invoke(picked)
        }
        hueView.onHueChanged = { hue ->
            setHue(this, hue)
            onColorChanged?.invoke(color)
        }
    }

    companion object {
        /** Moves the hue bar and the square to the hue (0 to 360), keeping saturation and value. */
        @JvmStatic
        fun a(view: HsvViewSea, hue: Float) = setHue(view, hue)

        /** Shows the colour in the square and on the hue bar. */
        @JvmStatic
        fun b(view: HsvViewSea, color: Int) {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // The top byte is forced to 0xFF so color stays opaque; ControlViewSea holds the alpha
            // separately.
            view.color = color or (0xFF shl 24)
            view.svView.setColor(color)
            view.hueView.setHue(hsv[0])
        }

        private fun setHue(view: HsvViewSea, hue: Float) {
            view.hueView.setHue(hue)
            view.svView.setHue(hue)
            // HSVToColor always yields an opaque colour, e.g. hue 120 with saturation 1 and value
            // 1 gives 0xFF00FF00.
            view.color = Color.HSVToColor(floatArrayOf(hue, view.svView.saturation, view.svView.value))
        }
    }
}
