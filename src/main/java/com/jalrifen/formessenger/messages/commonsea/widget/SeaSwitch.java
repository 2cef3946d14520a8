/*
 * Tints a SwitchCompat's thumb and track from the theme colour, which is read once at
 * construction, so an existing switch keeps its tint.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;

import app.theme.ThemeColors;
import app.inject.AppComponent;

/**
 * Switch in the theme colour: when on, the thumb takes the colour and the track a light shade of
 * it; when off, a grey thumb on a grey track.
 */
public class SeaSwitch extends SwitchCompat {

    public ThemeColors colors;

    public SeaSwitch(Context context) {
        this(context, null);
    }

    public SeaSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            colors = (ThemeColors) AppComponent.instance().getThemeColorsProvider().get();
            int color = colors.getColorHolder(null).getTheme();
            // Entries are checked in order and the first match wins. The not-enabled set comes
            // first, so a disabled switch is grey even when checked. The empty set is the fallback
            // for an enabled, unchecked switch.
            int[][] states = new int[][] { new int[] { -android.R.attr.state_enabled }, new int[] { android.R.attr.state_checked }, new int[0] };
            setThumbTintList(new ColorStateList(states, new int[] { 0xFFBDBDBD, color, 0xFFF1F1F1 }));
            // The checked track is the theme colour with its alpha replaced by 0x4D out of 255,
            // e.g. 0xFF2196F3 becomes 0x4D2196F3.
            setTrackTintList(new ColorStateList(states, new int[] { 0x1F000000, ColorUtils.setAlphaComponent(color, 0x4D), 0x42000000 }));
        }
    }
}
