/*
 * A frame whose only state is its visibility: show and hide set it, and onRemoveClick runs the
 * onRemove callback, when one is set, before hiding the view.
 */
package com.jalrifen.formessenger.messages.featuresea.composea.editingsea

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The expanded view of a recipient chip in the compose screen's recipient field: its remove
 * button (detailed_chip_remove) takes the recipient out through onRemove and hides the view.
 */
class DetailedChipViewSea @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Called when the remove button is clicked. */
    var onRemove: (() -> Unit)? = null

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun onRemoveClick() {
        // The callback runs first, while the view is still visible.
        onRemove?.invoke()
        hide()
    }

    companion object {
        @JvmField val S = 0
        @JvmField val STABILITY = 0
    }
}
