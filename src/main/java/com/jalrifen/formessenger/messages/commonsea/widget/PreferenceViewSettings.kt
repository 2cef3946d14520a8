/*
 * Builds a horizontal settings row from preference_view_settings, configured in the constructor
 * from AttrIds.textInputAttrs at the same positions as PreferenceViewPremium. Unlike that row,
 * clipping is off, and when index 2 holds, both texts also take theme colors. Title and summary
 * setters update bound views, or views found by id in the layout editor. setShowBadgeNew controls
 * the badge afterwards.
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
import app.ui.binding.PreferenceViewSettingsBinding
import util.ThemeResolver

class PreferenceViewSettings @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Set in init before the first setter call that depends on it.
     */
    var binding: PreferenceViewSettingsBinding
    var checkBox: SeaSwitch
    /**
     * Assigned only when not in edit mode; it stays unset in the layout preview.
     */
    lateinit var colors: ThemeColors

    /**
     * The null initialiser skips the setter, so titleText is written only by assignments.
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
     * g_2.X is given true only when the summary has at least one character.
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
        val inflate = View.inflate(context, R.layout.preference_view_settings, this)
        // Binds the children just inflated into this view by the line above.
        binding = PreferenceViewSettingsBinding.bind(inflate)
        checkBox = binding.checkBox
        if (!isInEditMode) {
            colors = AppComponent.instance().themeColorsProvider.get() as ThemeColors
        }

        // Turning clipping off lets children draw beyond this row's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        setBackgroundResource(ThemeResolver.themeBackground(context))
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        // Getter numbers index AttrIds.textInputAttrs by position.
        val attr = context.obtainStyledAttributes(attrs, AttrIds.textInputAttrs)
        this.title = attr.getString(7)
        this.summary = attr.getString(6)
        val checkbox = attr.getBoolean(5, false)
        g_2.X(binding.checkBox, checkbox)
        // Index 2 defaults to true: white icon tint plus theme primary and secondary text colors;
        // false only sets the title black.
        if (attr.getBoolean(2, true)) {
            binding.icon.setColorFilter(Color.WHITE)
            binding.titleText.setTextColor(colors.primaryTextColor(null))
            binding.summaryText.setTextColor(colors.secondaryTextColor(null))
        } else {
            binding.titleText.setTextColor(Color.BLACK)
        }
        val showDivider = attr.getBoolean(3, true)
        // The divider always gets the theme preference background color; index 3 only decides what
        // g_2.X receives.
        binding.divider.setBackgroundColor(colors.preferences.backgroundColor())
        g_2.X(binding.divider, showDivider)
        val arrow = attr.getBoolean(4, true)
        g_2.X(binding.arrow, arrow)
        // If index 8 holds a layout id, that layout is inflated into binding.container; -1 means
        // none.
        attr.getResourceId(8, -1).takeIf { it != -1 }?.let {
            View.inflate(context, it, binding.container)
        }
        // Index 1 sets the icon image and index 0 its background, each only when the attribute is
        // present.
        attr.getResourceId(1, -1).takeIf { it != -1 }?.let {
            g_2.X(binding.icon, true)
            binding.icon.setImageResource(it)
        }
        attr.getResourceId(0, -1).takeIf { it != -1 }?.let {
            binding.icon.setBackgroundResource(it)
        }
        // Recycles the TypedArray after the last attribute read.
        attr.recycle()
    }

    /**
     * Only the flag is passed to g_2.X for binding.badge; the badge is not touched in init.
     */
    fun setShowBadgeNew(value: Boolean) {
        g_2.X(binding.badge, value)

    }
}
