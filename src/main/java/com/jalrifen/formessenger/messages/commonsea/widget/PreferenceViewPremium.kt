/*
 * Builds a horizontal settings row by inflating preference_view_premium into itself, binding its
 * children, and applying attributes from AttrIds.textInputAttrs once in the constructor. The title
 * and summary setters write to the bound text views, or look views up by id while the layout
 * editor previews the row, where no theme colors are loaded. After construction, callers work
 * through the public binding, checkBox and the two text properties.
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
import app.ui.binding.PreferenceViewPremiumBinding
import util.ThemeResolver

class PreferenceViewPremium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    /**
     * Assigned in init before any setter runs; both setters and checkBox depend on it.
     */
    var binding: PreferenceViewPremiumBinding
    var checkBox: SeaSwitch
    /**
     * Set in init only outside edit mode, so it stays uninitialised in the layout preview.
     */
    lateinit var colors: ThemeColors

    /**
     * The null initialiser stores the field without calling the setter, so no view is touched
     * before binding exists.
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
     * g_2.X receives true only for a non-null, non-empty string, so null and "" both pass false.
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
        // With this as the root, inflate attaches the layout here and returns this, which bind
        // then reads children from.
        val inflate = View.inflate(context, R.layout.preference_view_premium, this)
        binding =
            PreferenceViewPremiumBinding.bind(inflate) // throws NPE on missing required view
        checkBox = binding.checkBox
        if (!isInEditMode) {
            // The provider result is cast; any other type throws ClassCastException here.
            colors = AppComponent.instance().themeColorsProvider.get() as ThemeColors
        }
        setBackgroundResource(ThemeResolver.themeBackground(context))
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        // Numbers passed to the getters below are positions in AttrIds.textInputAttrs, not
        // attribute ids.
        val attr = context.obtainStyledAttributes(attrs, AttrIds.textInputAttrs)
        // Assigning through the setters gives the text the same g_2.X handling as later updates.
        this.title = attr.getString(7)
        this.summary = attr.getString(6)
        val checkbox = attr.getBoolean(5, false)
        g_2.X(binding.checkBox, checkbox)
        // Index 2 defaults to true, so an absent attribute tints the icon white; false leaves the
        // icon untinted and makes the title black.
        if (attr.getBoolean(2, true)) {
            binding.icon.setColorFilter(Color.WHITE)
        } else {
            binding.titleText.setTextColor(Color.BLACK)
        }
        val showDivider = attr.getBoolean(3, true)
        // The divider color always comes from the theme's preference background; index 3 only
        // feeds g_2.X.
        binding.divider.setBackgroundColor(colors.preferences.backgroundColor())
        g_2.X(binding.divider, showDivider)
        val arrow = attr.getBoolean(4, true)
        g_2.X(binding.arrow, arrow)
        // -1 marks an absent attribute; otherwise that layout is inflated into binding.container
        // as extra row content.
        attr.getResourceId(8, -1).takeIf { it != -1 }?.let {
            View.inflate(context, it, binding.container)
        }
        // Index 1 sets the icon image and index 0 its background, each only when present.
        attr.getResourceId(1, -1).takeIf { it != -1 }?.let {
            g_2.X(binding.icon, true)
            binding.icon.setImageResource(it)
        }
        attr.getResourceId(0, -1).takeIf { it != -1 }?.let {
            binding.icon.setBackgroundResource(it)
        }
        // Returns the TypedArray to the framework, so no attribute reads may follow.
        attr.recycle()
    }

}
