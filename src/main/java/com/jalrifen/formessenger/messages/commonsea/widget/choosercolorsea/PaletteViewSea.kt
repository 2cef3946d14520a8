/*
 * Five-column RecyclerView grid backed by PaletteAdapter, whose selection callback is set to a
 * LambdaDispatcher on this view. selectColor records the colour in selectedColor and forwards it
 * to onColorSelected.
 */
package com.jalrifen.formessenger.messages.commonsea.widget.choosercolorsea

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.PaletteAdapter
import app.factory.LambdaDispatcher

/**
 * The palette page of the colour picker: a grid of the palette's colours (PaletteAdapter). A
 * picked cell selects its colour (LambdaDispatcher kind 27), which goes to onColorSelected.
 */
class PaletteViewSea(context: Context) : RecyclerView(context) {
    /** Told each colour picked from the palette. */
    var onColorSelected: ((Int) -> Unit)? = null

    /** The colour picked last, 0 before any. */
    var selectedColor = 0
        private set

    init {
        // With five columns, e.g. 20 palette colours fill four rows.
        layoutManager = GridLayoutManager(context, COLUMNS)
        val paletteAdapter = PaletteAdapter(context)
        paletteAdapter.onSelected = LambdaDispatcher(this, 27)
        adapter = paletteAdapter
    }

    companion object {
        private const val COLUMNS = 5

        /** The palette's colours, read once from the array resource by the first adapter. */
        @JvmField
        val h1 = ArrayList<Int>()

        /** Makes color the palette's selection and tells the listener. */
        @JvmStatic
        fun selectColor(view: PaletteViewSea, color: Int) {
            // There is no check against the previous value, so picking the same colour again
            // notifies the listener again.
            view.selectedColor = color
            view.onColorSelected?.invoke(color)
        }
    }
}
