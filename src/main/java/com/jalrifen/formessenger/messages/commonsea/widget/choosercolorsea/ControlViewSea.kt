/*
 * Custom colour control that stacks an HSV chooser, an alpha slider and an eight-digit hex field
 * and keeps them in step. color holds the full ARGB value: the chooser supplies the RGB bits, the
 * slider the top eight bits and the hex field all of them. User changes go through update, which
 * refreshes the hex text and notifies onColorChanged. setColor pushes a colour into every part
 * without notifying, and the updating flag marks code writes so the hex watcher ignores them.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The custom colour control of the colour picker: the HSV chooser (HsvViewSea), the alpha slider
 * (SliderViewSea) and the hex field (eight digits, ARGB). Each part follows the others; the
 * colour picked goes to onColorChanged.
 */
class ControlViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val hsvView = HsvViewSea(context)
    val alphaSlider = SliderViewSea(context)
    val hexField = EditText(context)
    var onColorChanged: ((Int) -> Unit)? = null

    /** The colour, with its alpha. */
    var color: Int = Color.RED
        private set

    private var updating = false

    init {
        orientation = VERTICAL
        addView(hsvView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(alphaSlider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(hexField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        hexField.filters = arrayOf(InputFilter.LengthFilter(8))
        alphaSlider.value = Color.alpha(color)
        // Keeps the current alpha and takes only the RGB bits, e.g. color 0x80FF0000 and pick
        // 0xFF00FF00 give 0x8000FF00.
        hsvView.onColorChanged = { picked -> update((Color.alpha(color) shl 24) or (picked and 0xFFFFFF)) }
        alphaSlider.onValueChanged = { alpha, fromUser ->
            // Only the user's moves change the colour, so setting the slider in code does not loop.
            if (fromUser) {
                setAlpha(alpha)
            }
        }
        hexField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only a full eight-digit entry is parsed, so partial typing does nothing, and
                // writes made by showHex or setColor are skipped.
                if (updating || s == null || s.length != 8) {
                    return
                }
                // Parsed as Long because eight hex digits such as FFFFFFFF exceed Int's range.
                // toInt keeps the low 32 bits, giving -1 in that case. Text that is not hex leaves
                // the colour unchanged.
                val parsed = s.toString().toLongOrNull(16) ?: return
                // setColor rewrites the field in uppercase, e.g. typed 80ff0000 becomes 80FF0000.
                // The watcher sees that write with updating set and returns.
                setColor(parsed.toInt())
                onColorChanged?.invoke(color)
            }
        })
        showHex()
    }

    /** Shows the colour in every part, without telling onColorChanged. */
    fun setColor(newColor: Int) {
        color = newColor
        updating = true
        // These are code writes: the hue path of b sends no notification, and the slider's
        // callback ignores changes that do not come from the user.
        HsvViewSea.b(hsvView, newColor)
        alphaSlider.value = Color.alpha(newColor)
        updating = false
        showHex()
    }

    /** Sets the colour's alpha (0 to 255) and tells onColorChanged. */
    fun setAlpha(alpha: Int) {
        // e.g. alpha 0x40 on 0xFFFF0000 gives 0x40FF0000. The slider's maximum of 255 keeps the
        // shifted alpha within the top byte.
        update((alpha shl 24) or (color and 0xFFFFFF))
    }

    /**
     * Used for user changes, where the part that changed already shows the colour, so only the hex
     * text is refreshed before the listener is told.
     */
    private fun update(newColor: Int) {
        color = newColor
        showHex()
        onColorChanged?.invoke(newColor)
    }

    private fun showHex() {
        updating = true
        // %08X prints the Int as unsigned hex with leading zeros, e.g. 0x0000FF00 shows as
        // 0000FF00.
        hexField.setText(String.format("%08X", color))
        updating = false
    }
}
