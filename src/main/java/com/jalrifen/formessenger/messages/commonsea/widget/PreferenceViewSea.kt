/*
 * Builds a horizontal settings row from preference_view_sea, reading AttrIds.cardAttrs in the
 * constructor to set text, switch, icon and optional extra content. Children may draw outside the
 * row's bounds because clipping is turned off for it. Title and summary setters update bound
 * views, or views found by id in the layout editor. After construction, setTextTitleColor and
 * setShowBadgeNew adjust the title color and the badge.
 */
package com.jalrifen.formessenger.messages.commonsea.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.media.session.g_2
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.jalrifen.formessenger.messages.R
import app.inject.AppComponent
import app.ui.attrs.AttrIds
import app.theme.ThemeColors
import app.ui.binding.PreferenceViewSeaBinding
import util.ThemeResolver

class PreferenceViewSea @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Must be assigned before the title and summary setters run in init.
     */
    var binding: PreferenceViewSeaBinding
    var checkBox: SeaSwitch

    /**
     * Loaded only outside edit mode; the preview never initialises it.
     */
    lateinit var colors: ThemeColors

    /**
     * The initial null bypasses the setter, so views are only written by later assignments.
     */
    var title: String? = null
        set(value) {
            field = value
            if (isInEditMode) {
                findViewById<TextView>(R.id.titleText).text = value
            } else {
                binding.titleText.text = value
            }
        }

    /**
     * Only a non-null, non-empty summary passes true to g_2.X, so "" counts like null.
     */
    var summary: String? = null
        set(value) {
            field = value
            if (isInEditMode) {
                val find = findViewById<TextView>(R.id.summaryText)
                find.text = value
                g_2.X(find, value != null && value.isNotEmpty())
            } else {
                binding.summaryText.text = value
                g_2.X(binding.summaryText, value != null && value.isNotEmpty())
            }
        }

    init {
        val inflate = View.inflate(context, R.layout.preference_view_sea, this)
        // bind reads the children that inflate has just attached to this view.
        binding = PreferenceViewSeaBinding.bind(inflate)
        checkBox = binding.checkBox
        if (!isInEditMode) {
            colors = AppComponent.instance().themeColorsProvider.get() as ThemeColors
        }
        // With clipping off on this view, children can draw past its bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        setBackgroundResource(ThemeResolver.themeBackground(context))
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        // Getter numbers are positions in AttrIds.cardAttrs, which differ from the textInputAttrs
        // positions used by the other rows.
        val attr = context.obtainStyledAttributes(attrs, AttrIds.cardAttrs)
        this.title = attr.getString(4)
        this.summary = attr.getString(3)
        // Defaults to false, so the switch gets false unless the attribute is set.
        val showSwitch = attr.getBoolean(2, false)
        g_2.X(binding.checkBox, showSwitch)
        // Index 1 defaults to true: the icon and both texts take theme colors; false sets only the
        // title black and leaves the icon untinted.
        if (attr.getBoolean(1, true)) {
            binding.icon.setColorFilter(colors.secondaryTextColor(null))
            binding.titleText.setTextColor(colors.primaryTextColor(null))
            binding.summaryText.setTextColor(colors.secondaryTextColor(null))
        } else {
            binding.titleText.setTextColor(Color.BLACK)
        }
        // When index 5 names a layout it is inflated into the container and true is passed; -1
        // takes the elvis branch and passes false.
        attr.getResourceId(5, -1).takeIf { it != -1 }?.let {
            View.inflate(context, it, binding.container)
            g_2.X(binding.container, true)
        } ?: g_2.X(binding.container, false)
        // The icon and its parent are handled together: a present image makes both visible, no
        // image hides the parent with GONE so it takes no space.
        attr.getResourceId(0, -1).takeIf { it != -1 }?.let {
            g_2.X(binding.icon, true)
            binding.icon.setImageResource(it)
            (binding.icon.parent as? View)?.visibility = View.VISIBLE
        } ?: run {
            g_2.X(binding.icon, false)
            (binding.icon.parent as? View)?.visibility = View.GONE
        }

        // Recycled last, once all attribute reads are done.
        attr.recycle()
    }

    /**
     * Overrides any title color set in init from the theme or black.
     */
    fun setTextTitleColor(value: Int) {
        binding.titleText.setTextColor(value)
    }

    /**
     * The flag goes to g_2.X for the badge view; the badge is not touched in init.
     */
    fun setShowBadgeNew(value: kotlin.Boolean) {
        g_2.X(binding.badge, value)
    }

}
