/*
 * SeekBar with range 0 to 255 that exposes its position as value and reports every change,
 * together with the user flag, to onValueChanged.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * A slider of the colour picker (the alpha of the colour, 0 to 255 by default): value is the
 * position; onValueChanged is told each new value and whether the user moved it.
 */
class SliderViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs) {

    var onValueChanged: ((Int, Boolean) -> Unit)? = null

    var value: Int
        get() = progress
        set(newValue) {
            // SeekBar clamps the value to 0..max, e.g. 300 becomes 255. A value equal to the
            // current one triggers no callback; a changed one reports fromUser false.
            progress = newValue
        }

    init {
        max = 255
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onValueChanged?.invoke(progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
