/*
 * Image view that hands all background drawing to an ImageViewStyler. The styler is built once in
 * the constructor from the theme colours, context and analytics objects that AppComponent
 * provides, and applyTheme forwards this view and the chosen background to it.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.theme.ImageViewStyler;
import app.theme.ThemeColors;
import app.theme.ThemeCompose;
import pa.AnalyticsTracker;
import app.inject.AppComponent;

/**
 * Image view that shows a chat background (a colour, a gradient or a picture) through
 * ImageViewStyler.
 */
public class ThemeSMSImageViewSea extends AppCompatImageView {

    public ImageViewStyler styler;

    public ThemeSMSImageViewSea(Context context) {
        this(context, null);
    }

    public ThemeSMSImageViewSea(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor's preview no styler is built, so styler stays null there.
        if (!isInEditMode()) {
            AppComponent component = AppComponent.instance();
            styler = new ImageViewStyler((ThemeColors) component.getThemeColorsProvider().get(), (Context) component.getContextProvider().get(),
                    (AnalyticsTracker) component.getAnalyticsProvider().get());
        }
    }

    /**
     * Shows the background that themeCompose names; transformed rounds the corners of a picture.
     */
    public final void applyTheme(ThemeCompose themeCompose, boolean transformed) {
        styler.applyTheme(this, themeCompose, transformed);
    }
}
