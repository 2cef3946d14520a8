/*
 * Emoji-aware text view whose font, colour and size TextStyler applies from the view's attributes
 * once, at construction.
 */
package com.jalrifen.formessenger.messages.commonsea.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.emoji.widget.EmojiAppCompatTextView;

import app.theme.TextStyler;
import app.inject.AppComponent;

/**
 * Emoji-capable text view of the app: font, text colour and text size follow the user's settings
 * through TextStyler (the textColor and textSize slots of the view's XML attributes).
 */
public class SeaTextView extends EmojiAppCompatTextView {

    public TextStyler textHelper;

    public SeaTextView(Context context) {
        this(context, null);
    }

    public SeaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor's preview, leaving textHelper null there.
        if (!isInEditMode()) {
            textHelper = AppComponent.instance().textHelper();
            textHelper.applyTextStyle(this, attrs);
        }
    }
}
