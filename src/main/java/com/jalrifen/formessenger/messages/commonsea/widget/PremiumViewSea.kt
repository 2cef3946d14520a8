/*
 * Builds a vertical, horizontally centred block from premium_view, bound through
 * ItemDetailBinding, with three text fields: title, price and save. No XML attributes are read;
 * text is supplied later through the properties, and setColorView recolors all three texts at
 * once.
 */
package com.jalrifen.formessenger.messages.commonsea.widget

import android.content.Context
import android.support.v4.media.session.g_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalrifen.formessenger.messages.R
import app.inject.AppComponent
import app.theme.ThemeColors
import app.ui.binding.ItemDetailBinding
import util.ThemeResolver

class PremiumViewSea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Assigned in init right after inflation; every property setter outside edit mode depends on
     * it.
     */
    var binding: ItemDetailBinding
    /**
     * Loaded only outside edit mode; nothing in this class reads it.
     */
    lateinit var colors: ThemeColors

    /**
     * In edit mode the title view is found by a fixed numeric id rather than through binding or
     * R.id.
     */
    var title: String? = null
        set(value) {
            field = value
            if (isInEditMode) {
                findViewById<TextView>(2131362516).text = value
            } else {
                binding.titleText.text = value
            }
        }

    /**
     * Price goes to subtitleText; g_2.X receives true only for a non-empty value, so "" is treated
     * like null.
     */
    var price: String? = null
        set(value) {
            field = value
            if (isInEditMode) {
                val find = findViewById<TextView>(R.id.subtitleText)
                find.text = value
                g_2.X(find, value != null && value.isNotEmpty())
            } else {
                binding.subtitleText.text = value
                g_2.X(binding.subtitleText, value != null && value.isNotEmpty())
            }
        }

    /**
     * Save goes to valueText, with the same empty-string rule as price.
     */
    var save: String? = null
        set(value) {
            field = value
            if (isInEditMode) {
                val find = findViewById<TextView>(R.id.valueText)
                find.text = value
                g_2.X(find, value != null && value.isNotEmpty())
            } else {
                binding.valueText.text = value
                g_2.X(binding.valueText, value != null && value.isNotEmpty())
            }
        }

    init {
        val inflate = View.inflate(context, R.layout.premium_view, this)
        // bind reads the children that inflate attached to this view.
        binding = ItemDetailBinding.bind(inflate)
        if (!isInEditMode) {
            colors = AppComponent.instance().themeColorsProvider.get() as ThemeColors
        }
        setBackgroundResource(ThemeResolver.themeBackground(context))
        // Children stack top to bottom and are centred across the width.
        this.orientation = VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * One color is applied to title, price and save text; calling it again replaces all three.
     */
    fun setColorView(value: Int){
        binding.titleText.setTextColor(value)
        binding.subtitleText.setTextColor(value)
        binding.valueText.setTextColor(value)
    }
}
